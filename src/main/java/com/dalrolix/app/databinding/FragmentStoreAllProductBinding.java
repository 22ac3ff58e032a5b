/*
 * Turns the fragment_store_all_product layout into one object holding a CoordinatorLayout root, an
 * AppBarLayout, a PageRefreshLayout, a RecyclerView and the header section. The header is exposed
 * through its own LayoutStoreAllProductHeaderBinding rather than as a raw view. bind looks the
 * views up by id in a fixed order and throws, naming the id, at the first one that is absent. The
 * inflate overloads just inflate the layout and call bind.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dalrolix.app.R;

public final class FragmentStoreAllProductBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Callers reach header views through this nested binding, not through fields on this class.
   */
  @NonNull
  public final LayoutStoreAllProductHeaderBinding layoutHeader;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAllProduct;

  private FragmentStoreAllProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull LayoutStoreAllProductHeaderBinding layoutHeader,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvAllProduct) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutHeader = layoutHeader;
    this.refreshLayout = refreshLayout;
    this.rvAllProduct = rvAllProduct;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreAllProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreAllProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_all_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreAllProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Found as a plain View and null-checked before the nested bind, so an absent header is
      // reported here under the layout_header id.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Any exception thrown by the header's bind propagates out of this method unchanged, before
      // refresh_layout and rv_all_product are checked.
      LayoutStoreAllProductHeaderBinding binding_layoutHeader = LayoutStoreAllProductHeaderBinding.bind(layoutHeader);

      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_all_product;
      RecyclerView rvAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvAllProduct == null) {
        break missingId;
      }

      return new FragmentStoreAllProductBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_layoutHeader, refreshLayout, rvAllProduct);
    }
    // Reached only by a break, while id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
