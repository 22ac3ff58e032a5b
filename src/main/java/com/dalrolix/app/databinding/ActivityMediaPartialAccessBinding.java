/*
 * Binds a layout with a top container, a RecyclerView, a StateLayout, a title bar and two text
 * views. bind looks up six children in a fixed order and throws with the name of the first absent
 * id. It also stores the root under a second field. inflate creates the tree and hands it to bind.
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

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityMediaPartialAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Holds the same object as rootView, so getRoot and main return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvSelect;

  @NonNull
  public final TextView tvTips;

  private ActivityMediaPartialAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvMedia, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvSelect, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.main = main;
    this.rvMedia = rvMedia;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvSelect = tvSelect;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPartialAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPartialAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent only provides layout params, and the root is added to
    // it by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_media_partial_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPartialAccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // main is the root itself, which findChildViewById cannot return because it searches only
      // below rootView, so it is taken by cast with no null check. A root that is not a
      // ConstraintLayout fails here with ClassCastException, after cl_top was found but before the
      // remaining lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups resume after the cast; a miss from here on is still reported by its id through the
      // shared id variable.
      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_select;
      ShapeTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView and main receive the same root
      // reference.
      return new ActivityMediaPartialAccessBinding((ConstraintLayout) rootView, clTop, main,
          rvMedia, stateLayout, titleBar, tvSelect, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
