/*
 * Binds the item_order_product layout to typed fields for a product row: cover image, count,
 * model, name and price. inflate creates the views and hands the root to bind. bind looks up five
 * children in a fixed order and builds the holder only if all of them are present. Otherwise it
 * throws an exception that names the first missing id.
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
import com.dalrolix.app.R;

public final class ItemOrderProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; the layout's root is used directly rather than found by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private ItemOrderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull SimpleDraweeView ivProductCover,
      @NonNull TextView tvCount, @NonNull TextView tvModel, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivProductCover = ivProductCover;
    this.tvCount = tvCount;
    this.tvModel = tvModel;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; passing true would make inflate return the
    // parent, and bind would then search the wrong tree. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path below. Because id is
    // overwritten before each search, it always names the view whose lookup just returned null.
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_product_cover;
      // The lookup searches below the root, not the root itself. A view with this id but of
      // another class fails with ClassCastException at this assignment rather than reaching the
      // error path.
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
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

      return new ItemOrderProductBinding((ConstraintLayout) rootView, clRoot, ivProductCover,
          tvCount, tvModel, tvProductName, tvProductPrice);
    }
    // Reports only the first gap in lookup order. If tv_count and tv_model were both absent, the
    // message would name tv_count, since the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
