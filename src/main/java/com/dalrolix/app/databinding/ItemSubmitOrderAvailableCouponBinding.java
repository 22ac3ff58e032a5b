/*
 * Binds a coupon row with a LinearLayout root and keeps final, typed references to its thirteen
 * child views. inflate builds the row from the layout resource and passes it to bind. bind
 * resolves each child by id in a fixed order. If one is missing, bind stops at once and throws an
 * exception carrying that view's resource name. A binding therefore exists only when every field
 * refers to a real view in the tree.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class ItemSubmitOrderAvailableCouponBinding implements ViewBinding {
  /**
   * The row itself, returned by getRoot. It is taken from the argument to bind by a cast rather
   * than by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clCouponMoneyInfo;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  @NonNull
  public final ShapeLinearLayout llCouponInfo;

  /**
   * 含快递费
   */
  @NonNull
  public final TextView tvContainExpressFee;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvLimit;

  /**
   * 钱数字金额
   */
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyLimit;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvValidityDate;

  /**
   * Only bind calls this, after all thirteen lookups have returned views, so none of the stored
   * fields is null.
   */
  private ItemSubmitOrderAvailableCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clCouponMoneyInfo, @NonNull ConstraintLayout clStore,
      @NonNull AppCompatImageView ivCheckbox, @NonNull SimpleDraweeView ivStoreIcon,
      @NonNull ShapeLinearLayout llCouponInfo, @NonNull TextView tvContainExpressFee,
      @NonNull TextView tvCouponNumber, @NonNull TextView tvCouponTitle, @NonNull TextView tvLimit,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyLimit, @NonNull TextView tvStoreName,
      @NonNull TextView tvValidityDate) {
    this.rootView = rootView;
    this.clCouponMoneyInfo = clCouponMoneyInfo;
    this.clStore = clStore;
    this.ivCheckbox = ivCheckbox;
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
  public static ItemSubmitOrderAvailableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: no parent, no parent layout params, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitOrderAvailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so root is the coupon row and not the parent. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_submit_order_available_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitOrderAvailableCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    // The block is left at the first lookup that returns null. For example, with both tv_limit and
    // tv_validity_date missing, the block exits at tv_limit. tv_limit is reported, and the later
    // ids are not searched for.
    missingId: {
      id = R.id.cl_coupon_money_info;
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
      // Here iv_checkbox is typed as AppCompatImageView, while other rows use ImageView for the
      // same id name. Each bind searches only its own root, so the names do not clash.
      AppCompatImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      // The cast happens on assignment, so a view with this id that is not a SimpleDraweeView
      // throws ClassCastException rather than breaking out.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ItemSubmitOrderAvailableCouponBinding((LinearLayout) rootView, clCouponMoneyInfo,
          clStore, ivCheckbox, ivStoreIcon, llCouponInfo, tvContainExpressFee, tvCouponNumber,
          tvCouponTitle, tvLimit, tvMoney, tvMoneyLimit, tvStoreName, tvValidityDate);
    }
    // id holds the id of the missing view here, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
