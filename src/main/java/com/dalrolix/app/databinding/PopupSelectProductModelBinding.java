/*
 * Holds typed references to the views of the popup_select_product_model layout, so callers reach
 * them without their own id lookups. Either inflate overload builds the view tree and passes its
 * root to bind, or a caller hands an already inflated root straight to bind. bind looks up
 * seventeen child views by id in a fixed order and calls the private constructor only when all
 * were found. Every reference is final and set once, so an instance always points into one view
 * tree. A missing child ends bind with a NullPointerException that names the first id not found.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupSelectProductModelBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText etCount;

  @NonNull
  public final ShapeFrameLayout flCountAdd;

  @NonNull
  public final ShapeFrameLayout flCountMinus;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final ShapeLinearLayout llCouponPrice;

  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final ShapeTextView tvLeft;

  @NonNull
  public final TextView tvLimitInfo;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceCoupon;

  @NonNull
  public final ShapeTextView tvRight;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final ShapeTextView tvSubscribe;

  private PopupSelectProductModelBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText etCount, @NonNull ShapeFrameLayout flCountAdd,
      @NonNull ShapeFrameLayout flCountMinus, @NonNull SimpleDraweeView ivProductCover,
      @NonNull LinearLayout llCount, @NonNull ShapeLinearLayout llCouponPrice,
      @NonNull RecyclerView rvModel, @NonNull TextView tvEffectiveDate, @NonNull ShapeTextView tvLeft,
      @NonNull TextView tvLimitInfo, @NonNull TextView tvModelTitle, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductPriceCoupon,
      @NonNull ShapeTextView tvRight, @NonNull TextView tvStockStatus,
      @NonNull ShapeTextView tvSubscribe) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.flCountAdd = flCountAdd;
    this.flCountMinus = flCountMinus;
    this.ivProductCover = ivProductCover;
    this.llCount = llCount;
    this.llCouponPrice = llCouponPrice;
    this.rvModel = rvModel;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvLeft = tvLeft;
    this.tvLimitInfo = tvLimitInfo;
    this.tvModelTitle = tvModelTitle;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceCoupon = tvProductPriceCoupon;
    this.tvRight = tvRight;
    this.tvStockStatus = tvStockStatus;
    this.tvSubscribe = tvSubscribe;
  }

  /**
   * Narrows the ViewBinding return type to ShapeLinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's own layout attributes are not resolved
   * against any parent; use the three-argument form when a parent is known.
   */
  @NonNull
  public static PopupSelectProductModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout parameters, then
   * adds the root by hand when attachToParent is set. A null parent combined with attachToParent
   * true fails at addView with a NullPointerException.
   */
  @NonNull
  public static PopupSelectProductModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_select_product_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a ShapeLinearLayout that contains every
   * required id; otherwise the cast throws ClassCastException or the lookups end in a
   * NullPointerException.
   */
  @NonNull
  public static PopupSelectProductModelBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this labelled block leaves it holding
    // the id that was not found; a full run returns from inside the block and never reaches the
    // error path below.
    missingId: {
      id = R.id.et_count;
      ShapeEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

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

      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_coupon_price;
      ShapeLinearLayout llCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCouponPrice == null) {
        break missingId;
      }

      id = R.id.rv_model;
      RecyclerView rvModel = ViewBindings.findChildViewById(rootView, id);
      if (rvModel == null) {
        break missingId;
      }

      id = R.id.tv_effective_date;
      TextView tvEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tv_left;
      ShapeTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // Example: if only tv_limit_info is absent, the nine lookups above succeed, id equals
      // R.id.tv_limit_info at the break, and the exception names it; the views already found are
      // dropped and tv_model_title onward are never checked, so only the first missing id is
      // reported.
      id = R.id.tv_limit_info;
      TextView tvLimitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitInfo == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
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

      id = R.id.tv_product_price_coupon;
      TextView tvProductPriceCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceCoupon == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ShapeTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_stock_status;
      TextView tvStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStockStatus == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      ShapeTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several neighbours share the type
      // TextView, so a swap would still compile but bind the wrong views.
      return new PopupSelectProductModelBinding((ShapeLinearLayout) rootView, etCount, flCountAdd,
          flCountMinus, ivProductCover, llCount, llCouponPrice, rvModel, tvEffectiveDate, tvLeft,
          tvLimitInfo, tvModelTitle, tvProductName, tvProductPrice, tvProductPriceCoupon, tvRight,
          tvStockStatus, tvSubscribe);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
