/*
 * Binds the home group section, a LinearLayout root with an icon, a "view all" row and a product
 * list. Its shape and flow match LayoutHomeDiscountProductBinding without the title container.
 * inflate yields a root, and bind finds the three children in order and returns them with the
 * root, or throws a NullPointerException naming the first id it could not find.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutHomeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final RecyclerView rvProduct;

  private LayoutHomeGroupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llViewAll, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llViewAll = llViewAll;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each inflate call builds a fresh view tree, so bindings from separate calls never share
    // views.
    View root = inflater.inflate(R.layout.layout_home_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // Example: if iv_icon is present but ll_view_all is missing, id holds R.id.ll_view_all at
      // the break, and rv_product is never searched.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_view_all;
      LinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must also be a LinearLayout for the
      // cast.
      return new LayoutHomeGroupBinding((LinearLayout) rootView, ivIcon, llViewAll, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
