/*
 * Holds typed references to the item_foot_point_item layout: its ConstraintLayout root, also
 * exposed as clRoot, and six children. The children are a shopping-cart image, product cover,
 * model, name and price texts, and a stock-status ShapeTextView. inflate passes the root to bind,
 * which casts the root for clRoot and looks up the six children by ID, throwing on the first one
 * absent.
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

public final class ItemFootPointItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 根布局本身。
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * 加入购物车按钮。
   */
  @NonNull
  public final ImageView ivJoinShoppingCart;

  /**
   * 商品封面图。
   */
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

  /**
   * rootView and clRoot receive the same object from bind, so both refer to the layout root.
   */
  private ItemFootPointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivJoinShoppingCart,
      @NonNull SimpleDraweeView ivProductCover, @NonNull TextView tvModel,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull ShapeTextView tvStockStatus) {
    this.rootView = rootView;
    this.clRoot = clRoot;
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
  public static ItemFootPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the ConstraintLayout root rather than parent;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_foot_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootPointItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot comes from casting the root, not from a lookup, so it has no null check and can
      // never be the ID reported as missing. A root of another type throws ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // From here id tracks the current lookup so the error path can name it; with tv_model and
      // tv_stock_status both absent, R.id.tv_model is reported since it is checked first.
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

      return new ItemFootPointItemBinding((ConstraintLayout) rootView, clRoot, ivJoinShoppingCart,
          ivProductCover, tvModel, tvProductName, tvProductPrice, tvStockStatus);
    }
    // The ID is turned into a package:type/entry string, such as
    // com.dalrolix.app:id/iv_product_cover, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
