/*
 * Binds the item_order_detail_gift_popup_product layout, whose root ShapeConstraintLayout is
 * exposed twice, through getRoot and as clRoot. Both inflate overloads end in bind. bind casts the
 * root first and then looks up six children in a fixed order, throwing NullPointerException with
 * the first missing ID's resource name. A binding therefore exists only with every field non-null.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ItemOrderDetailGiftPopupProductBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * This is the same object as rootView and as getRoot's result, not a separate child.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final ShapeTextView tvApplySaleAfter;

  @NonNull
  public final ShapeTextView tvDownloadRegisterCert;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  /**
   * The constructor is private, so instances come only from bind, after every child was found.
   */
  private ItemOrderDetailGiftPopupProductBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull SimpleDraweeView ivProductCover,
      @NonNull ShapeTextView tvApplySaleAfter, @NonNull ShapeTextView tvDownloadRegisterCert,
      @NonNull TextView tvModel, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivProductCover = ivProductCover;
    this.tvApplySaleAfter = tvApplySaleAfter;
    this.tvDownloadRegisterCert = tvDownloadRegisterCert;
    this.tvModel = tvModel;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailGiftPopupProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailGiftPopupProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this item's root instead of the parent; attaching
    // happens below by hand.
    View root = inflater.inflate(R.layout.item_order_detail_gift_popup_product, parent, false);
    // This needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailGiftPopupProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // The block ends in return, so leaving it any other way means a break, which leads to the
    // throw.
    missingId: {
      // The root itself is clRoot, so it is cast rather than searched for. A root of another type
      // throws ClassCastException here, before any ID is checked.
      ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView;

      // The order decides what is reported: with both tv_model and tv_product_name absent, the
      // exception names tv_model, the earlier lookup.
      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_apply_sale_after;
      ShapeTextView tvApplySaleAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvApplySaleAfter == null) {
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

      return new ItemOrderDetailGiftPopupProductBinding((ShapeConstraintLayout) rootView, clRoot,
          ivProductCover, tvApplySaleAfter, tvDownloadRegisterCert, tvModel, tvProductCount,
          tvProductName);
    }
    // For a missing tv_apply_sale_after, the message names
    // "com.dalrolix.app:id/tv_apply_sale_after".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
