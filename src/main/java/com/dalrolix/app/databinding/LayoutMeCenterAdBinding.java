/*
 * Turns the layout_me_center_ad resource into a holder for two ShapeImageView children, found by
 * the ids iv_answer_question and iv_send_circle_of_friends. Each inflate overload inflates the
 * resource and hands the root to bind. bind looks up both children and returns a holder only if
 * both exist; otherwise it throws a NullPointerException naming the first absent id. The root is
 * kept privately and exposed by getRoot.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.dalrolix.app.R;

public final class LayoutMeCenterAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView ivAnswerQuestion;

  @NonNull
  public final ShapeImageView ivSendCircleOfFriends;

  /**
   * Private, so instances come only from bind after both images have been found.
   */
  private LayoutMeCenterAdBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView ivAnswerQuestion, @NonNull ShapeImageView ivSendCircleOfFriends) {
    this.rootView = rootView;
    this.ivAnswerQuestion = ivAnswerQuestion;
    this.ivSendCircleOfFriends = ivSendCircleOfFriends;
  }

  /**
   * Narrows the root to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeCenterAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the caller must attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeCenterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching is left to addView. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_me_center_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeCenterAdBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // iv_answer_question is checked first. If both views are absent, only iv_answer_question is
    // reported, because the block is left at the first miss.
    missingId: {
      id = R.id.iv_answer_question;
      ShapeImageView ivAnswerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerQuestion == null) {
        break missingId;
      }

      id = R.id.iv_send_circle_of_friends;
      ShapeImageView ivSendCircleOfFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivSendCircleOfFriends == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutMeCenterAdBinding((LinearLayout) rootView, ivAnswerQuestion,
          ivSendCircleOfFriends);
    }
    // getResourceName maps the failing id to its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
