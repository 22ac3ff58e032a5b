/*
 * Provides typed access to the twelve child views of the get-coupon item layout, whose root is a
 * ShapeConstraintLayout from the shape library. inflate builds the tree and delegates to bind.
 * bind resolves the children by id in the order the fields are declared and builds the holder only
 * when all twelve are present. Each step sets id before it searches, so a failure leaves that
 * step's id for the error message and only the first absent view is ever reported.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * {@code ViewBinding} implementation for {@code R.layout.layout_get_coupon_item}.
 */
public final class LayoutGetCouponItemBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot with its ShapeConstraintLayout type rather than
   * plain View.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGet;

  @NonNull
  public final ImageView ivIsGet;

  /**
   * Has the same type as the root but is a separate child found by id, because the lookup searches
   * below the root rather than matching the root itself.
   */
  @NonNull
  public final ShapeConstraintLayout llCouponMoneyInfo;

  @NonNull
  public final TextView tvContainExpressFee;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final ShapeTextView tvGet;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyLimit;

  @NonNull
  public final TextView tvValidityDate;

  /**
   * Typed as plain View, so callers reach only View members on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Private: bind is the only path in, and it supplies all twelve views non-null.
   */
  private LayoutGetCouponItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull FrameLayout flGet, @NonNull ImageView ivIsGet,
      @NonNull ShapeConstraintLayout llCouponMoneyInfo, @NonNull TextView tvContainExpressFee,
      @NonNull TextView tvCouponNumber, @NonNull TextView tvCouponTitle,
      @NonNull ShapeTextView tvGet, @NonNull TextView tvLimit, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyLimit, @NonNull TextView tvValidityDate, @NonNull View vLine) {
    this.rootView = rootView;
    this.flGet = flGet;
    this.ivIsGet = ivIsGet;
    this.llCouponMoneyInfo = llCouponMoneyInfo;
    this.tvContainExpressFee = tvContainExpressFee;
    this.tvCouponNumber = tvCouponNumber;
    this.tvCouponTitle = tvCouponTitle;
    this.tvGet = tvGet;
    this.tvLimit = tvLimit;
    this.tvMoney = tvMoney;
    this.tvMoneyLimit = tvMoneyLimit;
    this.tvValidityDate = tvValidityDate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the inflated root; adding the root to parent is left to the
    // flag below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_get_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetCouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the same throw; the return at its end is the
    // only way to leave bind normally.
    missingId: {
      id = R.id.fl_get;
      // Example: if fl_get is absent, the search returns null, no further ids are tried, and the
      // message names fl_get.
      FrameLayout flGet = ViewBindings.findChildViewById(rootView, id);
      if (flGet == null) {
        break missingId;
      }

      id = R.id.iv_is_get;
      ImageView ivIsGet = ViewBindings.findChildViewById(rootView, id);
      if (ivIsGet == null) {
        break missingId;
      }

      id = R.id.ll_coupon_money_info;
      ShapeConstraintLayout llCouponMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCouponMoneyInfo == null) {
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

      id = R.id.tv_get;
      ShapeTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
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

      id = R.id.tv_validity_date;
      TextView tvValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityDate == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Last of the twelve lookups; a layout missing only this view still fails, even when the
      // eleven before it were found.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the inflated layout's top view to be a ShapeConstraintLayout and throws
      // ClassCastException otherwise.
      return new LayoutGetCouponItemBinding((ShapeConstraintLayout) rootView, flGet, ivIsGet,
          llCouponMoneyInfo, tvContainExpressFee, tvCouponNumber, tvCouponTitle, tvGet, tvLimit,
          tvMoney, tvMoneyLimit, tvValidityDate, vLine);
    }
    // The message uses the resource name, e.g. "com.dalrolix.app:id/fl_get", not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever holding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
