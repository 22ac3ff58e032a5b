/*
 * Wraps the layout_home_sort_product tree, whose root is the product RecyclerView itself. bind
 * therefore does no lookup: it rejects null, casts, and stores one object as both rootView and
 * rvProduct. Each inflate overload inflates the resource and hands the root to bind.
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

public final class LayoutHomeSortProductBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvProduct;

  private LayoutHomeSortProductBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
  }

  /**
   * Returns the root typed as RecyclerView, the same object as rvProduct.
   */
  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSortProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSortProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens via addView. A true
    // attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.layout_home_sort_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSortProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a RecyclerView.
    RecyclerView rvProduct = (RecyclerView) rootView;

    return new LayoutHomeSortProductBinding((RecyclerView) rootView, rvProduct);
  }
}
