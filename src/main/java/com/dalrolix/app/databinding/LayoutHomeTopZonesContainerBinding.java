/*
 * Wraps the layout_home_top_zones_container tree, whose root is the zone RecyclerView. Because the
 * root is the only bound view, bind skips id lookups: it checks for null, casts, and keeps that
 * one object in both rootView and rvZone. Each inflate overload inflates the resource and passes
 * the root on to bind.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrolix.app.R;

public final class LayoutHomeTopZonesContainerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvZone;

  private LayoutHomeTopZonesContainerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvZone) {
    this.rootView = rootView;
    this.rvZone = rvZone;
  }

  /**
   * Exposes the root as a RecyclerView; it is identical to rvZone.
   */
  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopZonesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopZonesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done separately by addView.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_top_zones_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopZonesContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a RecyclerView.
    RecyclerView rvZone = (RecyclerView) rootView;

    return new LayoutHomeTopZonesContainerBinding((RecyclerView) rootView, rvZone);
  }
}
