/*
 * Binds layout_reward_point_record, a ShapeConstraintLayout root with change, create-time and mark
 * texts plus a line view. inflate builds the tree and passes the root to bind. bind casts the root
 * first, then resolves the four children in order, and throws a NullPointerException naming the
 * first missing ID. The binding keeps the root and the found views in final fields for the caller
 * to fill in.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class LayoutRewardPointRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Alias of the root view, filled from the same cast rather than from an ID lookup.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMark;

  /**
   * Typed as plain View, so any view class that carries the ID v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private LayoutRewardPointRecordBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull TextView tvChange,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMark, @NonNull View vLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvChange = tvChange;
    this.tvCreateTime = tvCreateTime;
    this.tvMark = tvMark;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the return value; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_reward_point_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardPointRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is absent.
    int id;
    missingId: {
      // Cast before the lookups: a root that is not a ShapeConstraintLayout throws
      // ClassCastException before any child is checked.
      ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView;

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutRewardPointRecordBinding((ShapeConstraintLayout) rootView, clRoot, tvChange,
          tvCreateTime, tvMark, vLine);
    }
    // Reached only by a break, with id set to the lookup that returned null, for example
    // R.id.tv_mark when the two text views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
