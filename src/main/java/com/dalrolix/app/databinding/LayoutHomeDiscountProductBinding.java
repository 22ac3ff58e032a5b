/*
 * Binds the discount product section: a LinearLayout root with a title container, an icon, a "view
 * all" row and a product list. inflate and bind share one path. bind checks the four children in
 * turn and throws a NullPointerException that names the first absent id. The resulting object only
 * holds references and sets no listeners or content itself.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutHomeDiscountProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDiscountTitle;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final RecyclerView rvProduct;

  private LayoutHomeDiscountProductBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDiscountTitle, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llViewAll, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.clDiscountTitle = clDiscountTitle;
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
  public static LayoutHomeDiscountProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDiscountProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This ties the class to layout_home_discount_product. Renaming or removing any of the four
    // ids there makes every bind call throw.
    View root = inflater.inflate(R.layout.layout_home_discount_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDiscountProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_discount_title;
      ConstraintLayout clDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (clDiscountTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // ll_view_all is read as a LinearLayout here, while LayoutHomeNewerBinding reads the same id
      // as a ShapeLinearLayout. The type each layout's XML declares must match the class used
      // here.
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

      // The root keeps its type only through this cast, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new LayoutHomeDiscountProductBinding((LinearLayout) rootView, clDiscountTitle, ivIcon,
          llViewAll, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
