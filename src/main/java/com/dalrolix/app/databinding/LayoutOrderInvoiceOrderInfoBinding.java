/*
 * Binds an order-info layout whose root is a LinearLayout to twelve typed child views: two
 * ConstraintLayout containers, a Fresco SimpleDraweeView, a RecyclerView and eight TextViews. Both
 * inflate overloads end in bind. bind checks each id in a fixed order and throws on the first
 * absent one, so a returned binding always carries every reference non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class LayoutOrderInvoiceOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both product containers are required by bind; nothing here chooses between them, so their
   * visibility is set by whoever holds the binding.
   */
  @NonNull
  public final ConstraintLayout clMultiProduct;

  @NonNull
  public final ConstraintLayout clSingleProduct;

  /**
   * A Fresco drawee view, looked up with that exact type; a plain ImageView under iv_product_cover
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivProductCover;

  /**
   * The unsent-list binding also looks up rv_product. Ids are shared app-wide in R, so both
   * layouts use the same constant, and each binding searches only its own tree.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Private, so only bind can build an instance. Argument order must match the call in bind,
   * because the eight TextView parameters can be swapped without a compile error.
   */
  private LayoutOrderInvoiceOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMultiProduct, @NonNull ConstraintLayout clSingleProduct,
      @NonNull SimpleDraweeView ivProductCover, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvModel, @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvProductCount, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.clMultiProduct = clMultiProduct;
    this.clSingleProduct = clSingleProduct;
    this.ivProductCover = ivProductCover;
    this.rvProduct = rvProduct;
    this.tvModel = tvModel;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderInvoiceOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderInvoiceOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only supplies layout params, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_order_invoice_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderInvoiceOrderInfoBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first required view that was not found.
    int id;
    // The order runs containers, image, list, then text views alphabetically, and it fixes which
    // id is reported when several are missing.
    missingId: {
      id = R.id.cl_multi_product;
      ConstraintLayout clMultiProduct = ViewBindings.findChildViewById(rootView, id);
      if (clMultiProduct == null) {
        break missingId;
      }

      id = R.id.cl_single_product;
      ConstraintLayout clSingleProduct = ViewBindings.findChildViewById(rootView, id);
      if (clSingleProduct == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      // Reaching this lookup means both containers and the cover view were found.
      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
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

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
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

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new LayoutOrderInvoiceOrderInfoBinding((LinearLayout) rootView, clMultiProduct,
          clSingleProduct, ivProductCover, rvProduct, tvModel, tvOrderMoney, tvOrderNumber,
          tvOrderStatus, tvOrderTime, tvProductCount, tvProductName, tvProductPrice);
    }
    // If tv_order_time and tv_product_price are both absent, the first eight lookups pass,
    // tv_order_time breaks out, and the message names only tv_order_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
