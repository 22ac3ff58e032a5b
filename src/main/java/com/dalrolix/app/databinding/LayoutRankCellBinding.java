/*
 * Binds the layout_rank_cell view tree, whose root is a ShapeConstraintLayout holding a
 * rank-number icon, a trend icon, a number text and a search-key text. inflate creates the tree
 * and hands its root to bind. bind casts the root, then looks up the four children in a fixed
 * order and stops at the first one not found, throwing a NullPointerException that carries that
 * view's resource name. Callers then reach the views through the public final fields.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutRankCellBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as rootView; it is taken from the root cast and needs no separate lookup.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivRankNumberIcon;

  @NonNull
  public final AppCompatImageView ivTrend;

  @NonNull
  public final ShapeTextView tvNumber;

  @NonNull
  public final TextView tvSearchKey;

  private LayoutRankCellBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull AppCompatImageView ivRankNumberIcon,
      @NonNull AppCompatImageView ivTrend, @NonNull ShapeTextView tvNumber,
      @NonNull TextView tvSearchKey) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivRankNumberIcon = ivRankNumberIcon;
    this.ivTrend = ivTrend;
    this.tvNumber = tvNumber;
    this.tvSearchKey = tvSearchKey;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the inflated root that bind expects; the
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.layout_rank_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is absent.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type shows up as
      // ClassCastException rather than as a missing-ID error.
      ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView;

      id = R.id.iv_rank_number_icon;
      AppCompatImageView ivRankNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankNumberIcon == null) {
        break missingId;
      }

      id = R.id.iv_trend;
      AppCompatImageView ivTrend = ViewBindings.findChildViewById(rootView, id);
      if (ivTrend == null) {
        break missingId;
      }

      id = R.id.tv_number;
      ShapeTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_search_key;
      TextView tvSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKey == null) {
        break missingId;
      }

      return new LayoutRankCellBinding((ShapeConstraintLayout) rootView, clRoot, ivRankNumberIcon,
          ivTrend, tvNumber, tvSearchKey);
    }
    // id still holds the ID that failed, because each step assigns id before its lookup;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
