/*
 * Holds typed references to the nine child views of the feedback item layout plus its LinearLayout
 * root. inflate creates the tree and delegates to bind. bind resolves each child by id in a fixed
 * order: answer container, answer text and icon, complaint type, creation time, delete control,
 * nick name, question text and icon. It builds the holder only when every one is found. The first
 * absent id ends the chain, so later views are never looked up, and that id is reported by
 * resource name in a NullPointerException.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * {@code ViewBinding} implementation for {@code R.layout.layout_feedback_item}.
 */
public final class LayoutFeedbackItemBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final ShapeTextView tvAnswerIcon;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final ShapeTextView tvQuestionIcon;

  /**
   * Private, so instances only come from bind, which passes a found, non-null view for every
   * argument.
   */
  private LayoutFeedbackItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAnswer, @NonNull TextView tvAnswerContent,
      @NonNull ShapeTextView tvAnswerIcon, @NonNull TextView tvComplaintType,
      @NonNull TextView tvCreateTime, @NonNull ShapeTextView tvDelete,
      @NonNull TextView tvNickName, @NonNull TextView tvQuestionContent,
      @NonNull ShapeTextView tvQuestionIcon) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerIcon = tvAnswerIcon;
    this.tvComplaintType = tvComplaintType;
    this.tvCreateTime = tvCreateTime;
    this.tvDelete = tvDelete;
    this.tvNickName = tvNickName;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionIcon = tvQuestionIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, parent only supplies layout params here; attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all nine failed lookups one exit: a break skips the return and
    // reaches the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.cl_answer;
      // The answer text and icon are also searched from rootView rather than from clAnswer, so
      // they are found wherever they sit below the root.
      ConstraintLayout clAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_answer_icon;
      ShapeTextView tvAnswerIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerIcon == null) {
        break missingId;
      }

      id = R.id.tv_complaint_type;
      TextView tvComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintType == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_question_icon;
      ShapeTextView tvQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIcon == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the inflated layout's top
      // view to be a LinearLayout.
      return new LayoutFeedbackItemBinding((LinearLayout) rootView, clAnswer, tvAnswerContent,
          tvAnswerIcon, tvComplaintType, tvCreateTime, tvDelete, tvNickName, tvQuestionContent,
          tvQuestionIcon);
    }
    // The name comes out as package:type/entry, e.g. "com.dalrolix.app:id/tv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a holder with some views
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
