/*
 * Holds final references to the five required views of R.layout.popup_ai_chat_record: a
 * ConstraintLayout header, a close image, a RecyclerView, a StateLayout and a ShapeTextView.
 * inflate creates the tree and passes its root to bind. bind resolves the five views in a fixed
 * order and builds the instance only if all are present. getRoot returns the ShapeConstraintLayout
 * that contains them.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupAiChatRecordBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete ShapeConstraintLayout type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ShapeTextView tvCreate;

  private PopupAiChatRecordBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvRecord, @NonNull StateLayout stateLayout,
      @NonNull ShapeTextView tvCreate) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.rvRecord = rvRecord;
    this.stateLayout = stateLayout;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAiChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent layout params and is not attached, so the caller
    // adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAiChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params. With
    // attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_ai_chat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAiChatRecordBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so the failure path reports exactly which view was missing.
    int id;
    missingId: {
      id = R.id.cl_top;
      // Lookups stop at the first null. For example, if cl_top, iv_close and rv_record exist but
      // state_layout does not, id ends as R.id.state_layout and tv_create is never searched.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_create;
      ShapeTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException unless the
      // root is a ShapeConstraintLayout.
      return new PopupAiChatRecordBinding((ShapeConstraintLayout) rootView, clTop, ivClose, rvRecord,
          stateLayout, tvCreate);
    }
    // getResourceName converts the failing ID into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
