/*
 * Binds the views of the activity_my_point layout: a SmartRefreshLayout, a RecyclerView and a
 * TitleBar. inflate produces the view tree and passes it to bind, which checks the three IDs in
 * order and either constructs the binding or throws for the first missing one.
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrolix.app.R;

public final class ActivityMyPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRewardPoint;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMyPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRewardPoint,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRewardPoint = rvRewardPoint;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters declared on the layout root have nothing to resolve
    // against and the inflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the root returned is the layout's own and not parent.
    View root = inflater.inflate(R.layout.activity_my_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPointBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      // refresh_layout is typed SmartRefreshLayout here, while the coupon binding types the same
      // ID as PageRefreshLayout; each binding checks only against its own layout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_reward_point;
      RecyclerView rvRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardPoint == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast of rootView requires the root of the bound tree to be a ConstraintLayout.
      return new ActivityMyPointBinding((ConstraintLayout) rootView, refreshLayout, rvRewardPoint,
          titleBar);
    }
    // Names, for example, com.dalrolix.app:id/rv_reward_point when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
