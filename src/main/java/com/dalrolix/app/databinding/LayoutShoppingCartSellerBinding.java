/*
 * Wraps the layout_shopping_cart_seller resource, a store header for the cart with a LinearLayout
 * root, in an object holding typed references to six child views, among them a checkbox, store
 * name and discount row. Both inflate overloads inflate the layout and pass the root to bind,
 * which finds every child by id before calling the private constructor. An instance therefore
 * exists only when all six views are present, and its final fields can be read without null
 * checks.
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

public final class LayoutShoppingCartSellerBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the view it receives to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final ShapeTextView tvDiscountName;

  @NonNull
  public final TextView tvStoreName;

  private LayoutShoppingCartSellerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDiscount, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCheckbox, @NonNull TextView tvDiscount,
      @NonNull ShapeTextView tvDiscountName, @NonNull TextView tvStoreName) {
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
  public static LayoutShoppingCartSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingCartSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the header root and not the parent; the
    // parent, when given, only supplies the type used to turn layout_* attributes into layout
    // params.
    View root = inflater.inflate(R.layout.layout_shopping_cart_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingCartSellerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried, skipping the
    // constructor; success returns from inside, so the throw below runs only on failure.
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutShoppingCartSellerBinding((LinearLayout) rootView, clDiscount, ivArrow,
          ivCheckbox, tvDiscount, tvDiscountName, tvStoreName);
    }
    // Resolves the failing id to a name like com.dalrolix.app:id/iv_arrow for the message; lookups
    // stop at the first miss, so only that one view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
