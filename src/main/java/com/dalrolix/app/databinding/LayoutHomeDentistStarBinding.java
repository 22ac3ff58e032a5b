/*
 * Binds the layout_home_dentist_star layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, a RecyclerView and a TextView. Either inflate overload inflates the layout and
 * delegates to bind. bind finds the three children by ID in a fixed order and throws on the first
 * missing one, so each public field is non-null in any built instance.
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

public final class LayoutHomeDentistStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView rvDentist;

  @NonNull
  public final TextView tvViewMore;

  private LayoutHomeDentistStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull RecyclerView rvDentist,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rvDentist = rvDentist;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDentistStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDentistStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_dentist_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDentistStarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if cl_title is found but rv_dentist is not, the break comes with id equal to
      // R.id.rv_dentist, and tv_view_more is never searched.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.rv_dentist;
      RecyclerView rvDentist = ViewBindings.findChildViewById(rootView, id);
      if (rvDentist == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new LayoutHomeDentistStarBinding((ConstraintLayout) rootView, clTitle, rvDentist,
          tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
