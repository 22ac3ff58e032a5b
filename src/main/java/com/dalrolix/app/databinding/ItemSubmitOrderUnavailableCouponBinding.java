/*
 * Gives typed access to the twelve child views of the unavailable-coupon item layout and to its
 * LinearLayout root. Either inflate builds the tree from
 * R.layout.item_submit_order_unavailable_coupon and hands it to bind, or a caller passes an
 * existing tree to bind directly; both paths end in the private constructor. bind looks up each
 * view by id before constructing anything, so an instance exists only when all twelve were found.
 * The first missing id aborts binding with a NullPointerException that names it.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class ItemSubmitOrderUnavailableCouponBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clCouponMoneyInfo;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  @NonNull
  public final ShapeLinearLayout llCouponInfo;

  @NonNull
  public final TextView tvContainExpressFee;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyLimit;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvValidityDate;

  private ItemSubmitOrderUnavailableCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clCouponMoneyInfo, @NonNull ConstraintLayout clStore,
      @NonNull SimpleDraweeView ivStoreIcon, @NonNull ShapeLinearLayout llCouponInfo,
      @NonNull TextView tvContainExpressFee, @NonNull TextView tvCouponNumber,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvLimit, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyLimit, @NonNull TextView tvStoreName,
      @NonNull TextView tvValidityDate) {
    this.rootView = rootView;
    this.clCouponMoneyInfo = clCouponMoneyInfo;
    this.clStore = clStore;
    this.ivStoreIcon = ivStoreIcon;
    this.llCouponInfo = llCouponInfo;
    this.tvContainExpressFee = tvContainExpressFee;
    this.tvCouponNumber = tvCouponNumber;
    this.tvCouponTitle = tvCouponTitle;
    this.tvLimit = tvLimit;
    this.tvMoney = tvMoney;
    this.tvMoneyLimit = tvMoneyLimit;
    this.tvStoreName = tvStoreName;
    this.tvValidityDate = tvValidityDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitOrderUnavailableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitOrderUnavailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies LayoutParams; when attachToParent is true,
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_submit_order_unavailable_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already left inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemSubmitOrderUnavailableCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A failed check breaks out past the return with id still holding that lookup's id; if
    // tv_money is absent, the eight earlier lookups pass and the message names tv_money even when
    // later ids are missing too.
    missingId: {
      id = R.id.cl_coupon_money_info;
      // findChildViewById searches below the root, not the root itself; the variable's type fixes
      // the cast, so a view with this id but another class throws ClassCastException instead of
      // returning null.
      ShapeConstraintLayout clCouponMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCouponMoneyInfo == null) {
        break missingId;
      }

      id = R.id.cl_store;
      ConstraintLayout clStore = ViewBindings.findChildViewById(rootView, id);
      if (clStore == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      SimpleDraweeView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_info;
      ShapeLinearLayout llCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCouponInfo == null) {
        break missingId;
      }

      id = R.id.tv_contain_express_fee;
      TextView tvContainExpressFee = ViewBindings.findChildViewById(rootView, id);
      if (tvContainExpressFee == null) {
        break missingId;
      }

      id = R.id.tv_coupon_number;
      TextView tvCouponNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNumber == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_limit;
      TextView tvMoneyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLimit == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_validity_date;
      TextView tvValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityDate == null) {
        break missingId;
      }

      // The root cast comes last, so a tree whose root is not a LinearLayout still runs all twelve
      // lookups before failing with ClassCastException.
      return new ItemSubmitOrderUnavailableCouponBinding((LinearLayout) rootView,
          clCouponMoneyInfo, clStore, ivStoreIcon, llCouponInfo, tvContainExpressFee, tvCouponNumber,
          tvCouponTitle, tvLimit, tvMoney, tvMoneyLimit, tvStoreName, tvValidityDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
