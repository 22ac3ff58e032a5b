/*
 * Binds layout_common_product_item: a ShapeLinearLayout root with two Fresco image views, a label
 * container, two shape-styled text tags, and two more text views. inflate builds the tree from the
 * layout resource and hands it to bind. bind resolves each child in declaration order and aborts
 * on the first one missing. The resulting fields are final, so one binding stays tied to the
 * single view tree it was created from.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutCommonProductItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final SimpleDraweeView ivProductCoverLabel;

  @NonNull
  public final LinearLayout llLabel;

  /**
   * Same object as rootView and getRoot(); it is taken by cast rather than by search.
   */
  @NonNull
  public final ShapeLinearLayout llRoot;

  @NonNull
  public final ShapeTextView tvGift;

  @NonNull
  public final ShapeTextView tvNoFreeShipping;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private LayoutCommonProductItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SimpleDraweeView ivProductCover, @NonNull SimpleDraweeView ivProductCoverLabel,
      @NonNull LinearLayout llLabel, @NonNull ShapeLinearLayout llRoot,
      @NonNull ShapeTextView tvGift, @NonNull ShapeTextView tvNoFreeShipping,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.ivProductCoverLabel = ivProductCoverLabel;
    this.llLabel = llLabel;
    this.llRoot = llRoot;
    this.tvGift = tvGift;
    this.tvNoFreeShipping = tvNoFreeShipping;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters. When attachToParent is true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static LayoutCommonProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID it is about to search for, so a break leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.iv_product_cover_label;
      SimpleDraweeView ivProductCoverLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCoverLabel == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById searches only below rootView. A root
      // that is not a ShapeLinearLayout throws ClassCastException here, after the three earlier
      // lookups have succeeded.
      ShapeLinearLayout llRoot = (ShapeLinearLayout) rootView;

      id = R.id.tv_gift;
      ShapeTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      // Order matters for the error message: if tv_gift and tv_no_free_shipping are both missing,
      // the message names tv_gift.
      id = R.id.tv_no_free_shipping;
      ShapeTextView tvNoFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFreeShipping == null) {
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

      return new LayoutCommonProductItemBinding((ShapeLinearLayout) rootView, ivProductCover,
          ivProductCoverLabel, llLabel, llRoot, tvGift, tvNoFreeShipping, tvProductName,
          tvProductPrice);
    }
    // getResourceName expands the int ID to the package:type/entry form used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
