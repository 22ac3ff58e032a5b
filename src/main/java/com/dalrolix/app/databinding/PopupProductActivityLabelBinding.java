/*
 * Binds the popup_product_activity_label layout, whose ShapeLinearLayout root holds a single
 * RecyclerView. inflate builds the layout and passes its root to bind. bind fetches rv_activity
 * and throws a NullPointerException naming that ID if it is absent; otherwise it returns a binding
 * holding both views.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class PopupProductActivityLabelBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivity;

  private PopupProductActivityLabelBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvActivity) {
    this.rootView = rootView;
    this.rvActivity = rvActivity;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProductActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProductActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout parameters and returns the inflated root.
    // Attaching manually afterwards keeps that root for bind; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_product_activity_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProductActivityLabelBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      // The cast to ShapeLinearLayout runs only after rv_activity is found, and throws
      // ClassCastException if bind received a different root type.
      return new PopupProductActivityLabelBinding((ShapeLinearLayout) rootView, rvActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
