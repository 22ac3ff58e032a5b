/*
 * Binds the product row of the after-sale detail screen. `inflate` builds the view tree from the
 * layout resource, and `bind` looks up the cover image view and three text views, then passes them
 * to the private constructor so callers read them as public fields. Instances can only come from
 * `inflate` or `bind`, and `getRoot` returns the top ConstraintLayout for adding to a parent.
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
import com.dalrolix.app.R;

public final class LayoutAfterSaleDetailProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  private LayoutAfterSaleDetailProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivProductCover, @NonNull TextView tvModel,
      @NonNull TextView tvProductCount, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.tvModel = tvModel;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachToRoot stays
    // false and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or `addView` fails.
    View root = inflater.inflate(R.layout.layout_after_sale_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailProductBinding bind(@NonNull View rootView) {
    int id;
    // `id` always holds the last ID tried, so a break leaves it naming the first view that was not
    // found. For example, if tv_model is absent but iv_product_cover is present, the message ends
    // with the resource name of tv_model.
    missingId: {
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
      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }
      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new LayoutAfterSaleDetailProductBinding((ConstraintLayout) rootView, ivProductCover,
          tvModel, tvProductCount, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
