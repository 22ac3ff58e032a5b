/*
 * Binds the item_order_footer layout, whose root ShapeLinearLayout is available both from getRoot
 * and as llRoot. Both inflate overloads end in bind. bind looks up 16 children in a fixed order
 * and stops at the first absent one, throwing NullPointerException with its resource name. Only
 * when all are found does the private constructor store them in final fields, which callers then
 * use directly without further lookups.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * Holds no mutable state. Each field is final and fixed when bind succeeds, so the references stay
 * tied to the one view tree passed to bind.
 */
public final class ItemOrderFooterBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llMore;

  /**
   * This is the same object as rootView, not a child found by lookup.
   */
  @NonNull
  public final ShapeLinearLayout llRoot;

  @NonNull
  public final ShapeTextView tvBuyAgain;

  @NonNull
  public final ShapeTextView tvCancelOrder;

  @NonNull
  public final ShapeTextView tvCheck;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvChildAccount;

  @NonNull
  public final ShapeTextView tvConfirmReceive;

  @NonNull
  public final ShapeTextView tvDeleteOrder;

  @NonNull
  public final ShapeTextView tvDownloadRegisterCert;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final ShapeTextView tvPayNow;

  @NonNull
  public final ShapeTextView tvTrackExpress;

  @NonNull
  public final ShapeTextView tvViewInvoice;

  /**
   * The constructor is private and does no checks. bind is its only caller and has already
   * confirmed every argument non-null.
   */
  private ItemOrderFooterBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llMore,
      @NonNull ShapeLinearLayout llRoot, @NonNull ShapeTextView tvBuyAgain,
      @NonNull ShapeTextView tvCancelOrder, @NonNull ShapeTextView tvCheck,
      @NonNull TextView tvCheckStatus, @NonNull TextView tvChildAccount,
      @NonNull ShapeTextView tvConfirmReceive, @NonNull ShapeTextView tvDeleteOrder,
      @NonNull ShapeTextView tvDownloadRegisterCert, @NonNull TextView tvMore,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderTime, @NonNull ShapeTextView tvPayNow,
      @NonNull ShapeTextView tvTrackExpress, @NonNull ShapeTextView tvViewInvoice) {
    this.rootView = rootView;
    this.llButtons = llButtons;
    this.llMore = llMore;
    this.llRoot = llRoot;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCheck = tvCheck;
    this.tvCheckStatus = tvCheckStatus;
    this.tvChildAccount = tvChildAccount;
    this.tvConfirmReceive = tvConfirmReceive;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvDownloadRegisterCert = tvDownloadRegisterCert;
    this.tvMore = tvMore;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderTime = tvOrderTime;
    this.tvPayNow = tvPayNow;
    this.tvTrackExpress = tvTrackExpress;
    this.tvViewInvoice = tvViewInvoice;
  }

  /**
   * Returns the root typed as ShapeLinearLayout instead of the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params. Prefer the
   * three-argument form when the container is known.
   */
  @NonNull
  public static ItemOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the footer's own root, which bind needs; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.item_order_footer, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // The block ends in return, so the code after it runs only through a break.
    missingId: {
      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // after ll_buttons and ll_more were both found. If either of them is missing, the
      // NullPointerException comes first.
      ShapeLinearLayout llRoot = (ShapeLinearLayout) rootView;

      // With tv_buy_again and tv_view_invoice both absent, only tv_buy_again is reported, since
      // the lookups stop at the first miss in this order.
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

      id = R.id.tv_check_status;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_child_account;
      TextView tvChildAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildAccount == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receive;
      ShapeTextView tvConfirmReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceive == null) {
        break missingId;
      }

      id = R.id.tv_delete_order;
      ShapeTextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.tv_download_register_cert;
      ShapeTextView tvDownloadRegisterCert = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadRegisterCert == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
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

      id = R.id.tv_track_express;
      ShapeTextView tvTrackExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackExpress == null) {
        break missingId;
      }

      id = R.id.tv_view_invoice;
      ShapeTextView tvViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvViewInvoice == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as llRoot, so both references point at
      // one view.
      return new ItemOrderFooterBinding((ShapeLinearLayout) rootView, llButtons, llMore, llRoot,
          tvBuyAgain, tvCancelOrder, tvCheck, tvCheckStatus, tvChildAccount, tvConfirmReceive,
          tvDeleteOrder, tvDownloadRegisterCert, tvMore, tvOrderMoney, tvOrderTime, tvPayNow,
          tvTrackExpress, tvViewInvoice);
    }
    // For a missing tv_order_time, the message names "com.dalrolix.app:id/tv_order_time".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing name; any other absent views stay unreported
    // until that one is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
