/*
 * Inflates the activity_point_store layout, or wraps a root that is already inflated, and exposes
 * five child views as typed final fields: a search bar container, an EditText, a
 * SmartRefreshLayout, a RecyclerView and a title bar. Every inflate path ends in bind, the only
 * caller of the private constructor. A returned binding therefore always has all five fields set,
 * and a missing view makes bind throw.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrolix.app.R;

public final class ActivityPointStoreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clSearchBar;

  public final EditText etName;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvProduct;

  public final TitleBar titleBar;

  private ActivityPointStoreBinding(ConstraintLayout rootView, ConstraintLayout clSearchBar,
      EditText etName, SmartRefreshLayout refreshLayout, RecyclerView rvProduct,
      TitleBar titleBar) {
    this.rootView = rootView;
    this.clSearchBar = clSearchBar;
    this.etName = etName;
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a container to build layout
    // params from, until the root is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent, which is the view
    // bind searches.
    View root = inflater.inflate(R.layout.activity_point_store, parent, false);
    if (attachToParent) {
      // Attached by hand so the returned view stays the layout root; parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointStoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      id = R.id.cl_search_bar;
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityPointStoreBinding((ConstraintLayout) rootView, clSearchBar, etName,
          refreshLayout, rvProduct, titleBar);
    }
    // Example: with cl_search_bar, et_name and refresh_layout present but rv_product absent, id
    // holds R.id.rv_product, and the message ends with its package:type/entry name. title_bar is
    // never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
