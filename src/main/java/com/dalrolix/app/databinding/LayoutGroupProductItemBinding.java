/*
 * Binds the group-product item layout, whose ConstraintLayout root also serves as the exposed
 * clRoot field. inflate builds the tree and delegates to bind. bind first casts the root for
 * clRoot, then finds the cover image, buy button, group info, product name and price by id in that
 * order. It either returns a full holder or throws a NullPointerException naming the first id it
 * could not find.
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

/**
 * {@code ViewBinding} implementation for {@code R.layout.layout_group_product_item}.
 */
public final class LayoutGroupProductItemBinding implements ViewBinding {
  /**
   * Same object as clRoot, since bind passes the one cast root for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so clRoot and getRoot() always
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final ShapeTextView tvBuyNow;

  @NonNull
  public final ShapeTextView tvGroupInfo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private LayoutGroupProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull SimpleDraweeView ivProductCover,
      @NonNull ShapeTextView tvBuyNow, @NonNull ShapeTextView tvGroupInfo,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivProductCover = ivProductCover;
    this.tvBuyNow = tvBuyNow;
    this.tvGroupInfo = tvGroupInfo;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; when attachToParent is true the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_group_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly instead of searched for, because the child search only looks
      // below rootView. The cast runs before any id is set, so a root of the wrong type fails with
      // ClassCastException before any lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Example: if the cover is found but tv_buy_now is not, id holds R.id.tv_buy_now at the
      // break and the message names tv_buy_now.
      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      ShapeTextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_group_info;
      ShapeTextView tvGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInfo == null) {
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

      // Reached only after all five lookups succeed; rootView is cast again for the private root
      // field.
      return new LayoutGroupProductItemBinding((ConstraintLayout) rootView, clRoot, ivProductCover,
          tvBuyNow, tvGroupInfo, tvProductName, tvProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing id, converted to its resource name, is the only one reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
