/*
 * Holds the three text views of one progress table cell (handle message, handle time and
 * operator), found under a ConstraintLayout root. Either `inflate` overload creates the views from
 * the cell layout and then calls `bind`, which resolves each child by ID in a fixed order and
 * fails on the first one absent. The binding keeps no state beyond these final references.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutAfterSaleDetailProgressTableCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHandleMessage;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvOperator;

  private LayoutAfterSaleDetailProgressTableCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHandleMessage, @NonNull TextView tvHandleTime,
      @NonNull TextView tvOperator) {
    this.rootView = rootView;
    this.tvHandleMessage = tvHandleMessage;
    this.tvHandleTime = tvHandleTime;
    this.tvOperator = tvOperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleDetailProgressTableCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout params from one, so the root gets default
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailProgressTableCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the cell root itself rather than the
    // parent. The optional `addView` then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_after_sale_detail_progress_table_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailProgressTableCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run handle message, handle time, operator. If the last two are both missing, only
    // tv_handle_time is reported, because the block exits at the first null.
    missingId: {
      id = R.id.tv_handle_message;
      TextView tvHandleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleMessage == null) {
        break missingId;
      }
      id = R.id.tv_handle_time;
      TextView tvHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleTime == null) {
        break missingId;
      }
      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }
      return new LayoutAfterSaleDetailProgressTableCellBinding((ConstraintLayout) rootView,
          tvHandleMessage, tvHandleTime, tvOperator);
    }
    // `getResourceName` turns the numeric ID into its package:type/entry form and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
