/*
 * Binds the popup_pay_activity layout, whose ShapeConstraintLayout root holds a single
 * RecyclerView. inflate builds the layout and passes its root to bind. bind fetches rv_activity
 * and throws a NullPointerException naming that ID if it is absent; otherwise it wraps both views.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class PopupPayActivityBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvActivity;

  private PopupPayActivityBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView rvActivity) {
    this.rootView = rootView;
    this.rvActivity = rvActivity;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters while returning the inflated root;
    // attaching manually afterwards keeps that root for bind. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayActivityBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      // The cast to ShapeConstraintLayout succeeds only if bind received that root type; any other
      // root raises ClassCastException here.
      return new PopupPayActivityBinding((ShapeConstraintLayout) rootView, rvActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
