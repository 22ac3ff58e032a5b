/*
 * Binds layout_coupon_item: a LinearLayout root with a shape-styled background layout, a store
 * ConstraintLayout, a status image, a store icon and nine text views. Callers obtain an instance
 * through inflate or bind, and both end in bind. bind resolves all thirteen children in a fixed
 * order before calling the private constructor. A single missing child makes bind throw, so a
 * binding never exists with some fields unset.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class LayoutCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clCouponMoneyBg;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final AppCompatImageView ivCouponStatus;

  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  @NonNull
  public final TextView tvContainExpressFee;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvEnterStore;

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

  /**
   * Parameters follow the same order as the lookups in bind, which passes them by position.
   * Swapping two TextView arguments would still compile but would wire the wrong views.
   */
  private LayoutCouponItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clCouponMoneyBg, @NonNull ConstraintLayout clStore,
      @NonNull AppCompatImageView ivCouponStatus, @NonNull SimpleDraweeView ivStoreIcon,
      @NonNull TextView tvContainExpressFee, @NonNull TextView tvCouponNumber,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvEnterStore, @NonNull TextView tvLimit,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyLimit, @NonNull TextView tvStoreName,
      @NonNull TextView tvValidityDate) {
    this.rootView = rootView;
    this.clCouponMoneyBg = clCouponMoneyBg;
    this.clStore = clStore;
    this.ivCouponStatus = ivCouponStatus;
    this.ivStoreIcon = ivStoreIcon;
    this.tvContainExpressFee = tvContainExpressFee;
    this.tvCouponNumber = tvCouponNumber;
    this.tvCouponTitle = tvCouponTitle;
    this.tvEnterStore = tvEnterStore;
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
  public static LayoutCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout parameters, and attaching happens through
    // addView. So attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first. Whichever search returns null breaks out with id naming
    // it, and the thirteen checks stop at that first failure.
    missingId: {
      id = R.id.cl_coupon_money_bg;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. Its generic return type lets the result be assigned
      // without a cast, so a view of another type fails with ClassCastException.
      ShapeConstraintLayout clCouponMoneyBg = ViewBindings.findChildViewById(rootView, id);
      if (clCouponMoneyBg == null) {
        break missingId;
      }

      id = R.id.cl_store;
      ConstraintLayout clStore = ViewBindings.findChildViewById(rootView, id);
      if (clStore == null) {
        break missingId;
      }

      id = R.id.iv_coupon_status;
      AppCompatImageView ivCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      SimpleDraweeView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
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

      id = R.id.tv_enter_store;
      TextView tvEnterStore = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterStore == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // Example of the stopping rule: if tv_money and tv_validity_date are both absent, tv_money
      // is found missing first and is the only one reported.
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

      // The root cast comes last, so a wrong root type is reported only after all child lookups
      // pass.
      return new LayoutCouponItemBinding((LinearLayout) rootView, clCouponMoneyBg, clStore,
          ivCouponStatus, ivStoreIcon, tvContainExpressFee, tvCouponNumber, tvCouponTitle,
          tvEnterStore, tvLimit, tvMoney, tvMoneyLimit, tvStoreName, tvValidityDate);
    }
    // Reached only by break; getResourceName converts the int in id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
