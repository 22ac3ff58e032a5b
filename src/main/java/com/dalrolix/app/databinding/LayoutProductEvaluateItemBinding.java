/*
 * Gives typed access to nine child views of a row layout with a LinearLayout root. Among them are
 * a SimpleDraweeView image, a RotationRatingBar, an ExpandableTextView, two container layouts and
 * three TextViews. Callers either inflate the row, optionally attaching it to a parent, or bind a
 * view they already have. bind resolves the children in a fixed order and stops at the first one
 * that is absent. A binding is created only after all nine lookups succeed, so every field is
 * non-null and callers need no checks.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.willy.ratingbar.RotationRatingBar;
import com.dalrolix.app.R;

public final class LayoutProductEvaluateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clAnswer;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RotationRatingBar ratingBar;

  @NonNull
  public final ExpandableTextView tvAnswerContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvNickName;

  private LayoutProductEvaluateItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clAnswer, @NonNull ConstraintLayout clMore,
      @NonNull SimpleDraweeView ivHead, @NonNull AppCompatImageView ivMore,
      @NonNull RotationRatingBar ratingBar, @NonNull ExpandableTextView tvAnswerContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvEvaluateContent,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.clMore = clMore;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ratingBar = ratingBar;
    this.tvAnswerContent = tvAnswerContent;
    this.tvCreateTime = tvCreateTime;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only supplies layout params. The attach
    // happens below, which means attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_product_evaluate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductEvaluateItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one records its ID before searching. If several views
    // are missing, only the first in this order is named in the exception.
    missingId: {
      id = R.id.cl_answer;
      ShapeConstraintLayout clAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // This ID is camel-case, unlike the others. The generic lookup is cast to RotationRatingBar
      // on assignment, so a different widget class under this ID in the layout throws
      // ClassCastException here rather than breaking out.
      id = R.id.ratingBar;
      RotationRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      // ExpandableTextView comes from a third-party library. Its field type must match the view
      // declared in the layout, for the same cast reason as the rating bar.
      ExpandableTextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content;
      TextView tvEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the layout root is a
      // LinearLayout.
      return new LayoutProductEvaluateItemBinding((LinearLayout) rootView, clAnswer, clMore, ivHead,
          ivMore, ratingBar, tvAnswerContent, tvCreateTime, tvEvaluateContent, tvNickName);
    }
    // Only reached via break. For example, a layout lacking tv_nick_name passes the first eight
    // lookups, breaks on the ninth, and the message names that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
