/*
 * Wraps a layout that is a single AppCompatImageView root, reachable only through getRoot. inflate
 * builds it from its layout, can attach it to a parent, and hands it to bind, which checks for
 * null and casts.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dalrolix.app.R;

public final class LayoutProductDetailShareFloatBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private LayoutProductDetailShareFloatBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailShareFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailShareFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does the attaching instead, so a true
    // flag with a null parent throws.
    View root = inflater.inflate(R.layout.layout_product_detail_share_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailShareFloatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not an AppCompatImageView.
    return new LayoutProductDetailShareFloatBinding((AppCompatImageView) rootView);
  }
}
