/*
 * Binds the layout_order_item_multi_product_cell layout, whose root is itself a SimpleDraweeView.
 * getRoot and ivProductCover therefore return the same view, and bind performs no child lookup.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class LayoutOrderItemMultiProductCellBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  private LayoutOrderItemMultiProductCellBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView ivProductCover) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderItemMultiProductCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderItemMultiProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_item_multi_product_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderItemMultiProductCellBinding bind(@NonNull View rootView) {
    // Because nothing is searched by id, this null test is the only failure check besides the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts throw ClassCastException if the given view is not a SimpleDraweeView.
    SimpleDraweeView ivProductCover = (SimpleDraweeView) rootView;

    return new LayoutOrderItemMultiProductCellBinding((SimpleDraweeView) rootView, ivProductCover);
  }
}
