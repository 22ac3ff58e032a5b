/*
 * Gives typed access to the store coupon layout: a LinearLayout root, a ShapeConstraintLayout, a
 * ShapeTextView and six TextViews. inflate inflates R.layout.layout_store_coupon and passes the
 * root to bind. bind resolves the eight children in a fixed order and constructs the binding only
 * if every one is found; otherwise it throws, naming the first absent id. The fields are final and
 * public, for callers to fill in or listen on after binding.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutStoreCouponBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, the root of this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clCouponMoneyInfo;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final ShapeTextView tvGet;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidityDate;

  private LayoutStoreCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clCouponMoneyInfo, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvCouponTitle, @NonNull ShapeTextView tvGet, @NonNull TextView tvLimit,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull TextView tvValidityDate) {
    this.rootView = rootView;
    this.clCouponMoneyInfo = clCouponMoneyInfo;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponTitle = tvCouponTitle;
    this.tvGet = tvGet;
    this.tvLimit = tvLimit;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvValidityDate = tvValidityDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the coupon layout itself. It is
    // then added to parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The eight lookups run in field order, and id is set before each one. If tv_coupon_money and
    // tv_coupon_title are both absent, only tv_coupon_money is reported, because the first break
    // ends the block.
    missingId: {
      id = R.id.cl_coupon_money_info;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with this id but of another class throws ClassCastException here, not
      // the missing-id error.
      ShapeConstraintLayout clCouponMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCouponMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_get;
      // tvGet is typed ShapeTextView, not plain TextView, so the view at tv_get must be that class
      // or the assignment throws ClassCastException.
      ShapeTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_validity_date;
      TextView tvValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityDate == null) {
        break missingId;
      }

      // Reached only after all eight views are found. The LinearLayout cast fails if the layout
      // root is of another type.
      return new LayoutStoreCouponBinding((LinearLayout) rootView, clCouponMoneyInfo, tvCouponMoney,
          tvCouponTitle, tvGet, tvLimit, tvMore, tvTitle, tvValidityDate);
    }
    // id still holds the failing lookup's resource id when control leaves the labeled block, which
    // is why it is declared outside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
