/*
 * Binds the grid-style search product item layout, whose root is a ShapeLinearLayout, exposing two
 * SimpleDraweeViews, the llStore LinearLayout, four ShapeTextViews and three TextViews as final
 * fields. Both inflate overloads route to bind, which resolves ten child views in declaration
 * order, casts the root and calls the private constructor. Nothing is kept statically, so each
 * call works on the view tree it is given and returns a new instance.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutSearchProductItemGridBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout, so getRoot returns that class, and the cast in bind throws
   * ClassCastException when the layout root is of any other class.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final SimpleDraweeView ivProductCoverLabel;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final ShapeTextView tvFreeShipping;

  @NonNull
  public final ShapeTextView tvGift;

  @NonNull
  public final ShapeTextView tvModelCount;

  @NonNull
  public final ShapeTextView tvNoStock;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Only bind calls this, after confirming all ten views were found; arguments are stored as
   * given.
   */
  private LayoutSearchProductItemGridBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SimpleDraweeView ivProductCover, @NonNull SimpleDraweeView ivProductCoverLabel,
      @NonNull LinearLayout llStore, @NonNull ShapeTextView tvFreeShipping,
      @NonNull ShapeTextView tvGift, @NonNull ShapeTextView tvModelCount,
      @NonNull ShapeTextView tvNoStock, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.ivProductCoverLabel = ivProductCoverLabel;
    this.llStore = llStore;
    this.tvFreeShipping = tvFreeShipping;
    this.tvGift = tvGift;
    this.tvModelCount = tvModelCount;
    this.tvNoStock = tvNoStock;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchProductItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchProductItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create the root's layout params without attaching;
    // addView below attaches, so bind receives the item root and not the parent.
    View root = inflater.inflate(R.layout.layout_search_product_item_grid, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchProductItemGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the ID about to be searched, so the break leaves it on the first missing view.
    // With iv_product_cover, iv_product_cover_label and ll_store present but tv_free_shipping
    // absent, the fourth check breaks and the message names tv_free_shipping.
    missingId: {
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

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.tv_free_shipping;
      ShapeTextView tvFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShipping == null) {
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

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups returned null.
      return new LayoutSearchProductItemGridBinding((ShapeLinearLayout) rootView, ivProductCover,
          ivProductCoverLabel, llStore, tvFreeShipping, tvGift, tvModelCount, tvNoStock,
          tvProductName, tvProductPrice, tvStoreName);
    }
    // getResourceName yields the package, type and entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
