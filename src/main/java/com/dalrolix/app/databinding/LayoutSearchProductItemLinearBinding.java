/*
 * Wraps the layout_search_product_item_linear resource in an object holding typed references to
 * its root ConstraintLayout and twelve child views. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up every child by id before it calls the private constructor,
 * so an instance exists only when all twelve were found. The references are final and set once, so
 * callers read them directly instead of repeating id lookups, and getRoot hands back the root for
 * placing in a parent or list row.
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

public final class LayoutSearchProductItemLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final SimpleDraweeView ivProductCoverLabel;

  @NonNull
  public final LinearLayout llLabel;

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
   * Private so that instances come only from bind, after every reference has passed its null
   * check; it stores the arguments without checking them again.
   */
  private LayoutSearchProductItemLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCover, @NonNull SimpleDraweeView ivProductCover,
      @NonNull SimpleDraweeView ivProductCoverLabel, @NonNull LinearLayout llLabel,
      @NonNull LinearLayout llStore, @NonNull ShapeTextView tvFreeShipping,
      @NonNull ShapeTextView tvGift, @NonNull ShapeTextView tvModelCount,
      @NonNull ShapeTextView tvNoStock, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.clCover = clCover;
    this.ivProductCover = ivProductCover;
    this.ivProductCoverLabel = ivProductCoverLabel;
    this.llLabel = llLabel;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchProductItemLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build layout params for, so the root's
    // layout_* attributes are not applied, and nothing is attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchProductItemLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_* attributes become layout params for that parent
    // type, but attachToRoot is false so the inflater itself never adds the view; with true it
    // would return the parent instead of the layout root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.layout_search_product_item_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchProductItemLinearBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id just tried and skips
    // the constructor, while success leaves through the return, so code after the block runs only
    // on failure.
    missingId: {
      id = R.id.cl_cover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      // findChildViewById is generic, so the declared type of the variable fixes the cast: a view
      // with this id but of another class fails here with ClassCastException rather than later at
      // use.
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.iv_product_cover_label;
      SimpleDraweeView ivProductCoverLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCoverLabel == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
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

      // Reached only after all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, which is the case when bind is given some view other
      // than this layout's root.
      return new LayoutSearchProductItemLinearBinding((ConstraintLayout) rootView, clCover,
          ivProductCover, ivProductCoverLabel, llLabel, llStore, tvFreeShipping, tvGift,
          tvModelCount, tvNoStock, tvProductName, tvProductPrice, tvStoreName);
    }
    // getResourceName turns the numeric id into a full name such as
    // com.dalrolix.app:id/tv_store_name. Because lookups run in a fixed order, only the first
    // missing view is named even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
