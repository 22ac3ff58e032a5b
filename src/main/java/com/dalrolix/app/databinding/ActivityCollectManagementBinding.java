/*
 * Holds typed references to the collect-management layout's root ConstraintLayout and eight of its
 * child views, so screen code reaches them as fields. Either inflate overload inflates the layout
 * and passes its root to bind, and bind can also be called on a tree already inflated from this
 * layout. bind looks up the children by id in a fixed order. It either returns a binding whose
 * fields are all non-null or throws for the first id it cannot find.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityCollectManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView ivCheckboxAll;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final ShapeTextView tvJoinCart;

  private ActivityCollectManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull AppCompatImageView ivCheckboxAll,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvCollect,
      @NonNull TitleBar titleBar, @NonNull TextView tvCheckAll, @NonNull ShapeTextView tvDelete,
      @NonNull ShapeTextView tvJoinCart) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivCheckboxAll = ivCheckboxAll;
    this.refreshLayout = refreshLayout;
    this.rvCollect = rvCollect;
    this.titleBar = titleBar;
    this.tvCheckAll = tvCheckAll;
    this.tvDelete = tvDelete;
    this.tvJoinCart = tvJoinCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent rather than the layout's root, and bind would then search and cast the wrong view.
    // Passing parent still gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.activity_collect_management, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_bottom;
      // Returns null when no view below rootView has this id; the break then skips the remaining
      // lookups, so only the first missing view is reported.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_checkbox_all;
      AppCompatImageView ivCheckboxAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxAll == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_collect;
      RecyclerView rvCollect = ViewBindings.findChildViewById(rootView, id);
      if (rvCollect == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_join_cart;
      ShapeTextView tvJoinCart = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCart == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityCollectManagementBinding((ConstraintLayout) rootView, clBottom,
          ivCheckboxAll, refreshLayout, rvCollect, titleBar, tvCheckAll, tvDelete, tvJoinCart);
    }
    // id still holds the failed lookup: if iv_checkbox_all were absent, the message would end with
    // that id's full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
