/*
 * Binds a row with a LinearLayout root and gives typed references to its six child views. inflate
 * creates the row from the layout resource and passes it to bind. bind looks up each child by id
 * in declaration order and throws at the first one not found, naming its id. Success yields a
 * binding whose fields are all non-null.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ItemShoppingCartSellerBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view passed to bind, so a root of any other class fails
   * that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDiscount;

  /**
   * 点击打开店铺
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * 店铺选择框
   */
  @NonNull
  public final ImageView ivCheckbox;

  /**
   * 可获得优惠券，可参与活动
   */
  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final ShapeTextView tvDiscountName;

  /**
   * 店铺名称
   */
  @NonNull
  public final TextView tvStoreName;

  /**
   * Reached only from bind once all six views are found. The arguments are kept as they are.
   */
  private ItemShoppingCartSellerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDiscount, @NonNull ImageView ivArrow, @NonNull ImageView ivCheckbox,
      @NonNull TextView tvDiscount, @NonNull ShapeTextView tvDiscountName,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.clDiscount = clDiscount;
    this.ivArrow = ivArrow;
    this.ivCheckbox = ivCheckbox;
    this.tvDiscount = tvDiscount;
    this.tvDiscountName = tvDiscountName;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_cart_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartSellerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    // If cl_discount and tv_store_name are both missing, the block exits at cl_discount, and that
    // is the id the error reports.
    missingId: {
      id = R.id.cl_discount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      // The id iv_checkbox also appears in other layouts. Because the search covers only this
      // root's descendants, the shared name does not mix up views from different rows.
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_name;
      ShapeTextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The row is returned only after all six lookups succeed. The root must be a LinearLayout or
      // this cast throws.
      return new ItemShoppingCartSellerBinding((LinearLayout) rootView, clDiscount, ivArrow,
          ivCheckbox, tvDiscount, tvDiscountName, tvStoreName);
    }
    // Only a break reaches this line, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
