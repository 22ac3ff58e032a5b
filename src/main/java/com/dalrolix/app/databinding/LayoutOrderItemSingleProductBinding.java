/*
 * Wraps the single-product order item layout in an object whose final fields point at its views: a
 * LinearLayout root, two SimpleDraweeViews, the llButtons LinearLayout, eight ShapeTextViews and
 * eight plain TextViews. Both inflate overloads produce the view tree and pass it to bind. bind
 * resolves all nineteen child views by resource ID in declaration order and hands them to the
 * private constructor, with the root cast to LinearLayout. Lookups happen once, at bind time, and
 * a single missing view fails the whole bind with an exception instead of leaving any field null.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * Holds no state besides the view references, none of which can be reassigned; a different view
 * tree needs a new binding from inflate or bind.
 */
public final class LayoutOrderItemSingleProductBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, whose return type narrows
   * ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  @NonNull
  public final LinearLayout llButtons;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores them.
   */
  private LayoutOrderItemSingleProductBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivProductCover, @NonNull SimpleDraweeView ivStoreIcon,
      @NonNull LinearLayout llButtons, @NonNull ShapeTextView tvBuyAgain,
      @NonNull ShapeTextView tvCancelOrder, @NonNull ShapeTextView tvConfirmReceive,
      @NonNull ShapeTextView tvDeleteOrder, @NonNull ShapeTextView tvDownloadRegisterCert,
      @NonNull TextView tvModel, @NonNull TextView tvMore, @NonNull TextView tvOrderPayMoney,
      @NonNull ShapeTextView tvPayNow, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvStoreName,
      @NonNull ShapeTextView tvTrackExpress, @NonNull ShapeTextView tvViewInvoice) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.ivStoreIcon = ivStoreIcon;
    this.llButtons = llButtons;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCancelOrder = tvCancelOrder;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width and layout_height attributes have no container to turn
   * them into layout params, so whoever later adds getRoot() to a parent must supply them.
   */
  @NonNull
  public static LayoutOrderItemSingleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderItemSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params for the root. Attaching is
    // always done separately by addView below, because inflating with attach set would return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_order_item_single_product, parent, false);
    // Passing true with a null parent reaches addView on null and throws NullPointerException, so
    // attaching requires a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderItemSingleProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a null result that breaks out of this labeled
    // block leaves id naming the first missing view, and no later view is searched. For example,
    // if iv_product_cover and iv_store_icon are found but ll_buttons is absent, control leaves at
    // the third check with id equal to R.id.ll_buttons.
    missingId: {
      id = R.id.iv_product_cover;
      // findChildViewById searches below rootView and returns null when no view has the ID; a view
      // found with the ID but of another class fails this assignment with ClassCastException
      // instead.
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

      // Reached only after all nineteen lookups succeed; the cast also requires the layout's root
      // element to be a LinearLayout, or it throws ClassCastException.
      return new LayoutOrderItemSingleProductBinding((LinearLayout) rootView, ivProductCover,
          ivStoreIcon, llButtons, tvBuyAgain, tvCancelOrder, tvConfirmReceive, tvDeleteOrder,
          tvDownloadRegisterCert, tvModel, tvMore, tvOrderPayMoney, tvPayNow, tvProductCount,
          tvProductName, tvProductPrice, tvStatus, tvStoreName, tvTrackExpress, tvViewInvoice);
    }
    // Converts the recorded id to its full resource name, which in the example above would read
    // like com.dalrolix.app:id/ll_buttons, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
