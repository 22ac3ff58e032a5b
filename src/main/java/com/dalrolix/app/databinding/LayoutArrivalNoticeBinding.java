/*
 * Binds the layout_arrival_notice view tree, rooted in a ConstraintLayout, to eight views. clRoot
 * is the root itself, and the other seven are children found by id: a SimpleDraweeView, a
 * ShapeTextView, four TextViews and a plain View. inflate creates the tree and bind wires it up.
 * bind throws a NullPointerException naming the first child id it cannot find, so a returned
 * binding never holds a null view.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutArrivalNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so clRoot and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final ShapeTextView tvDeleteNotice;

  @NonNull
  public final TextView tvNoticeStatus;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final View vLine;

  /**
   * Called only by bind, once every child lookup has returned a non-null view.
   */
  private LayoutArrivalNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull SimpleDraweeView ivProductCover,
      @NonNull TextView tvCreateTime, @NonNull ShapeTextView tvDeleteNotice,
      @NonNull TextView tvNoticeStatus, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductName, @NonNull View vLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivProductCover = ivProductCover;
    this.tvCreateTime = tvCreateTime;
    this.tvDeleteNotice = tvDeleteNotice;
    this.tvNoticeStatus = tvNoticeStatus;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArrivalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is returned detached and its root's layout params are not
    // built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArrivalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the inflated root, which bind casts. When
    // attachToParent is true, the root is added manually and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_arrival_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArrivalNoticeBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById skips the view it is given and searches only below it, so clRoot is not
    // looked up and has no null check. Because its cast comes first, a root that is not a
    // ConstraintLayout throws ClassCastException before any lookup runs.
    missingId: {
      // The root view itself is the cl_root layout
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in this order, and each sets id first. For example, if tv_create_time and
      // v_line are both missing, the break leaves with tv_create_time recorded and only that id is
      // reported.
      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_delete_notice;
      // The assignment casts the generic lookup result, so a view of another class under
      // tv_delete_notice throws ClassCastException rather than the missing-id exception.
      ShapeTextView tvDeleteNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_status;
      TextView tvNoticeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeStatus == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through clRoot, as a separate field, so the two
      // always match.
      return new LayoutArrivalNoticeBinding((ConstraintLayout) rootView, clRoot, ivProductCover,
          tvCreateTime, tvDeleteNotice, tvNoticeStatus, tvProductCount, tvProductName, vLine);
    }
    // Only a break reaches this line. getResourceName expands the int id to its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
