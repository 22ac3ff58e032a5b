/*
 * Binds the views of the activity_new_feedback layout to public final fields: a
 * ShapeConstraintLayout, a ShapeEditText, a TitleBar, two ShapeTextView fields and a TextView.
 * Both inflate methods inflate the layout without attaching during inflation and call bind. bind
 * looks up six IDs in field order and either builds the binding or throws NullPointerException
 * naming the first ID it did not find.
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

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityNewFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clComplaintType;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private ActivityNewFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clComplaintType, @NonNull ShapeEditText etContent,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvComplaintType, @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.clComplaintType = clComplaintType;
    this.etContent = etContent;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvComplaintType = tvComplaintType;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return parent rather than the layout root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_new_feedback, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the ID that was not
    // found.
    missingId: {
      id = R.id.cl_complaint_type;
      // ShapeConstraintLayout is required for cl_complaint_type; a plain ConstraintLayout under
      // that ID would throw ClassCastException on this assignment.
      ShapeConstraintLayout clComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (clComplaintType == null) {
        break missingId;
      }

      id = R.id.et_content;
      ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complaint_type;
      TextView tvComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityNewFeedbackBinding((ConstraintLayout) rootView, clComplaintType, etContent,
          titleBar, tvCancel, tvComplaintType, tvSubmit);
    }
    // For example, a layout lacking tv_submit yields a message ending in
    // com.dalrolix.app:id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
