/*
 * Binds the brand section layout: it inflates the layout or takes an existing root view, looks up
 * the brand image and the product list inside it, and keeps both with the root in final fields.
 * Both inflate overloads end in bind, so every instance comes from the same lookup path. If a view
 * can't be found, bind throws before any object is built.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class LayoutHomeBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivBrandImage;

  @NonNull
  public final RecyclerView rvProduct;

  private LayoutHomeBrandBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivBrandImage, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.ivBrandImage = ivBrandImage;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is done by hand afterward because inflate with attach set to true returns the
    // parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_home_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBrandBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_brand_image;
      SimpleDraweeView ivBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImage == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // Reached only when both lookups return views, so every @NonNull field is set.
      return new LayoutHomeBrandBinding((LinearLayout) rootView, ivBrandImage, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
