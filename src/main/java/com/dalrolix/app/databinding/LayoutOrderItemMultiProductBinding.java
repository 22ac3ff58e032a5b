/*
 * Gives typed access to the fifteen child views of the layout_order_item_multi_product layout: a
 * SimpleDraweeView, a nested LinearLayout, a RecyclerView, eight ShapeTextViews and four
 * TextViews. inflate creates the view tree from the layout and passes its root to bind. bind looks
 * up every child by id under a LinearLayout root and builds the binding only when all of them are
 * found. Any absent child aborts binding with a NullPointerException naming its id, so every id
 * looked up here must exist in the inflated tree.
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
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutOrderItemMultiProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once in the constructor from a non-null lookup, so
   * callers can read these fields without null checks.
   */
  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ShapeTextView tvBuyAgain;

  @NonNull
  public final ShapeTextView tvCancelOrder;

  @NonNull
  public final ShapeTextView tvConfirmReceive;

  @NonNull
  public final ShapeTextView tvDeleteOrder;

  @NonNull
  public final ShapeTextView tvDownloadRegisterCert;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderPayMoney;

  @NonNull
  public final ShapeTextView tvPayNow;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final ShapeTextView tvTrackExpress;

  @NonNull
  public final ShapeTextView tvViewInvoice;

  /**
   * Arguments are positional, and several share the type ShapeTextView or TextView, so swapping
   * two of them in bind would still compile but bind the wrong views.
   */
  private LayoutOrderItemMultiProductBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivStoreIcon, @NonNull LinearLayout llButtons,
      @NonNull RecyclerView rvProduct, @NonNull ShapeTextView tvBuyAgain,
      @NonNull ShapeTextView tvCancelOrder, @NonNull ShapeTextView tvConfirmReceive,
      @NonNull ShapeTextView tvDeleteOrder, @NonNull ShapeTextView tvDownloadRegisterCert,
      @NonNull TextView tvMore, @NonNull TextView tvOrderPayMoney, @NonNull ShapeTextView tvPayNow,
      @NonNull TextView tvStatus, @NonNull TextView tvStoreName,
      @NonNull ShapeTextView tvTrackExpress, @NonNull ShapeTextView tvViewInvoice) {
    this.rootView = rootView;
    this.ivStoreIcon = ivStoreIcon;
    this.llButtons = llButtons;
    this.rvProduct = rvProduct;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirmReceive = tvConfirmReceive;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvDownloadRegisterCert = tvDownloadRegisterCert;
    this.tvMore = tvMore;
    this.tvOrderPayMoney = tvOrderPayMoney;
    this.tvPayNow = tvPayNow;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvTrackExpress = tvTrackExpress;
    this.tvViewInvoice = tvViewInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderItemMultiProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderItemMultiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_item_multi_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderItemMultiProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    // Lookups run in the order of this block, and the first one that returns null breaks out with
    // id still set to that child's id. For example, if both tv_more and tv_status were missing,
    // the message would name tv_more, since it is looked up earlier.
    missingId: {
      id = R.id.iv_store_icon;
      SimpleDraweeView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // findChildViewById has a generic return that is cast on assignment, so the view with this
      // id must really be a RecyclerView or a ClassCastException is thrown here.
      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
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

      id = R.id.tv_order_pay_money;
      TextView tvOrderPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_now;
      ShapeTextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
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

      // The root cast requires a LinearLayout and throws ClassCastException only after all fifteen
      // lookups have passed.
      return new LayoutOrderItemMultiProductBinding((LinearLayout) rootView, ivStoreIcon, llButtons,
          rvProduct, tvBuyAgain, tvCancelOrder, tvConfirmReceive, tvDeleteOrder,
          tvDownloadRegisterCert, tvMore, tvOrderPayMoney, tvPayNow, tvStatus, tvStoreName,
          tvTrackExpress, tvViewInvoice);
    }
    // Converting id to its full resource name makes the message identify the child by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
