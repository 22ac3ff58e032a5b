/*
 * Binds the linear-style search product item, a ConstraintLayout root holding eleven required
 * descendants. These are the cl_cover container, an AppCompatImageView, cover and cover-label
 * images, the ll_label LinearLayout, four ShapeTextViews, and name and price text views. bind
 * looks them up in a fixed order, casts the root once for clRoot, and hands everything to the
 * private constructor. The first missing view aborts with a NullPointerException naming it.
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

public final class ItemSearchProductLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCover;

  /**
   * clRoot and rootView are one object, so changes made through either affect the same view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivJoinShoppingCart;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final SimpleDraweeView ivProductCoverLabel;

  /**
   * The generic lookup casts to LinearLayout at assignment, so an ll_label of another view type
   * throws ClassCastException rather than yielding null.
   */
  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final ShapeTextView tvGift;

  @NonNull
  public final ShapeTextView tvModelCount;

  @NonNull
  public final ShapeTextView tvNoFreeShipping;

  @NonNull
  public final ShapeTextView tvNoStock;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Only bind calls this, after all eleven lookups succeeded and the root was cast, so no argument
   * is null.
   */
  private ItemSearchProductLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCover, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView ivJoinShoppingCart, @NonNull SimpleDraweeView ivProductCover,
      @NonNull SimpleDraweeView ivProductCoverLabel, @NonNull LinearLayout llLabel,
      @NonNull ShapeTextView tvGift, @NonNull ShapeTextView tvModelCount,
      @NonNull ShapeTextView tvNoFreeShipping, @NonNull ShapeTextView tvNoStock,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.clCover = clCover;
    this.clRoot = clRoot;
    this.ivJoinShoppingCart = ivJoinShoppingCart;
    this.ivProductCover = ivProductCover;
    this.ivProductCoverLabel = ivProductCoverLabel;
    this.llLabel = llLabel;
    this.tvGift = tvGift;
    this.tvModelCount = tvModelCount;
    this.tvNoFreeShipping = tvNoFreeShipping;
    this.tvNoStock = tvNoStock;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root's layout attributes wait until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProductLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than parent. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_search_product_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductLinearBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // cl_cover is checked before the root cast, so a layout missing it reports cl_cover even if
      // its root type is also wrong.
      id = R.id.cl_cover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; the same cast is repeated
      // for the rootView argument at the return.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_join_shopping_cart;
      AppCompatImageView ivJoinShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinShoppingCart == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.iv_product_cover_label;
      SimpleDraweeView ivProductCoverLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCoverLabel == null) {
        break missingId;
      }

      // Example: if only ll_label is absent, five lookups and the cast pass, id becomes
      // R.id.ll_label, and the null check breaks out. tv_gift through tv_product_price are never
      // searched.
      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      ShapeTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_model_count;
      ShapeTextView tvModelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvModelCount == null) {
        break missingId;
      }

      id = R.id.tv_no_free_shipping;
      ShapeTextView tvNoFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFreeShipping == null) {
        break missingId;
      }

      id = R.id.tv_no_stock;
      ShapeTextView tvNoStock = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStock == null) {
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

      // The first and third arguments are both the root; the constructor stores that one view as
      // rootView and as clRoot.
      return new ItemSearchProductLinearBinding((ConstraintLayout) rootView, clCover, clRoot,
          ivJoinShoppingCart, ivProductCover, ivProductCoverLabel, llLabel, tvGift, tvModelCount,
          tvNoFreeShipping, tvNoStock, tvProductName, tvProductPrice);
    }
    // getResourceName maps the failing id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
