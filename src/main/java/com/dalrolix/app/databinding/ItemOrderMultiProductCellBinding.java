/*
 * Wraps the item_order_multi_product_cell layout, whose root view is itself the product cover
 * image. bind therefore has nothing to look up: it casts the root once and exposes it both as the
 * root and as ivProductCover.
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

public final class ItemOrderMultiProductCellBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  private ItemOrderMultiProductCellBinding(@NonNull SimpleDraweeView rootView,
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
  public static ItemOrderMultiProductCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMultiProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately keeps root as the inflated view rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_order_multi_product_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMultiProductCellBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view path, so a null root is rejected here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root; a root that is not a SimpleDraweeView fails here with
    // ClassCastException.
    SimpleDraweeView ivProductCover = (SimpleDraweeView) rootView;

    return new ItemOrderMultiProductCellBinding((SimpleDraweeView) rootView, ivProductCover);
  }
}
