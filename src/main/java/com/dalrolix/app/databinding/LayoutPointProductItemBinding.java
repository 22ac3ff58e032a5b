/*
 * Binds a product item layout (a SimpleDraweeView cover and name and price text views) to typed
 * fields under a ShapeLinearLayout root. inflate builds the tree and passes it to bind, which
 * returns a binding only if all three children are found and otherwise throws naming the first
 * missing ID.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

/**
 * A view binding class for the layout R.layout.layout_point_product_item.
 */
public final class LayoutPointProductItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The view ID iv_product_cover.
   */
  @NonNull
  public final SimpleDraweeView ivProductCover;

  /**
   * The view ID tv_product_name.
   */
  @NonNull
  public final TextView tvProductName;

  /**
   * The view ID tv_product_price.
   */
  @NonNull
  public final TextView tvProductPrice;

  private LayoutPointProductItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SimpleDraweeView ivProductCover, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's own root, which bind needs; with true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.layout_point_product_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id tracks the current lookup, so a break out of the block leaves it naming the missing view.
    // If only tv_product_price is absent, id is R.id.tv_product_price.
    missingId: {
      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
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

      // The root cast requires the tree to start with a ShapeLinearLayout; other root types throw
      // ClassCastException.
      return new LayoutPointProductItemBinding((ShapeLinearLayout) rootView, ivProductCover,
          tvProductName, tvProductPrice);
    }
    // getResourceName gives the readable resource name for id, which is used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
