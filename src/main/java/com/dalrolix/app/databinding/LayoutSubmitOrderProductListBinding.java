/*
 * Binds the layout_submit_order_product_list resource: a LinearLayout root holding two
 * ConstraintLayouts, an arrow ImageView, a RecyclerView and two TextViews. Both inflate paths end
 * in bind, which looks up the six children by id and either returns a binding holding all of them
 * or throws, naming the first one missing. Callers can also pass an already inflated tree to bind,
 * as long as its root is a LinearLayout.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutSubmitOrderProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clProductList;

  @NonNull
  public final ConstraintLayout clSingleProduct;

  @NonNull
  public final ImageView ivProductListArrow;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvProductTotalCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all six views were found; the fields then
   * keep pointing at those views for the binding's whole life.
   */
  private LayoutSubmitOrderProductListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clProductList, @NonNull ConstraintLayout clSingleProduct,
      @NonNull ImageView ivProductListArrow, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvProductTotalCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clProductList = clProductList;
    this.clSingleProduct = clSingleProduct;
    this.ivProductListArrow = ivProductListArrow;
    this.rvProduct = rvProduct;
    this.tvProductTotalCount = tvProductTotalCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmitOrderProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitOrderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creating the root with attach false and adding it afterwards keeps the parent's layout
    // params on the root, while letting the boolean decide whether it joins the parent at all.
    View root = inflater.inflate(R.layout.layout_submit_order_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmitOrderProductListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields. A missing view breaks out with id still set to it,
    // so a tree lacking both cl_single_product and tv_title reports cl_single_product.
    missingId: {
      id = R.id.cl_product_list;
      ConstraintLayout clProductList = ViewBindings.findChildViewById(rootView, id);
      if (clProductList == null) {
        break missingId;
      }

      id = R.id.cl_single_product;
      ConstraintLayout clSingleProduct = ViewBindings.findChildViewById(rootView, id);
      if (clSingleProduct == null) {
        break missingId;
      }

      id = R.id.iv_product_list_arrow;
      ImageView ivProductListArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProductListArrow == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_total_count;
      TextView tvProductTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; another type throws
      // ClassCastException even when all the children were found.
      return new LayoutSubmitOrderProductListBinding((LinearLayout) rootView, clProductList,
          clSingleProduct, ivProductListArrow, rvProduct, tvProductTotalCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
