/*
 * Inflates the activity_point_product_detail layout, or wraps a root that is already inflated, and
 * holds typed references to sixteen of its child views. These are a bottom container, a
 * ShapeFrameLayout, a Fresco SimpleDraweeView, two ShapeLinearLayouts, a title bar, nine TextViews
 * and one ShapeTextView. Both inflate overloads funnel into bind, and bind is the only caller of
 * the private constructor. So every public field of a returned instance is non-null. If any view
 * id cannot be found under the root, bind throws instead of returning a partly filled binding.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityPointProductDetailBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. Its type is fixed by the cast in bind.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clBottom;

  public final ShapeFrameLayout flContainer;

  /**
   * A Fresco drawee view, so images reach it through a controller or image URI rather than a plain
   * bitmap setter.
   */
  public final SimpleDraweeView ivCover;

  public final ShapeLinearLayout llCouponInfo;

  public final ShapeLinearLayout llCouponRule;

  public final TitleBar titleBar;

  public final TextView tvCouponExpirationDate;

  public final TextView tvCouponMoney;

  public final TextView tvCouponRule1;

  public final TextView tvCouponRule2;

  public final TextView tvCouponStore;

  public final TextView tvCouponType;

  /**
   * The only Shape-library text view in this layout; the other text fields are plain TextViews.
   */
  public final ShapeTextView tvExchange;

  public final TextView tvLimitInfo;

  public final TextView tvProductName;

  public final TextView tvProductPrice;

  /**
   * Private, so the fields are assigned once here and can only be reached through bind. Argument
   * order must match the call in bind, because most neighbouring parameters share the TextView
   * type and a swap would still compile.
   */
  private ActivityPointProductDetailBinding(ConstraintLayout rootView,
      ConstraintLayout clBottom, ShapeFrameLayout flContainer, SimpleDraweeView ivCover,
      ShapeLinearLayout llCouponInfo, ShapeLinearLayout llCouponRule, TitleBar titleBar,
      TextView tvCouponExpirationDate, TextView tvCouponMoney, TextView tvCouponRule1,
      TextView tvCouponRule2, TextView tvCouponStore, TextView tvCouponType,
      ShapeTextView tvExchange, TextView tvLimitInfo, TextView tvProductName,
      TextView tvProductPrice) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.flContainer = flContainer;
    this.ivCover = ivCover;
    this.llCouponInfo = llCouponInfo;
    this.llCouponRule = llCouponRule;
    this.titleBar = titleBar;
    this.tvCouponExpirationDate = tvCouponExpirationDate;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponRule1 = tvCouponRule1;
    this.tvCouponRule2 = tvCouponRule2;
    this.tvCouponStore = tvCouponStore;
    this.tvCouponType = tvCouponType;
    this.tvExchange = tvExchange;
    this.tvLimitInfo = tvLimitInfo;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to turn them into layout
    // params. They take effect only once the root is added somewhere that supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root itself rather than parent,
    // which is what bind must search. parent is still passed so the root's layout params match
    // that container.
    View root = inflater.inflate(R.layout.activity_point_product_detail, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; parent has to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointProductDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      // Ids are checked in a fixed order starting here. When more than one view is absent, the
      // error names only the earliest one in this sequence.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fl_container;
      ShapeFrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_coupon_info;
      ShapeLinearLayout llCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCouponInfo == null) {
        break missingId;
      }

      id = R.id.ll_coupon_rule;
      ShapeLinearLayout llCouponRule = ViewBindings.findChildViewById(rootView, id);
      if (llCouponRule == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_coupon_expiration_date;
      TextView tvCouponExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_rule_1;
      TextView tvCouponRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRule1 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_rule_2;
      TextView tvCouponRule2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRule2 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_store;
      TextView tvCouponStore = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStore == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      ShapeTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_limit_info;
      TextView tvLimitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitInfo == null) {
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

      // Runs only if all sixteen lookups succeeded. The cast to ConstraintLayout throws
      // ClassCastException when the root is of another type.
      return new ActivityPointProductDetailBinding((ConstraintLayout) rootView, clBottom,
          flContainer, ivCover, llCouponInfo, llCouponRule, titleBar, tvCouponExpirationDate,
          tvCouponMoney, tvCouponRule1, tvCouponRule2, tvCouponStore, tvCouponType, tvExchange,
          tvLimitInfo, tvProductName, tvProductPrice);
    }
    // Example: if cl_bottom through tv_coupon_money are found but tv_coupon_rule_1 is not, id
    // holds R.id.tv_coupon_rule_1. The exception text then ends with that id's full resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
