/*
 * Binds the views of the order-message chat item layout to final fields so that callers can use
 * them without searching by ID. A call to inflate builds the layout, can add its root to a parent,
 * and hands the root to bind. Bind looks up 20 child views in a fixed order and passes them to the
 * private constructor only when every one is found. If any lookup fails, bind throws instead of
 * returning. Most fields come in Left and Right pairs, and tvMessageTime and tvReadStatus have no
 * pair.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class ItemChatMessageOrderBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. Its type is ConstraintLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every Left and Right pair is required by bind, so the layout has to contain both variants of
   * each view even if a caller shows only one of them.
   */
  @NonNull
  public final SimpleDraweeView ivHeadLeft;

  @NonNull
  public final SimpleDraweeView ivHeadRight;

  @NonNull
  public final SimpleDraweeView ivProductCoverLeft;

  @NonNull
  public final SimpleDraweeView ivProductCoverRight;

  @NonNull
  public final ShapeLinearLayout llContentLeft;

  @NonNull
  public final ShapeLinearLayout llContentRight;

  @NonNull
  public final TextView tvCustomNameLeft;

  @NonNull
  public final TextView tvCustomNameRight;

  @NonNull
  public final TextView tvCustomPhoneLeft;

  @NonNull
  public final TextView tvCustomPhoneRight;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvOrderMoneyLeft;

  @NonNull
  public final TextView tvOrderMoneyRight;

  @NonNull
  public final TextView tvOrderRemarkLeft;

  @NonNull
  public final TextView tvOrderRemarkRight;

  @NonNull
  public final TextView tvProductNameLeft;

  @NonNull
  public final TextView tvProductNameRight;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvReceiverAddressLeft;

  @NonNull
  public final TextView tvReceiverAddressRight;

  /**
   * Private, so instances come only from bind, which calls it after all 20 lookups have returned
   * non-null views. No field of a built instance is null.
   */
  private ItemChatMessageOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivHeadLeft, @NonNull SimpleDraweeView ivHeadRight,
      @NonNull SimpleDraweeView ivProductCoverLeft, @NonNull SimpleDraweeView ivProductCoverRight,
      @NonNull ShapeLinearLayout llContentLeft, @NonNull ShapeLinearLayout llContentRight,
      @NonNull TextView tvCustomNameLeft, @NonNull TextView tvCustomNameRight,
      @NonNull TextView tvCustomPhoneLeft, @NonNull TextView tvCustomPhoneRight,
      @NonNull TextView tvMessageTime, @NonNull TextView tvOrderMoneyLeft,
      @NonNull TextView tvOrderMoneyRight, @NonNull TextView tvOrderRemarkLeft,
      @NonNull TextView tvOrderRemarkRight, @NonNull TextView tvProductNameLeft,
      @NonNull TextView tvProductNameRight, @NonNull TextView tvReadStatus,
      @NonNull TextView tvReceiverAddressLeft, @NonNull TextView tvReceiverAddressRight) {
    this.rootView = rootView;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivProductCoverLeft = ivProductCoverLeft;
    this.ivProductCoverRight = ivProductCoverRight;
    this.llContentLeft = llContentLeft;
    this.llContentRight = llContentRight;
    this.tvCustomNameLeft = tvCustomNameLeft;
    this.tvCustomNameRight = tvCustomNameRight;
    this.tvCustomPhoneLeft = tvCustomPhoneLeft;
    this.tvCustomPhoneRight = tvCustomPhoneRight;
    this.tvMessageTime = tvMessageTime;
    this.tvOrderMoneyLeft = tvOrderMoneyLeft;
    this.tvOrderMoneyRight = tvOrderMoneyRight;
    this.tvOrderRemarkLeft = tvOrderRemarkLeft;
    this.tvOrderRemarkRight = tvOrderRemarkRight;
    this.tvProductNameLeft = tvProductNameLeft;
    this.tvProductNameRight = tvProductNameRight;
    this.tvReadStatus = tvReadStatus;
    this.tvReceiverAddressLeft = tvReceiverAddressLeft;
    this.tvReceiverAddressRight = tvReceiverAddressRight;
  }

  /**
   * Returns the same object that was passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the
    // returned root has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here. The parent is used only to build layout params, because
    // inflating with attachToRoot true would return the parent rather than the item root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.item_chat_message_order, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so it stays attached even when bind throws
    // for a missing view.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at the end throws a ClassCastException once
   * all lookups have passed.
   */
  @NonNull
  public static ItemChatMessageOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // A break skips the return and falls through to the throw, with id still set to the lookup
    // that failed. Lookups stop at the first miss. For example, if both iv_head_right and
    // tv_message_time are absent, only iv_head_right is reported.
    missingId: {
      id = R.id.iv_head_left;
      // The generic result is assigned to the declared field type. A view found under this ID but
      // of a different class causes a ClassCastException here rather than the missing-view
      // exception.
      SimpleDraweeView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = R.id.iv_head_right;
      SimpleDraweeView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.iv_product_cover_left;
      SimpleDraweeView ivProductCoverLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCoverLeft == null) {
        break missingId;
      }

      id = R.id.iv_product_cover_right;
      SimpleDraweeView ivProductCoverRight = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCoverRight == null) {
        break missingId;
      }

      id = R.id.ll_content_left;
      ShapeLinearLayout llContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (llContentLeft == null) {
        break missingId;
      }

      id = R.id.ll_content_right;
      ShapeLinearLayout llContentRight = ViewBindings.findChildViewById(rootView, id);
      if (llContentRight == null) {
        break missingId;
      }

      id = R.id.tv_custom_name_left;
      TextView tvCustomNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_custom_name_right;
      TextView tvCustomNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomNameRight == null) {
        break missingId;
      }

      id = R.id.tv_custom_phone_left;
      TextView tvCustomPhoneLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomPhoneLeft == null) {
        break missingId;
      }

      id = R.id.tv_custom_phone_right;
      TextView tvCustomPhoneRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomPhoneRight == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_order_money_left;
      TextView tvOrderMoneyLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoneyLeft == null) {
        break missingId;
      }

      id = R.id.tv_order_money_right;
      TextView tvOrderMoneyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoneyRight == null) {
        break missingId;
      }

      id = R.id.tv_order_remark_left;
      TextView tvOrderRemarkLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemarkLeft == null) {
        break missingId;
      }

      id = R.id.tv_order_remark_right;
      TextView tvOrderRemarkRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemarkRight == null) {
        break missingId;
      }

      id = R.id.tv_product_name_left;
      TextView tvProductNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_product_name_right;
      TextView tvProductNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameRight == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      TextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address_left;
      TextView tvReceiverAddressLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddressLeft == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address_right;
      TextView tvReceiverAddressRight = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddressRight == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeed. The argument order must match the constructor's
      // parameter order, because several parameters share the type TextView and a swap would still
      // compile.
      return new ItemChatMessageOrderBinding((ConstraintLayout) rootView, ivHeadLeft, ivHeadRight,
          ivProductCoverLeft, ivProductCoverRight, llContentLeft, llContentRight, tvCustomNameLeft,
          tvCustomNameRight, tvCustomPhoneLeft, tvCustomPhoneRight, tvMessageTime, tvOrderMoneyLeft,
          tvOrderMoneyRight, tvOrderRemarkLeft, tvOrderRemarkRight, tvProductNameLeft,
          tvProductNameRight, tvReadStatus, tvReceiverAddressLeft, tvReceiverAddressRight);
    }
    // For example, a layout without tv_read_status produces "Missing required view with ID:
    // com.dalrolix.app:id/tv_read_status".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a resource or layout exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
