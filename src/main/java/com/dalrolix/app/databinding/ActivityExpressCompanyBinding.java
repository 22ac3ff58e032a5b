/*
 * Binds the activity_express_company layout to its search bar container, name input, paged refresh
 * container, delivery list and title bar. Both inflate overloads end in bind. bind requires all
 * five children under a ConstraintLayout root and returns the instance only after every lookup
 * succeeds. If a child is absent, bind throws a NullPointerException naming the first missing ID.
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

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class ActivityExpressCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The search bar is itself a ShapeConstraintLayout, but the cast in bind is applied only to the
   * root, never to this child.
   */
  @NonNull
  public final ShapeConstraintLayout clSearchBar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDeliveryList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Every child parameter has a different type, so a misordered call fails to compile instead of
   * binding the wrong views.
   */
  private ActivityExpressCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clSearchBar, @NonNull EditText etName,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvDeliveryList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clSearchBar = clSearchBar;
    this.etName = etName;
    this.refreshLayout = refreshLayout;
    this.rvDeliveryList = rvDeliveryList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root stays detached until the caller adds
    // it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view passed to bind is the layout root, not the parent.
    // Attaching through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_express_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressCompanyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // cl_search_bar is checked first. The order here decides which ID the exception names when
      // several views are missing.
      id = R.id.cl_search_bar;
      ShapeConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_delivery_list;
      RecyclerView rvDeliveryList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityExpressCompanyBinding((ConstraintLayout) rootView, clSearchBar, etName,
          refreshLayout, rvDeliveryList, titleBar);
    }
    // Example: with cl_search_bar and et_name present but refresh_layout absent, id equals
    // R.id.refresh_layout, and the message ends in id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
