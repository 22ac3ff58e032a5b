/*
 * Binds the order-detail product layout: a LinearLayout root with two ConstraintLayout groups, a
 * SimpleDraweeView cover image, three ShapeTextViews and five plain TextViews, all exposed as
 * final fields. inflate and bind follow one path: the XML is inflated, then bind resolves each ID
 * in order and builds the binding only once every view is found, so the fields are never null.
 * Widget classes are checked only by the casts in bind. The layout must therefore declare each
 * view with the class its field expects, or a subclass of it.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutOrderDetailProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDownloadRegisterCert;

  @NonNull
  public final ConstraintLayout clProductInfo;

  /**
   * bind casts this view to SimpleDraweeView, so an unrelated view class declared under
   * iv_product_cover fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivProductCover;

  /**
   * Three fields use ShapeTextView. Declaring any of those IDs as a plain TextView in the layout
   * makes its cast in bind throw.
   */
  @NonNull
  public final ShapeTextView tvApplySaleAfter;

  @NonNull
  public final ShapeTextView tvDownloadRegisterCert;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final ShapeTextView tvNotIncludePostage;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductOriginalPrice;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Takes views that bind has already checked for null. Arguments follow the lookup order, and
   * several share a type, so swapped arguments would still compile.
   */
  private LayoutOrderDetailProductBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDownloadRegisterCert, @NonNull ConstraintLayout clProductInfo,
      @NonNull SimpleDraweeView ivProductCover, @NonNull ShapeTextView tvApplySaleAfter,
      @NonNull ShapeTextView tvDownloadRegisterCert, @NonNull TextView tvModel,
      @NonNull ShapeTextView tvNotIncludePostage, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductOriginalPrice,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.clDownloadRegisterCert = clDownloadRegisterCert;
    this.clProductInfo = clProductInfo;
    this.ivProductCover = ivProductCover;
    this.tvApplySaleAfter = tvApplySaleAfter;
    this.tvDownloadRegisterCert = tvDownloadRegisterCert;
    this.tvModel = tvModel;
    this.tvNotIncludePostage = tvNotIncludePostage;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvProductOriginalPrice = tvProductOriginalPrice;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns this layout's root, and parent only supplies layout
    // params. With attachToParent true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.layout_order_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout containing all eleven IDs. A missing ID ends in
   * NullPointerException, and a wrong root type ends in ClassCastException after the lookups.
   */
  @NonNull
  public static LayoutOrderDetailProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Any break skips the constructor call and leaves id at the failed lookup for the message
    // below.
    missingId: {
      id = R.id.cl_download_register_cert;
      ConstraintLayout clDownloadRegisterCert = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDownloadRegisterCert == null) {
        break missingId;
      }

      id = R.id.cl_product_info;
      ConstraintLayout clProductInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProductInfo == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_apply_sale_after;
      ShapeTextView tvApplySaleAfter = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplySaleAfter == null) {
        break missingId;
      }

      id = R.id.tv_download_register_cert;
      ShapeTextView tvDownloadRegisterCert = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadRegisterCert == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // If both tv_model and tv_not_include_postage were missing, the break at tv_model comes
      // first, so only tv_model is reported.
      id = R.id.tv_not_include_postage;
      ShapeTextView tvNotIncludePostage = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotIncludePostage == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_original_price;
      TextView tvProductOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      return new LayoutOrderDetailProductBinding((LinearLayout) rootView, clDownloadRegisterCert,
          clProductInfo, ivProductCover, tvApplySaleAfter, tvDownloadRegisterCert, tvModel,
          tvNotIncludePostage, tvProductCount, tvProductName, tvProductOriginalPrice,
          tvProductPrice);
    }
    // For example, a missing tv_product_price yields a message ending in :id/tv_product_price, the
    // entry part of getResourceName's package:type/entry result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
