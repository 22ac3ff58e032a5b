/*
 * Inflates the activity_point_exchange_record layout, or wraps a root that is already inflated,
 * and exposes five of its child views as typed final fields: a search bar container, a text field,
 * a refresh layout, a RecyclerView and a title bar. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor. An instance therefore exists only when all five
 * views were found. Otherwise bind throws before anything is built.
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

public final class ActivityPointExchangeRecordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clSearchBar;

  public final EditText etName;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvRecord;

  public final TitleBar titleBar;

  private ActivityPointExchangeRecordBinding(ConstraintLayout rootView,
      ConstraintLayout clSearchBar, EditText etName, SmartRefreshLayout refreshLayout,
      RecyclerView rvRecord, TitleBar titleBar) {
    this.rootView = rootView;
    this.clSearchBar = clSearchBar;
    this.etName = etName;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent, which is
    // the view bind has to search. Passing parent still lets the inflater build the root's layout
    // params for that container.
    View root = inflater.inflate(R.layout.activity_point_exchange_record, parent, false);
    // Attaching is done by hand after inflation so the returned view stays the layout root. When
    // attachToParent is true, parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointExchangeRecordBinding bind(@NonNull View rootView) {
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

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityPointExchangeRecordBinding((ConstraintLayout) rootView, clSearchBar, etName,
          refreshLayout, rvRecord, titleBar);
    }
    // Example: if cl_search_bar is found but et_name is not, id still holds R.id.et_name and the
    // message names et_name in package:type/entry form. Views later in the order are never
    // checked, so only the first absent one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
