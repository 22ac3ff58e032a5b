/*
 * Binds the product rank item layout: a ConstraintLayout root containing the nested
 * ConstraintLayout clCover, the cover and cover-label SimpleDraweeViews, the ImageView ivSort and
 * four TextViews. inflate builds the view tree and passes it to bind. bind checks all eight
 * children in a fixed order and constructs the binding only when each is present. The first absent
 * view ends the search, and its resource name goes into the thrown NullPointerException.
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
import com.dalrolix.app.R;

public final class LayoutProductRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested layout found by ID below the root; it is a separate view from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final SimpleDraweeView ivProductCoverLabel;

  /**
   * ivSort and tvSort are distinct required views of different types; dropping either from the
   * layout makes bind throw.
   */
  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSort;

  private LayoutProductRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCover, @NonNull SimpleDraweeView ivProductCover,
      @NonNull SimpleDraweeView ivProductCoverLabel, @NonNull ImageView ivSort,
      @NonNull TextView tvModel, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.clCover = clCover;
    this.ivProductCover = ivProductCover;
    this.ivProductCoverLabel = ivProductCoverLabel;
    this.ivSort = ivSort;
    this.tvModel = tvModel;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only, then attaches by addView, so bind always
    // gets the layout root; attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_product_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductRankItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cl_cover, iv_product_cover, iv_product_cover_label, iv_sort,
    // tv_model, tv_product_name, tv_product_price, tv_sort. id is set just before each one, so a
    // layout lacking both iv_sort and tv_model reports only iv_sort.
    missingId: {
      id = R.id.cl_cover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.iv_product_cover_label;
      SimpleDraweeView ivProductCoverLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCoverLabel == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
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

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Runs only when all eight views exist; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new LayoutProductRankItemBinding((ConstraintLayout) rootView, clCover, ivProductCover,
          ivProductCoverLabel, ivSort, tvModel, tvProductName, tvProductPrice, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
