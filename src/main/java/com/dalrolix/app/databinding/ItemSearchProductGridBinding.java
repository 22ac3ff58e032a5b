/*
 * Binds the grid-style search product item. inflate builds the tree from its ShapeLinearLayout
 * root, and bind resolves nine required descendants: an AppCompatImageView, cover and cover-label
 * images, four ShapeTextViews, and name and price text views. Lookups run in declaration order and
 * stop at the first failure, which throws a NullPointerException carrying that view's resource
 * name. The root is also exposed as llRoot.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ItemSearchProductGridBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivJoinShoppingCart;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final SimpleDraweeView ivProductCoverLabel;

  /**
   * Holds the root itself, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final ShapeLinearLayout llRoot;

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

  private ItemSearchProductGridBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView ivJoinShoppingCart, @NonNull SimpleDraweeView ivProductCover,
      @NonNull SimpleDraweeView ivProductCoverLabel, @NonNull ShapeLinearLayout llRoot,
      @NonNull ShapeTextView tvGift, @NonNull ShapeTextView tvModelCount,
      @NonNull ShapeTextView tvNoFreeShipping, @NonNull ShapeTextView tvNoStock,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivJoinShoppingCart = ivJoinShoppingCart;
    this.ivProductCover = ivProductCover;
    this.ivProductCoverLabel = ivProductCoverLabel;
    this.llRoot = llRoot;
    this.tvGift = tvGift;
    this.tvModelCount = tvModelCount;
    this.tvNoFreeShipping = tvNoFreeShipping;
    this.tvNoStock = tvNoStock;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into LayoutParams
    // until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root LayoutParams suited to that
    // parent while still returning the root itself.
    View root = inflater.inflate(R.layout.item_search_product_grid, parent, false);
    // Requires a non-null parent; addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductGridBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Example: with tv_gift missing, iv_join_shopping_cart and both cover images resolve and the
    // root is cast, then the tv_gift lookup returns null. id is R.id.tv_gift, the message ends in
    // id/tv_gift, and later views are never looked up.
    missingId: {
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

      // A root that is not a ShapeLinearLayout fails here with ClassCastException, after the first
      // three lookups have succeeded.
      ShapeLinearLayout llRoot = (ShapeLinearLayout) rootView;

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

      return new ItemSearchProductGridBinding((ShapeLinearLayout) rootView, ivJoinShoppingCart,
          ivProductCover, ivProductCoverLabel, llRoot, tvGift, tvModelCount, tvNoFreeShipping,
          tvNoStock, tvProductName, tvProductPrice);
    }
    // Reached only through break. id holds the last value set, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
