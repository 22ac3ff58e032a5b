/*
 * Binds the group-detail member item layout: a ConstraintLayout root holding a Fresco
 * SimpleDraweeView for the head image and a ShapeTextView. inflate creates the tree and passes it
 * to bind, which finds both children by id, head image first, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * {@code ViewBinding} implementation for {@code R.layout.layout_group_detail_member_item}.
 */
public final class LayoutGroupDetailMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final ShapeTextView tvIsCreate;

  /**
   * Private, so every instance comes from bind with both child views already found.
   */
  private LayoutGroupDetailMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivHead, @NonNull ShapeTextView tvIsCreate) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvIsCreate = tvIsCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupDetailMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupDetailMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_group_detail_member_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the one-argument inflate passes null with
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupDetailMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return; id then still holds whichever lookup came back
    // null.
    missingId: {
      id = R.id.iv_head;
      // When both children are absent, only iv_head is reported, because the search stops at the
      // first miss.
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_is_create;
      ShapeTextView tvIsCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCreate == null) {
        break missingId;
      }

      // The cast assumes the top view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutGroupDetailMemberItemBinding((ConstraintLayout) rootView, ivHead, tvIsCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The raw id is turned into its resource name so the message says which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
