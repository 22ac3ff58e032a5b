/*
 * Binds the popup_join_group_list layout, a ShapeConstraintLayout root, to a RecyclerView, a
 * ShapeTextView and two TextViews. inflate builds the view tree and passes its root to bind, which
 * finds the four children by id, in order. bind then either returns a binding holding all of them
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupJoinGroupListBinding implements ViewBinding {
  @NonNull
  private final com.hjq.shape.layout.ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final ShapeTextView tvOpenGroup;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private PopupJoinGroupListBinding(@NonNull com.hjq.shape.layout.ShapeConstraintLayout rootView,
      @NonNull RecyclerView rvGroups, @NonNull ShapeTextView tvOpenGroup,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvGroups = rvGroups;
    this.tvOpenGroup = tvOpenGroup;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public com.hjq.shape.layout.ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupJoinGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJoinGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView below instead of by the inflater, because the inflater would
    // return the parent rather than this layout's root when attaching.
    View root = inflater.inflate(R.layout.popup_join_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJoinGroupListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // For example, if rv_groups is found but tv_open_group is not, id still equals
    // R.id.tv_open_group at the break and the message names that id. tv_tips and tv_title are then
    // never looked up.
    missingId: {
      id = R.id.rv_groups;
      RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvGroups == null) {
        break missingId;
      }

      id = R.id.tv_open_group;
      ShapeTextView tvOpenGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGroup == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ShapeConstraintLayout makes this cast throw ClassCastException, even
      // after all four lookups have succeeded.
      return new PopupJoinGroupListBinding((com.hjq.shape.layout.ShapeConstraintLayout) rootView,
          rvGroups, tvOpenGroup, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
