/*
 * Binds the address-management layout, a PageRefreshLayout, a RecyclerView, a TitleBar and a
 * ShapeTextView, to typed final fields. Both inflate overloads end in bind, which looks up the
 * four views in declaration order and throws a NullPointerException naming the first one not
 * found; otherwise it wraps them with the root cast to ConstraintLayout.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityAddressManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvAddAddress;

  /**
   * Only bind constructs instances, after all four views were found.
   */
  private ActivityAddressManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvAddress,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvAddAddress) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvAddress = rvAddress;
    this.titleBar = titleBar;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the inflated root rather than parent; attaching,
    // when asked, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the missing view's identifier out of this
    // block.
    missingId: {
      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      ShapeTextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      return new ActivityAddressManagementBinding((ConstraintLayout) rootView, refreshLayout,
          rvAddress, titleBar, tvAddAddress);
    }
    // For example, a layout without tv_add_address passes three lookups and reports
    // package:id/tv_add_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
