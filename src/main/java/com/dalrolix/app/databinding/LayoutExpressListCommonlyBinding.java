/*
 * Binds the commonly-used express-list layout: a ConstraintLayout root with a RecyclerView and a
 * title TextView. Field types and IDs match the express-list binding, but inflation uses a
 * different layout resource. bind finds both children in order and throws on the first one
 * missing.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

/**
 * ViewBinding for {@code R.layout.layout_express_list_commonly}.
 */
public final class LayoutExpressListCommonlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the list view reference; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvDeliveryList;

  @NonNull
  public final TextView tvTitle;

  private LayoutExpressListCommonlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDeliveryList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvDeliveryList = rvDeliveryList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpressListCommonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpressListCommonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters because attachToRoot is false; attaching is done
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_express_list_commonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpressListCommonlyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, reports its ID.
    int id;
    // Each null lookup breaks out with id naming that child. The return below runs only when both
    // rv_delivery_list and tv_title are found.
    missingId: {
      id = R.id.rv_delivery_list;
      RecyclerView rvDeliveryList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children were found.
      return new LayoutExpressListCommonlyBinding((ConstraintLayout) rootView, rvDeliveryList,
          tvTitle);
    }
    // getResourceName maps the ID to its package:id/entry name. For example, a missing tv_title
    // yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
