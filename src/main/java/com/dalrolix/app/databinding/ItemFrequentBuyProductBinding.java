/*
 * Gives typed access to the views of the item_frequent_buy_product layout. The inflate overloads
 * build the tree from that layout and pass its root to bind. bind looks up each required child by
 * id and either returns a binding holding all of them or throws, naming the first child it could
 * not find. Every field is final and is set only through the private constructor, so a binding can
 * only come from inflate or bind.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ItemFrequentBuyProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeFrameLayout flTips;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final ShapeTextView tvBuyCount;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTips;

  private ItemFrequentBuyProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ShapeFrameLayout flTips,
      @NonNull ImageView ivCheckbox, @NonNull SimpleDraweeView ivProductCover,
      @NonNull ShapeTextView tvBuyCount, @NonNull TextView tvProductModel,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvStoreName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flTips = flTips;
    this.ivCheckbox = ivCheckbox;
    this.ivProductCover = ivProductCover;
    this.tvBuyCount = tvBuyCount;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvStoreName = tvStoreName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequentBuyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left detached, and the caller has to add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequentBuyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets a non-null parent supply layout params, while any
    // attaching happens just below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_frequent_buy_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequentBuyProductBinding bind(@NonNull View rootView) {
    // After a break this still holds the id whose lookup failed, and the error path turns that id
    // into a readable name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so the constructor
    // runs only when every required child was found.
    missingId: {
      // The root itself is used as clRoot, with no lookup. A root of any other type fails this
      // cast with a ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss. For example, if tv_buy_count
      // is absent, the three lookups before it succeed and the message names only id/tv_buy_count.
      id = R.id.fl_tips;
      ShapeFrameLayout flTips = ViewBindings.findChildViewById(rootView, id);
      if (flTips == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      ShapeTextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_product_model;
      TextView tvProductModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModel == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemFrequentBuyProductBinding((ConstraintLayout) rootView, clRoot, flTips,
          ivCheckbox, ivProductCover, tvBuyCount, tvProductModel, tvProductName, tvProductPrice,
          tvStoreName, tvTips);
    }
    // getResourceName gives the full package:type/name form of the id for the message, and it
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
