/*
 * Holds the nine views of one layout_submit_order_gift_item tree under a ConstraintLayout root:
 * two ShapeFrameLayouts, an ImageView, a SimpleDraweeView, a LinearLayout, a ShapeTextView and
 * three TextViews. The inflate overloads inflate the layout and call bind, which resolves each
 * view by id in field order and stops at the first one that is absent. A returned binding
 * therefore has every field set, and because the fields are public and final, callers can read
 * them directly without null checks.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutSubmitOrderGiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout flCountAdd;

  @NonNull
  public final ShapeFrameLayout flCountMinus;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final ShapeTextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTips;

  /**
   * All nine child references are fixed at construction; only bind calls this constructor, and
   * only after every lookup has succeeded.
   */
  private LayoutSubmitOrderGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout flCountAdd, @NonNull ShapeFrameLayout flCountMinus,
      @NonNull ImageView ivCheck, @NonNull SimpleDraweeView ivCover, @NonNull LinearLayout llCount,
      @NonNull ShapeTextView tvCount, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.flCountAdd = flCountAdd;
    this.flCountMinus = flCountMinus;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.llCount = llCount;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmitOrderGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitOrderGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the explicit addView below is the only place the tree joins the
    // parent; passing the parent still lets the root receive layout params from it.
    View root = inflater.inflate(R.layout.layout_submit_order_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmitOrderGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the nine checks exit to one shared error path. id is
    // reassigned before every search, so it always identifies the view that failed.
    missingId: {
      id = R.id.fl_count_add;
      ShapeFrameLayout flCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (flCountAdd == null) {
        break missingId;
      }

      id = R.id.fl_count_minus;
      ShapeFrameLayout flCountMinus = ViewBindings.findChildViewById(rootView, id);
      if (flCountMinus == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      ShapeTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast assumes the tree has a ConstraintLayout root, as this layout does; any other
      // root type throws ClassCastException here.
      return new LayoutSubmitOrderGiftItemBinding((ConstraintLayout) rootView, flCountAdd,
          flCountMinus, ivCheck, ivCover, llCount, tvCount, tvPrice, tvProductName, tvTips);
    }
    // The resource name replaces the raw integer in the message. For example, a tree that holds
    // the six views searched before tv_price but lacks tv_price reports tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
