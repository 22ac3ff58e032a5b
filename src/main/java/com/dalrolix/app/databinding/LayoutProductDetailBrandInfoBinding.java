/*
 * Gives typed access to the views of the brand-info layout resource. Callers either inflate the
 * layout, which builds the view tree and hands its root to bind, or call bind on a tree they
 * already have. bind looks up seven child views by id in a fixed order and builds an immutable
 * instance only once all are found; otherwise it throws, so no instance ever holds a null view.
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
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutProductDetailBrandInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final SimpleDraweeView ivBrandImage;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final ShapeTextView tvAllProduct;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvSaleProductCount;

  @NonNull
  public final ShapeTextView tvViewCert;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * the fields are final and never reassigned.
   */
  private LayoutProductDetailBrandInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull SimpleDraweeView ivBrandImage,
      @NonNull LinearLayout llMenu, @NonNull ShapeTextView tvAllProduct,
      @NonNull TextView tvBrandName, @NonNull TextView tvSaleProductCount,
      @NonNull ShapeTextView tvViewCert) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivBrandImage = ivBrandImage;
    this.llMenu = llMenu;
    this.tvAllProduct = tvAllProduct;
    this.tvBrandName = tvBrandName;
    this.tvSaleProductCount = tvSaleProductCount;
    this.tvViewCert = tvViewCert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailBrandInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are generated for the root, and the root is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by the explicit addView
    // below, so the view passed to bind is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_product_detail_brand_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailBrandInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in declaration order and only the first missing one is reported: if both
      // iv_arrow and tv_view_cert are absent, the message names iv_arrow.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_brand_image;
      SimpleDraweeView ivBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImage == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tv_all_product;
      ShapeTextView tvAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAllProduct == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_sale_product_count;
      TextView tvSaleProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleProductCount == null) {
        break missingId;
      }

      id = R.id.tv_view_cert;
      ShapeTextView tvViewCert = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCert == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast assumes the layout's root element is
      // a ConstraintLayout.
      return new LayoutProductDetailBrandInfoBinding((ConstraintLayout) rootView, ivArrow,
          ivBrandImage, llMenu, tvAllProduct, tvBrandName, tvSaleProductCount, tvViewCert);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
