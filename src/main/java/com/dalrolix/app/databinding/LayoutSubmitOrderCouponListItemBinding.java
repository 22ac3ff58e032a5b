/*
 * Binds one coupon row of the submit-order coupon list. It inflates
 * layout_submit_order_coupon_list_item, or takes a view that is already inflated, and finds twelve
 * child views by id. It keeps them as public final fields next to the LinearLayout root. Both
 * inflate overloads end in bind, so every instance comes from a lookup in which all twelve ids
 * were found. A layout missing any one of them fails with a NullPointerException that names the
 * first missing id.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class LayoutSubmitOrderCouponListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clCouponMoneyInfo;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final SimpleDraweeView ivStoreIcon;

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

  private LayoutSubmitOrderCouponListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clCouponMoneyInfo, @NonNull ConstraintLayout clStore,
      @NonNull ImageView ivCheckbox, @NonNull SimpleDraweeView ivStoreIcon,
      @NonNull TextView tvContainExpressFee, @NonNull TextView tvCouponNumber,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvLimit, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyLimit, @NonNull TextView tvStoreName,
      @NonNull TextView tvValidityDate) {
    this.rootView = rootView;
    this.clCouponMoneyInfo = clCouponMoneyInfo;
    this.clStore = clStore;
    this.ivCheckbox = ivCheckbox;
    this.ivStoreIcon = ivStoreIcon;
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
  public static LayoutSubmitOrderCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitOrderCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // always left to the step below, which is why false is passed here.
    View root = inflater.inflate(R.layout.layout_submit_order_coupon_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both inflate paths, so a layout file without one of the twelve ids fails here.
    return bind(root);
  }

  @NonNull
  public static LayoutSubmitOrderCouponListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id set to the first
    // missing view in this fixed order. For example, if cl_coupon_money_info and cl_store are
    // found but iv_checkbox is not, id holds R.id.iv_checkbox and the later ids are never checked.
    missingId: {
      id = R.id.cl_coupon_money_info;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when no view matches.
      ShapeConstraintLayout clCouponMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCouponMoneyInfo == null) {
        break missingId;
      }

      id = R.id.cl_store;
      ConstraintLayout clStore = ViewBindings.findChildViewById(rootView, id);
      if (clStore == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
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

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutSubmitOrderCouponListItemBinding((LinearLayout) rootView, clCouponMoneyInfo,
          clStore, ivCheckbox, ivStoreIcon, tvContainExpressFee, tvCouponNumber, tvCouponTitle,
          tvLimit, tvMoney, tvMoneyLimit, tvStoreName, tvValidityDate);
    }
    // Runs only after a break. getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
