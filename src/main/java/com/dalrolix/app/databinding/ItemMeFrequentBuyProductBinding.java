/*
 * Binds a layout with a ConstraintLayout root that contains an image view, a ShapeTextView and a
 * text view. inflate creates the tree and hands it to bind, which casts the root and looks up the
 * three children by id. bind then returns a binding or throws naming the first missing id. clRoot
 * and getRoot refer to the same ConstraintLayout.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ItemMeFrequentBuyProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final ShapeTextView tvBuyCount;

  @NonNull
  public final TextView tvProductPrice;

  private ItemMeFrequentBuyProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull SimpleDraweeView ivProductCover,
      @NonNull ShapeTextView tvBuyCount, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivProductCover = ivProductCover;
    this.tvBuyCount = tvBuyCount;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeFrequentBuyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeFrequentBuyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_me_frequent_buy_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeFrequentBuyProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If iv_product_cover is found but tv_buy_count is not, the block exits with id holding
    // R.id.tv_buy_count, and tv_product_price is never searched.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when child views are also missing. clRoot needs no lookup because
      // it is the root itself.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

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

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      return new ItemMeFrequentBuyProductBinding((ConstraintLayout) rootView, clRoot, ivProductCover,
          tvBuyCount, tvProductPrice);
    }
    // The message joins the fixed prefix with the resource's full name, for example one ending in
    // package:id/tv_product_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
