/*
 * Binds a product item layout whose root is a LinearLayout holding a Fresco cover image and a
 * price TextView. inflate builds the item, and bind finds both children and also exposes the root
 * under the field llRoot. A missing child ends in a NullPointerException naming its resource; a
 * root that is not a LinearLayout fails the cast with ClassCastException.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class LayoutSpecialPriceGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvProductPrice;

  private LayoutSpecialPriceGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivProductCover, @NonNull LinearLayout llRoot,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.llRoot = llRoot;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialPriceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialPriceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; attaching happens below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_special_price_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialPriceGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both children are absent the error names iv_product_cover.
      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      // The root view itself is the ll_root layout
      LinearLayout llRoot = (LinearLayout) rootView;

      // llRoot comes from a cast rather than a lookup, because findChildViewById searches only
      // beneath the root and would not find the root's own ID.
      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The same cast is applied to the root twice, so rootView and llRoot end up as one object.
      return new LayoutSpecialPriceGoodsBinding((LinearLayout) rootView, ivProductCover, llRoot,
          tvProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
