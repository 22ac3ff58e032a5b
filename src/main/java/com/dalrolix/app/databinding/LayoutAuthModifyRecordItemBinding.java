/*
 * Gives typed access to a record list item holding a date-time text and a status text: inflate
 * builds the layout and bind looks up both views by ID before the private constructor stores them.
 * The two inflate overloads differ only in the parent; the one-argument form inflates with no
 * parent and no attaching.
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

public final class LayoutAuthModifyRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDataTime;

  @NonNull
  public final TextView tvStatus;

  private LayoutAuthModifyRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDataTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvDataTime = tvDataTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthModifyRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthModifyRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_auth_modify_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthModifyRecordItemBinding bind(@NonNull View rootView) {
    // Lookups run in order, tv_data_time then tv_status, each stopping at the first miss with id
    // set to the missing view.
    int id;
    missingId: {
      id = R.id.tv_data_time;
      TextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutAuthModifyRecordItemBinding((ConstraintLayout) rootView, tvDataTime,
          tvStatus);
    }
    // getResourceName yields the full package:type/entry name, so the message tells which layout
    // ID was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
