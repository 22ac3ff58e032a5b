/*
 * Wraps one inflated item layout and exposes nine of its child views as typed, non-null fields.
 * Callers either inflate the layout through an inflate method or pass an existing view tree to
 * bind. Both paths end in bind, which finds each child by ID in a fixed order and only then calls
 * the private constructor. A binding therefore never exists with a missing view, and the root must
 * be a LinearLayout or the cast in bind fails.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutProductConsultItemBinding implements ViewBinding {
  /**
   * The root of the tree is private and reached through getRoot; the public fields are final and
   * set once by the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final ShapeTextView tvAnswerIcon;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final ShapeTextView tvQuestionIcon;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutProductConsultItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAnswer, @NonNull ConstraintLayout clMore,
      @NonNull AppCompatImageView ivMore, @NonNull TextView tvAnswerContent,
      @NonNull ShapeTextView tvAnswerIcon, @NonNull TextView tvCreateTime,
      @NonNull TextView tvNickName, @NonNull TextView tvQuestionContent,
      @NonNull ShapeTextView tvQuestionIcon) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.clMore = clMore;
    this.ivMore = ivMore;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerIcon = tvAnswerIcon;
    this.tvCreateTime = tvCreateTime;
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
  public static LayoutProductConsultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left unattached and has no container to resolve
    // its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductConsultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout parameters from it without
    // adding the view. Attaching happens separately below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_product_consult_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductConsultItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code,
    // with id still holding the ID that was not found.
    missingId: {
      id = R.id.cl_answer;
      // findChildViewById searches below the root's children, not the root itself. The local's
      // declared type fixes the generic result, so a view of another class under this ID fails
      // with a ClassCastException at this assignment.
      ConstraintLayout clAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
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

      return new LayoutProductConsultItemBinding((LinearLayout) rootView, clAnswer, clMore, ivMore,
          tvAnswerContent, tvAnswerIcon, tvCreateTime, tvNickName, tvQuestionContent,
          tvQuestionIcon);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so a missing
    // tv_nick_name gives a message ending in id/tv_nick_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
