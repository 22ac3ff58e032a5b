/*
 * Binds layout_search_filter_condition_group, a LinearLayout root with a title ConstraintLayout,
 * an arrow image, a RecyclerView of conditions, a current-selection text and a group title text.
 * inflate creates the tree and passes its root to bind. bind resolves the five children in a fixed
 * order; the first one not found ends the block, and its resource name goes into a
 * NullPointerException. The root is cast to LinearLayout only when the binding is built.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutSearchFilterConditionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID like the other children, so it may sit anywhere below the root that the lookup
   * reaches.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final TextView tvCurrentSelect;

  @NonNull
  public final TextView tvGroupTitle;

  private LayoutSearchFilterConditionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvCondition, @NonNull TextView tvCurrentSelect,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivArrow = ivArrow;
    this.rvCondition = rvCondition;
    this.tvCurrentSelect = tvCurrentSelect;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFilterConditionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFilterConditionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attach so that the inflated root comes back instead of the parent;
    // attaching, if requested, happens next through addView.
    View root = inflater.inflate(R.layout.layout_search_filter_condition_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFilterConditionGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is absent.
    int id;
    missingId: {
      // The five lookups run in this order; for example, with iv_arrow and tv_group_title both
      // absent, the message names iv_arrow, since that lookup fails first.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rv_condition;
      RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.tv_current_select;
      TextView tvCurrentSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSelect == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // Every lookup has passed by this point; a root of the wrong type now surfaces as
      // ClassCastException.
      return new LayoutSearchFilterConditionGroupBinding((LinearLayout) rootView, clTitle, ivArrow,
          rvCondition, tvCurrentSelect, tvGroupTitle);
    }
    // id still holds the ID whose lookup returned null, because each step sets id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
