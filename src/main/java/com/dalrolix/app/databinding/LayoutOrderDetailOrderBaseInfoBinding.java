/*
 * Binds layout_order_detail_order_base_info, whose root is a ShapeLinearLayout. It resolves
 * twenty-four required children: four ConstraintLayout rows, a LinearLayout of buttons, a set of
 * ShapeTextViews, plain TextViews and one untyped View. The inflate overloads produce the tree and
 * hand it to bind. bind searches for each child by id in a fixed sequence, then passes all of them
 * to the private constructor in that same sequence. The first id that is not found aborts the
 * search with a NullPointerException naming it.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutOrderDetailOrderBaseInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * These four ConstraintLayout fields hold child containers found by id. Unlike some other
   * bindings here, none of them is the root itself.
   */
  @NonNull
  public final ConstraintLayout clOrderCloseTime;

  @NonNull
  public final ConstraintLayout clOrderMoney;

  @NonNull
  public final ConstraintLayout clOrderTime;

  @NonNull
  public final ConstraintLayout clPayTime;

  /**
   * llButtons is found as its own id, and the ShapeTextView fields below are separate lookups;
   * bind does not search them inside llButtons, so they may sit anywhere under the root.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ShapeTextView tvApplySaleAfter;

  @NonNull
  public final ShapeTextView tvBuyAgain;

  @NonNull
  public final ShapeTextView tvCancelOrder;

  @NonNull
  public final ShapeTextView tvCheck;

  @NonNull
  public final ShapeTextView tvConfirmReceive;

  @NonNull
  public final ShapeTextView tvCopy;

  @NonNull
  public final ShapeTextView tvCustomService;

  @NonNull
  public final ShapeTextView tvDeleteOrder;

  /**
   * tvMore and the other plain TextView fields are typed as TextView, so the layout may use any
   * TextView subclass for them. The ShapeTextView fields need that class or a subclass of it.
   */
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderCloseTime;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final ShapeTextView tvPayNow;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeText;

  @NonNull
  public final ShapeTextView tvViewBankPayCert;

  @NonNull
  public final ShapeTextView tvViewInvoice;

  /**
   * Typed as View, so whatever class the layout uses for v_line is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameter order must match the argument list in bind exactly. Many parameters share a type, so
   * swapping two of them would still compile but would put the wrong view into a field.
   */
  private LayoutOrderDetailOrderBaseInfoBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ConstraintLayout clOrderCloseTime, @NonNull ConstraintLayout clOrderMoney,
      @NonNull ConstraintLayout clOrderTime, @NonNull ConstraintLayout clPayTime,
      @NonNull LinearLayout llButtons, @NonNull ShapeTextView tvApplySaleAfter,
      @NonNull ShapeTextView tvBuyAgain, @NonNull ShapeTextView tvCancelOrder,
      @NonNull ShapeTextView tvCheck, @NonNull ShapeTextView tvConfirmReceive,
      @NonNull ShapeTextView tvCopy, @NonNull ShapeTextView tvCustomService,
      @NonNull ShapeTextView tvDeleteOrder, @NonNull TextView tvMore,
      @NonNull TextView tvOrderCloseTime, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime,
      @NonNull ShapeTextView tvPayNow, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTimeText, @NonNull ShapeTextView tvViewBankPayCert,
      @NonNull ShapeTextView tvViewInvoice, @NonNull View vLine) {
    this.rootView = rootView;
    this.clOrderCloseTime = clOrderCloseTime;
    this.clOrderMoney = clOrderMoney;
    this.clOrderTime = clOrderTime;
    this.clPayTime = clPayTime;
    this.llButtons = llButtons;
    this.tvApplySaleAfter = tvApplySaleAfter;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCheck = tvCheck;
    this.tvConfirmReceive = tvConfirmReceive;
    this.tvCopy = tvCopy;
    this.tvCustomService = tvCustomService;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvMore = tvMore;
    this.tvOrderCloseTime = tvOrderCloseTime;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPayNow = tvPayNow;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeText = tvPayTimeText;
    this.tvViewBankPayCert = tvViewBankPayCert;
    this.tvViewInvoice = tvViewInvoice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the layout root; the parent, if any, only
    // contributes layout params until addView below.
    View root = inflater.inflate(R.layout.layout_order_detail_order_base_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailOrderBaseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block runs from the first lookup through the constructor call, and each break inside it
    // jumps straight to the error path after it, skipping every remaining lookup.
    missingId: {
      // Setting id before each search is what lets the error path report the right name; a break
      // leaves id equal to the id whose lookup just failed.
      id = R.id.cl_order_close_time;
      ConstraintLayout clOrderCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (clOrderCloseTime == null) {
        break missingId;
      }

      id = R.id.cl_order_money;
      ConstraintLayout clOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (clOrderMoney == null) {
        break missingId;
      }

      id = R.id.cl_order_time;
      ConstraintLayout clOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (clOrderTime == null) {
        break missingId;
      }

      id = R.id.cl_pay_time;
      ConstraintLayout clPayTime = ViewBindings.findChildViewById(rootView, id);
      if (clPayTime == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tv_apply_sale_after;
      // findChildViewById is generic over the target type, so a view found with this id that is
      // not a ShapeTextView throws ClassCastException at this assignment rather than taking the
      // null branch.
      ShapeTextView tvApplySaleAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvApplySaleAfter == null) {
        break missingId;
      }

      id = R.id.tv_buy_again;
      ShapeTextView tvBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgain == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      ShapeTextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_check;
      ShapeTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receive;
      ShapeTextView tvConfirmReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceive == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      ShapeTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_custom_service;
      ShapeTextView tvCustomService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomService == null) {
        break missingId;
      }

      id = R.id.tv_delete_order;
      ShapeTextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.tv_more;
      // This lookup and the ones after it can only run if all thirteen earlier ids were found,
      // because each earlier failure breaks out first.
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_order_close_time;
      TextView tvOrderCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_now;
      ShapeTextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_text;
      TextView tvPayTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeText == null) {
        break missingId;
      }

      id = R.id.tv_view_bank_pay_cert;
      ShapeTextView tvViewBankPayCert = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBankPayCert == null) {
        break missingId;
      }

      id = R.id.tv_view_invoice;
      ShapeTextView tvViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvViewInvoice == null) {
        break missingId;
      }

      id = R.id.v_line;
      // With a View target the cast cannot fail, so the only way this step stops binding is when
      // no view with v_line exists under the root.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a root that is not a ShapeLinearLayout fails with
      // ClassCastException only after every child has been found.
      return new LayoutOrderDetailOrderBaseInfoBinding((ShapeLinearLayout) rootView, clOrderCloseTime,
          clOrderMoney, clOrderTime, clPayTime, llButtons, tvApplySaleAfter, tvBuyAgain,
          tvCancelOrder, tvCheck, tvConfirmReceive, tvCopy, tvCustomService, tvDeleteOrder, tvMore,
          tvOrderCloseTime, tvOrderMoney, tvOrderNumber, tvOrderTime, tvPayNow, tvPayTime,
          tvPayTimeText, tvViewBankPayCert, tvViewInvoice, vLine);
    }
    // For example, if every id through tv_order_time is present but tv_pay_now is absent, id is
    // R.id.tv_pay_now here and the message names it. The five later ids are not examined, so a
    // layout missing several views reports only the first in bind's order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
