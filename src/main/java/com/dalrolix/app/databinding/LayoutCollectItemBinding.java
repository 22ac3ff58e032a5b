/*
 * Binds the layout_collect_item tree to final fields: a ConstraintLayout holding two image views,
 * a Fresco cover image, three text views and a shape-styled stock label. Callers either inflate
 * the tree, optionally attaching it to a parent, or bind a view that already exists. Both paths
 * end in bind, which resolves every child once, so later code reads fields instead of searching.
 * An instance keeps no other state.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutCollectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clRoot is the root view itself, so clRoot and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivJoinShoppingCart;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final ShapeTextView tvStockStatus;

  private LayoutCollectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivJoinShoppingCart, @NonNull SimpleDraweeView ivProductCover,
      @NonNull TextView tvModel, @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull ShapeTextView tvStockStatus) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCheck = ivCheck;
    this.ivJoinShoppingCart = ivJoinShoppingCart;
    this.ivProductCover = ivProductCover;
    this.tvModel = tvModel;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvStockStatus = tvStockStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not looked up but cast directly, which throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is reassigned before each search so that, when the block is left early, it names the
      // lookup that failed.
      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. If both iv_join_shopping_cart and
      // tv_model are absent, only iv_join_shopping_cart is reported.
      id = R.id.iv_join_shopping_cart;
      AppCompatImageView ivJoinShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinShoppingCart == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_status;
      ShapeTextView tvStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStockStatus == null) {
        break missingId;
      }

      return new LayoutCollectItemBinding((ConstraintLayout) rootView, clRoot, ivCheck,
          ivJoinShoppingCart, ivProductCover, tvModel, tvProductName, tvProductPrice,
          tvStockStatus);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. This line
    // is reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
