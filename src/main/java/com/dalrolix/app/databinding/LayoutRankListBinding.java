/*
 * Binds layout_rank_list: a ShapeConstraintLayout root that contains a RecyclerView of rank cells
 * and a ShapeTextView title. inflate creates the tree and delegates to bind, which requires both
 * children. The first child that is absent ends the search, and the name of its ID goes into a
 * NullPointerException.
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
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutRankListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRankCell;

  @NonNull
  public final ShapeTextView tvRankTitle;

  private LayoutRankListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView rvRankCell, @NonNull ShapeTextView tvRankTitle) {
    this.rootView = rootView;
    this.rvRankCell = rvRankCell;
    this.tvRankTitle = tvRankTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that inflate returns the new root and not the parent; when
    // attachToParent is set, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.layout_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is absent.
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing, the message names
      // rv_rank_cell.
      id = R.id.rv_rank_cell;
      RecyclerView rvRankCell = ViewBindings.findChildViewById(rootView, id);
      if (rvRankCell == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      ShapeTextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a missing child is reported
      // even when the root type is also wrong.
      return new LayoutRankListBinding((ShapeConstraintLayout) rootView, rvRankCell, tvRankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
