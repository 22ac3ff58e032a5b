/*
 * Wraps a layout whose root is a ShapeConstraintLayout and exposes five children as typed fields:
 * a SimpleDraweeView, three TextViews and a ShapeTextView. inflate builds the root from its
 * layout, optionally attaching it to a parent, then calls bind. bind looks up each child by ID and
 * throws at the first one that is missing. All references are final and set once, only after every
 * lookup succeeds.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutProductGroupBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGroupInfo;

  @NonNull
  public final ShapeTextView tvJoinGroup;

  @NonNull
  public final TextView tvName;

  private LayoutProductGroupBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull SimpleDraweeView ivHead, @NonNull TextView tvEndTime,
      @NonNull TextView tvGroupInfo, @NonNull ShapeTextView tvJoinGroup,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvEndTime = tvEndTime;
    this.tvGroupInfo = tvGroupInfo;
    this.tvJoinGroup = tvJoinGroup;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. A true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_product_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductGroupBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order the fields are declared. id always holds the ID of the step in
    // progress, so a break reports the exact view that was missing.
    missingId: {
      id = R.id.iv_head;
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_group_info;
      TextView tvGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInfo == null) {
        break missingId;
      }

      id = R.id.tv_join_group;
      // tvJoinGroup is typed as ShapeTextView, not a plain TextView. The layout must declare that
      // class or a subclass under this ID, or the assignment throws ClassCastException.
      ShapeTextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the root is a ShapeConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutProductGroupBinding((ShapeConstraintLayout) rootView, ivHead, tvEndTime,
          tvGroupInfo, tvJoinGroup, tvName);
    }
    // Reached only via break. The message carries the full resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
