/*
 * Holds the fragment_frequent_buy views: a ConstraintLayout root, a PageRefreshLayout, two
 * RecyclerViews, a bottom ConstraintLayout and the checkbox, total and join-cart views. Instances
 * come only from bind, called directly or through inflate, and only when all eight ids resolve.
 * The fields are final, so an instance stays tied to the one view tree it was bound to.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class FragmentFrequentBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView ivCheckboxAll;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final ShapeTextView tvJoinCart;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so bind is the only caller, and it passes each view only after checking that it is
   * non-null.
   */
  private FragmentFrequentBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull AppCompatImageView ivCheckboxAll,
      @NonNull LinearLayout llCheck, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView rvProduct, @NonNull RecyclerView rvSort,
      @NonNull ShapeTextView tvJoinCart, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivCheckboxAll = ivCheckboxAll;
    this.llCheck = llCheck;
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
    this.rvSort = rvSort;
    this.tvJoinCart = tvJoinCart;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrequentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrequentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's top view, since inflating with true
    // would return the parent. addView below attaches when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_frequent_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrequentBuyBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are tried in alphabetical order of their names, from cl_bottom to tv_total_money. That
      // order, not the layout's, decides which id the error names.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_checkbox_all;
      AppCompatImageView ivCheckboxAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxAll == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_sort;
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.tv_join_cart;
      // The variable's type requires a ShapeTextView. A plain TextView under tv_join_cart throws
      // ClassCastException rather than reaching the missing-view error.
      ShapeTextView tvJoinCart = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCart == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout comes last, after every lookup has passed.
      return new FragmentFrequentBuyBinding((ConstraintLayout) rootView, clBottom, ivCheckboxAll,
          llCheck, refreshLayout, rvProduct, rvSort, tvJoinCart, tvTotalMoney);
    }
    // Names only the first id that failed in lookup order, e.g. "com.dalrolix.app:id/tv_join_cart".
    // Later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
