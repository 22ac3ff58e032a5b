/*
 * Binds the layout_message_date_time tree, a ConstraintLayout root holding one TextView. inflate
 * creates the tree and bind resolves that TextView, throwing a NullPointerException that names it
 * if it is absent.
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

public final class LayoutMessageDateTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDataTime;

  /**
   * Private, so bind is the only caller, and it passes a TextView it has already checked for null.
   */
  private LayoutMessageDateTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDataTime) {
    this.rootView = rootView;
    this.tvDataTime = tvDataTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the root itself; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageDateTimeBinding bind(@NonNull View rootView) {
    // With only one child to resolve, a single null check covers the failure path and no labelled
    // block is needed.
    int id = R.id.tv_data_time;
    TextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
    if (tvDataTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when tv_data_time exists. The cast requires the root to be a ConstraintLayout.
    return new LayoutMessageDateTimeBinding((ConstraintLayout) rootView, tvDataTime);
  }
}
