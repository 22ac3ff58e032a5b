/*
 * Binds a popup layout whose ShapeLinearLayout root holds two TextViews, and keeps typed
 * references to them so callers skip repeated findViewById calls. Either inflate overload builds
 * the view tree and hands its root to bind. bind resolves each required child by ID and returns a
 * binding only if all are found. bind can also be called directly on a tree inflated elsewhere.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class PopupOrderDetailMoreMenuBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to ShapeLinearLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvCustomService;

  @NonNull
  public final TextView tvDeleteOrder;

  private PopupOrderDetailMoreMenuBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvCustomService, @NonNull TextView tvDeleteOrder) {
    this.rootView = rootView;
    this.tvCustomService = tvCustomService;
    this.tvDeleteOrder = tvDeleteOrder;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderDetailMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderDetailMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while the call still returns the inflated
    // root that bind needs; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.popup_order_detail_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderDetailMoreMenuBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      id = R.id.tv_custom_service;
      TextView tvCustomService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomService == null) {
        break missingId;
      }

      id = R.id.tv_delete_order;
      TextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      return new PopupOrderDetailMoreMenuBinding((ShapeLinearLayout) rootView, tvCustomService,
          tvDeleteOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
