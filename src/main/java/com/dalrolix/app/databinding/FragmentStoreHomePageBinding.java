/*
 * Turns the fragment_store_home_page layout into one object whose PageRefreshLayout root also
 * serves as refreshLayout, plus the rv_store_home RecyclerView. bind casts the root, makes the
 * single id lookup, and throws naming rv_store_home if it is absent.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.dalrolix.app.R;

public final class FragmentStoreHomePageBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStoreHome;

  private FragmentStoreHomePageBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvStoreHome) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvStoreHome = rvStoreHome;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreHomePageBinding bind(@NonNull View rootView) {
    // Assigned only just before the one lookup, which is the only place a break occurs, so id is
    // always set when the error code reads it.
    int id;
    missingId: {
      // The cast precedes the lookup, so a root of another type fails with ClassCastException
      // before any missing-view check.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      id = R.id.rv_store_home;
      RecyclerView rvStoreHome = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreHome == null) {
        break missingId;
      }

      return new FragmentStoreHomePageBinding((PageRefreshLayout) rootView, refreshLayout,
          rvStoreHome);
    }
    // Only reached when rv_store_home is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
