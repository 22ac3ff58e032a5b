/*
 * Wraps the view tree of the layout_foot_point_item layout so callers get typed references to its
 * six child views. Either inflate overload inflates the layout and hands the root to bind, which
 * resolves each child once under a ConstraintLayout root and builds the binding. bind also works
 * on a root inflated elsewhere. A child missing from the tree ends binding with a
 * NullPointerException that names the first absent id.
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
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutFootPointItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJoinShoppingCart;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final ShapeTextView tvStockStatus;

  private LayoutFootPointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivJoinShoppingCart, @NonNull SimpleDraweeView ivProductCover,
      @NonNull TextView tvModel, @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull ShapeTextView tvStockStatus) {
    this.rootView = rootView;
    this.ivJoinShoppingCart = ivJoinShoppingCart;
    this.ivProductCover = ivProductCover;
    this.tvModel = tvModel;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvStockStatus = tvStockStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from it
    // without attaching the view; addView then attaches it explicitly, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_foot_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootPointItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    // Each step sets id before searching, and a null result breaks out of the labeled block, so
    // the error path sees the first missing id; if tv_model is absent, the two earlier lookups
    // have succeeded and id is R.id.tv_model.
    missingId: {
      id = R.id.iv_join_shopping_cart;
      ImageView ivJoinShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinShoppingCart == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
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

      id = R.id.tv_stock_status;
      ShapeTextView tvStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStockStatus == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new LayoutFootPointItemBinding((ConstraintLayout) rootView, ivJoinShoppingCart,
          ivProductCover, tvModel, tvProductName, tvProductPrice, tvStockStatus);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message names the
    // child as id/tv_model rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
