/*
 * Binds layout_seckill_product_item, a ConstraintLayout root with a Fresco SimpleDraweeView cover,
 * a seckill icon and four text views for two original prices, the name and the price. inflate
 * builds the tree and hands its root to bind. bind casts the root, then finds the six children in
 * a fixed order and throws a NullPointerException naming the first missing ID. The found views
 * stay in final fields for the caller to fill in.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class LayoutSeckillProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, taken from the cast instead of an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final AppCompatImageView ivSeckillIcon;

  /**
   * Bound to tv_original_price_1; tvOriginalPrice2 is a separate view with ID tv_original_price_2,
   * and both must be present.
   */
  @NonNull
  public final TextView tvOriginalPrice1;

  @NonNull
  public final TextView tvOriginalPrice2;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private LayoutSeckillProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull SimpleDraweeView ivProductCover,
      @NonNull AppCompatImageView ivSeckillIcon, @NonNull TextView tvOriginalPrice1,
      @NonNull TextView tvOriginalPrice2, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivProductCover = ivProductCover;
    this.ivSeckillIcon = ivSeckillIcon;
    this.tvOriginalPrice1 = tvOriginalPrice1;
    this.tvOriginalPrice2 = tvOriginalPrice2;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeckillProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeckillProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the item's root; the parent only gives layout
    // parameters, and addView attaches when asked.
    View root = inflater.inflate(R.layout.layout_seckill_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeckillProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is absent.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of another type fails with ClassCastException
      // before any missing child is noticed.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.iv_seckill_icon;
      AppCompatImageView ivSeckillIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSeckillIcon == null) {
        break missingId;
      }

      // If the cover and the icon are found but this lookup returns null, id stays
      // R.id.tv_original_price_1, the later views are never looked up, and the message names that
      // ID.
      id = R.id.tv_original_price_1;
      TextView tvOriginalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_original_price_2;
      TextView tvOriginalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice2 == null) {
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

      return new LayoutSeckillProductItemBinding((ConstraintLayout) rootView, clRoot, ivProductCover,
          ivSeckillIcon, tvOriginalPrice1, tvOriginalPrice2, tvProductName, tvProductPrice);
    }
    // getResourceName turns the failing ID into a package:type/entry string, so the exception text
    // points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
