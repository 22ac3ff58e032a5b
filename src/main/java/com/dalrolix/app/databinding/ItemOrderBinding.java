/*
 * Wraps the item_order layout: inflate builds the view tree, and bind finds its 25 named child
 * views once and keeps them in public final fields, so callers need no later findViewById calls.
 * Both inflate overloads end in bind. bind checks the children in a fixed order and throws
 * NullPointerException with the resource name of the first absent ID. A binding therefore exists
 * only when every child was found and the root is a LinearLayout. There is no mutable state: each
 * reference is set once and stays tied to the one view tree passed to bind.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * Every field is final and set once by the private constructor, and only bind calls it, so all
 * view references are non-null for the binding's whole life.
 */
public final class ItemOrderBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. It is private and reached through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clProductInfo;

  @NonNull
  public final FrameLayout flProduct;

  @NonNull
  public final SimpleDraweeView ivProductCover;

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
  public final TextView tvModel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderPayMoney;

  @NonNull
  public final ShapeTextView tvPayNow;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final ShapeTextView tvTrackExpress;

  @NonNull
  public final ShapeTextView tvViewInvoice;

  /**
   * The constructor does no checks of its own and relies on bind having confirmed every argument
   * non-null, which is why it stays private.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clProductInfo, @NonNull FrameLayout flProduct,
      @NonNull SimpleDraweeView ivProductCover, @NonNull SimpleDraweeView ivStoreIcon,
      @NonNull LinearLayout llButtons, @NonNull RecyclerView rvProduct,
      @NonNull ShapeTextView tvBuyAgain, @NonNull ShapeTextView tvCancelOrder,
      @NonNull ShapeTextView tvCheck, @NonNull TextView tvCheckStatus,
      @NonNull TextView tvChildAccount, @NonNull ShapeTextView tvConfirmReceive,
      @NonNull ShapeTextView tvDeleteOrder, @NonNull ShapeTextView tvDownloadRegisterCert,
      @NonNull TextView tvModel, @NonNull TextView tvMore, @NonNull TextView tvOrderPayMoney,
      @NonNull ShapeTextView tvPayNow, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvStoreName,
      @NonNull ShapeTextView tvTrackExpress, @NonNull ShapeTextView tvViewInvoice) {
    this.rootView = rootView;
    this.clProductInfo = clProductInfo;
    this.flProduct = flProduct;
    this.ivProductCover = ivProductCover;
    this.ivStoreIcon = ivStoreIcon;
    this.llButtons = llButtons;
    this.rvProduct = rvProduct;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCheck = tvCheck;
    this.tvCheckStatus = tvCheckStatus;
    this.tvChildAccount = tvChildAccount;
    this.tvConfirmReceive = tvConfirmReceive;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvDownloadRegisterCert = tvDownloadRegisterCert;
    this.tvModel = tvModel;
    this.tvMore = tvMore;
    this.tvOrderPayMoney = tvOrderPayMoney;
    this.tvPayNow = tvPayNow;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvTrackExpress = tvTrackExpress;
    this.tvViewInvoice = tvViewInvoice;
  }

  /**
   * Narrows the View that ViewBinding declares to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent here, so the root's layout_ attributes cannot be turned into layout params.
   * Use the three-argument form when the container is known.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the item's own root rather than the parent, and bind
    // needs that root. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // Attaching is done here by hand. parent must be non-null in this case, since a null parent
    // makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both inflate paths, so an inflated layout missing any child fails at once
    // instead of at first use.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided its tree holds every required ID and its
   * root is a LinearLayout.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // The labeled block ends in a return, so code after it runs only when a break leaves the block
    // early.
    missingId: {
      // The first miss stops the remaining lookups. For example, if tv_more and tv_pay_now are
      // both absent, only tv_more is reported, because it is checked earlier.
      id = R.id.cl_product_info;
      ConstraintLayout clProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (clProductInfo == null) {
        break missingId;
      }

      id = R.id.fl_product;
      FrameLayout flProduct = ViewBindings.findChildViewById(rootView, id);
      if (flProduct == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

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

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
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

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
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

      // This cast is the only check on the root's type. Any other root type throws
      // ClassCastException here, after all 25 children were already found.
      return new ItemOrderBinding((LinearLayout) rootView, clProductInfo, flProduct, ivProductCover,
          ivStoreIcon, llButtons, rvProduct, tvBuyAgain, tvCancelOrder, tvCheck, tvCheckStatus,
          tvChildAccount, tvConfirmReceive, tvDeleteOrder, tvDownloadRegisterCert, tvModel, tvMore,
          tvOrderPayMoney, tvPayNow, tvProductCount, tvProductName, tvProductPrice, tvStatus,
          tvStoreName, tvTrackExpress, tvViewInvoice);
    }
    // getResourceName gives the full name, for example "com.dalrolix.app:id/tv_pay_now" when
    // tv_pay_now was absent, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces as a NullPointerException, so callers that catch the failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
