/*
 * Holds typed references to the views of the popup_cart_discount_detail layout: a
 * ShapeLinearLayout root with two LinearLayout rows, four money TextViews and a ShapeTextView
 * button. Both inflate overloads build the view tree and hand its root to bind, and a caller may
 * also pass an already inflated root straight to bind. bind looks up each required child by id and
 * throws as soon as one is absent. The constructor is private and is only reached after every
 * lookup succeeded, so each public field of an instance is non-null.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupCartDiscountDetailBinding implements ViewBinding {
  /**
   * The root stays private, and getRoot exposes it with the narrower ShapeLinearLayout type rather
   * than plain View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llCouponDiscount;

  @NonNull
  public final LinearLayout llFrDiscount;

  @NonNull
  public final TextView tvDiscountCouponMoney;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvProductMoney;

  @NonNull
  public final TextView tvSettleMoney;

  @NonNull
  public final ShapeTextView tvYes;

  private PopupCartDiscountDetailBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llCouponDiscount, @NonNull LinearLayout llFrDiscount,
      @NonNull TextView tvDiscountCouponMoney, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvProductMoney, @NonNull TextView tvSettleMoney,
      @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.llCouponDiscount = llCouponDiscount;
    this.llFrDiscount = llFrDiscount;
    this.tvDiscountCouponMoney = tvDiscountCouponMoney;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvProductMoney = tvProductMoney;
    this.tvSettleMoney = tvSettleMoney;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCartDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCartDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return parent
    // instead of the layout root, and bind's cast and lookups would then run on the wrong view. A
    // non-null parent still supplies layout params for the root, and attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.popup_cart_discount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCartDiscountDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the message below names.
    int id;
    missingId: {
      // Lookups run in field order and the first absent view ends the scan. For example, if
      // ll_coupon_discount is found but ll_fr_discount is not, id is R.id.ll_fr_discount at the
      // break and the five later views are never searched.
      id = R.id.ll_coupon_discount;
      LinearLayout llCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llCouponDiscount == null) {
        break missingId;
      }

      id = R.id.ll_fr_discount;
      LinearLayout llFrDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llFrDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_coupon_money;
      TextView tvDiscountCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_product_money;
      TextView tvProductMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMoney == null) {
        break missingId;
      }

      id = R.id.tv_settle_money;
      TextView tvSettleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleMoney == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ShapeLinearLayout; any other root type raises
      // ClassCastException here rather than the NullPointerException below.
      return new PopupCartDiscountDetailBinding((ShapeLinearLayout) rootView, llCouponDiscount,
          llFrDiscount, tvDiscountCouponMoney, tvDiscountMoney, tvProductMoney, tvSettleMoney,
          tvYes);
    }
    // getResourceName turns the int id into its "package:id/name" form, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
