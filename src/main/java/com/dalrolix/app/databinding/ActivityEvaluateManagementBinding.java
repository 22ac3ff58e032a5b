/*
 * Binds the activity_evaluate_management layout to its paged refresh container, its RecyclerView
 * and its title bar. Both inflate overloads pass their result to bind. bind requires all three
 * children and a ConstraintLayout root before it builds the object, and it throws a
 * NullPointerException naming the first missing ID.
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
import com.dalrolix.app.R;

public final class ActivityEvaluateManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up separately from rvEvaluate, so the binding does not depend on whether the list sits
   * inside this container.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The three child parameters have different types, so a wrong argument order does not compile.
   */
  private ActivityEvaluateManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvEvaluate,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvEvaluate = rvEvaluate;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root returned is the layout's own root. The explicit addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_evaluate_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateManagementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root. It runs after all three lookups have
      // passed.
      return new ActivityEvaluateManagementBinding((ConstraintLayout) rootView, refreshLayout,
          rvEvaluate, titleBar);
    }
    // Example: a tree with refresh_layout but without rv_evaluate leaves id at R.id.rv_evaluate,
    // so the message ends in id/rv_evaluate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
