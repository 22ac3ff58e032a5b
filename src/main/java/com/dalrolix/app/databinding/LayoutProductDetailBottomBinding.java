/*
 * Binds a LinearLayout-rooted layout holding twelve required views: three ConstraintLayout
 * containers, three image views and six text views, three of them ShapeTextView. inflate creates
 * the tree and passes it to bind, which checks each ID in turn and only then builds the binding,
 * so a caller never gets a half-filled instance. A missing ID ends in a NullPointerException
 * naming it, and a view of the wrong class ends in a ClassCastException.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutProductDetailBottomBinding implements ViewBinding {
  /**
   * Kept private; other code reaches the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final ConstraintLayout clCustomerService;

  @NonNull
  public final ConstraintLayout clShoppingCart;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivCustomIcon;

  @NonNull
  public final AppCompatImageView ivShoppingIcon;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCustomText;

  /**
   * tvLeft, tvRight and tvShoppingCount use ShapeTextView from the shape library, so their XML
   * elements must use that class for the typed lookups in bind to succeed.
   */
  @NonNull
  public final ShapeTextView tvLeft;

  @NonNull
  public final ShapeTextView tvRight;

  @NonNull
  public final ShapeTextView tvShoppingCount;

  @NonNull
  public final TextView tvShoppingText;

  /**
   * Called only from bind after all twelve lookups succeeded, so every argument is non-null.
   */
  private LayoutProductDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCollect, @NonNull ConstraintLayout clCustomerService,
      @NonNull ConstraintLayout clShoppingCart, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivCustomIcon, @NonNull AppCompatImageView ivShoppingIcon,
      @NonNull TextView tvCollect, @NonNull TextView tvCustomText, @NonNull ShapeTextView tvLeft,
      @NonNull ShapeTextView tvRight, @NonNull ShapeTextView tvShoppingCount,
      @NonNull TextView tvShoppingText) {
    this.rootView = rootView;
    this.clCollect = clCollect;
    this.clCustomerService = clCustomerService;
    this.clShoppingCart = clShoppingCart;
    this.ivCollect = ivCollect;
    this.ivCustomIcon = ivCustomIcon;
    this.ivShoppingIcon = ivShoppingIcon;
    this.tvCollect = tvCollect;
    this.tvCustomText = tvCustomText;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvShoppingCount = tvShoppingCount;
    this.tvShoppingText = tvShoppingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container to
    // display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the new root, not the parent, which bind
    // needs as its starting point.
    View root = inflater.inflate(R.layout.layout_product_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after the root was attached. If the children are incomplete, bind throws and
    // leaves the root in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups follow the order of the field declarations. If both cl_collect and tv_left were
      // missing, only cl_collect would appear in the exception.
      id = R.id.cl_collect;
      ConstraintLayout clCollect = ViewBindings.findChildViewById(rootView, id);
      if (clCollect == null) {
        break missingId;
      }

      id = R.id.cl_customer_service;
      ConstraintLayout clCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerService == null) {
        break missingId;
      }

      id = R.id.cl_shopping_cart;
      ConstraintLayout clShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (clShoppingCart == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_custom_icon;
      AppCompatImageView ivCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomIcon == null) {
        break missingId;
      }

      id = R.id.iv_shopping_icon;
      AppCompatImageView ivShoppingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingIcon == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_custom_text;
      TextView tvCustomText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomText == null) {
        break missingId;
      }

      id = R.id.tv_left;
      ShapeTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ShapeTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_shopping_count;
      ShapeTextView tvShoppingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCount == null) {
        break missingId;
      }

      id = R.id.tv_shopping_text;
      TextView tvShoppingText = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingText == null) {
        break missingId;
      }

      // Arguments are passed by position. The three ShapeTextView parameters tvLeft, tvRight and
      // tvShoppingCount sit next to each other, so their order here must match the constructor.
      return new LayoutProductDetailBottomBinding((LinearLayout) rootView, clCollect,
          clCustomerService, clShoppingCart, ivCollect, ivCustomIcon, ivShoppingIcon, tvCollect,
          tvCustomText, tvLeft, tvRight, tvShoppingCount, tvShoppingText);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_shopping_text yields a
    // message ending in id/tv_shopping_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
