/*
 * Binds the order-detail product list layout: a ShapeLinearLayout root holding product and gift
 * RecyclerViews, a gift ConstraintLayout, an arrow image, an export ShapeTextView and three
 * TextViews. inflate passes the inflated tree to bind. bind finds each child by ID, in the order
 * the fields are declared, before building the instance, so every field is non-null.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutOrderDetailProductListBinding implements ViewBinding {
  /**
   * The root is a ShapeLinearLayout, and getRoot returns that type, so callers get it without
   * casting.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * rvGift and rvProduct come from distinct IDs. Neither is configured here, and the binding only
   * holds the references.
   */
  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvExportList;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvTitle;

  private LayoutOrderDetailProductListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull AppCompatImageView ivArrow,
      @NonNull RecyclerView rvGift, @NonNull RecyclerView rvProduct, @NonNull TextView tvDesc,
      @NonNull ShapeTextView tvExportList, @NonNull TextView tvGiftCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.ivArrow = ivArrow;
    this.rvGift = rvGift;
    this.rvProduct = rvProduct;
    this.tvDesc = tvDesc;
    this.tvExportList = tvExportList;
    this.tvGiftCount = tvGiftCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the returned view is the layout root. parent is used for layout
   * params and, when attachToParent is true, must be non-null for addView.
   */
  @NonNull
  public static LayoutOrderDetailProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_detail_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ShapeLinearLayout. Throws NullPointerException
   * naming the first of the eight IDs that is absent.
   */
  @NonNull
  public static LayoutOrderDetailProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Breaking out leaves id at the failed lookup. Later lookups are skipped, so only the first
    // missing ID in this order reaches the message.
    missingId: {
      id = R.id.cl_gift;
      ConstraintLayout clGift = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // rv_gift is looked up before rv_product, so if both are missing the error names rv_gift.
      id = R.id.rv_gift;
      RecyclerView rvGift = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_export_list;
      ShapeTextView tvExportList = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExportList == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutOrderDetailProductListBinding((ShapeLinearLayout) rootView, clGift, ivArrow,
          rvGift, rvProduct, tvDesc, tvExportList, tvGiftCount, tvTitle);
    }
    // With tv_gift_count absent, the message ends in :id/tv_gift_count, the entry part of
    // getResourceName's package:type/entry output.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
