/*
 * Binds the item_home_newer_product layout, whose root is a ShapeConstraintLayout holding a
 * product cover image and a price text. inflate builds the layout and passes the root to bind.
 * bind takes the root as clRoot and looks up the two children, throwing if either is missing.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ItemHomeNewerProductBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final ShapeTextView tvProductPrice;

  private ItemHomeNewerProductBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull SimpleDraweeView ivProductCover,
      @NonNull ShapeTextView tvProductPrice) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivProductCover = ivProductCover;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params at this step, and attaching depends on
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_home_newer_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewerProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot is the root itself rather than a child, so no lookup can fail for it. The cast
      // throws ClassCastException if the root is another type.
      ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView;

      // The cover is looked up before the price. If both are missing, only id/iv_product_cover is
      // reported.
      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      ShapeTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // rootView and clRoot end up as the same object, so getRoot and clRoot give the same view.
      return new ItemHomeNewerProductBinding((ShapeConstraintLayout) rootView, clRoot,
          ivProductCover, tvProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
