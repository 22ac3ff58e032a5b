/*
 * Binds the popup_comment_customer_service layout: a ShapeLinearLayout root holding a remark
 * EditText with a length label, a close icon, five numbered score groups, a label RecyclerView, a
 * StateLayout, two question buttons, a submit button and a text view. Both inflate overloads end
 * in bind, which resolves all 24 children by id in field order and throws on the first absent one.
 * The private constructor is reached only once every lookup succeeded, so each public field of an
 * instance refers to a found view.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupCommentCustomerServiceBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot with its ShapeLinearLayout type.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Each score digit forms a trio of one icon, one row and one label. For example, ivScore2,
   * llScore2 and tvScore2 come from iv_score_2, ll_score_2 and tv_score_2, so the digit links the
   * three fields.
   */
  @NonNull
  public final AppCompatImageView ivScore1;

  @NonNull
  public final AppCompatImageView ivScore2;

  @NonNull
  public final AppCompatImageView ivScore3;

  @NonNull
  public final AppCompatImageView ivScore4;

  @NonNull
  public final AppCompatImageView ivScore5;

  /**
   * These are the row containers of the five score trios. Their digit matches the icon and label
   * of the same number.
   */
  @NonNull
  public final LinearLayout llScore1;

  @NonNull
  public final LinearLayout llScore2;

  @NonNull
  public final LinearLayout llScore3;

  @NonNull
  public final LinearLayout llScore4;

  @NonNull
  public final LinearLayout llScore5;

  /**
   * This RecyclerView is bound only by presence. It has no adapter or layout manager until a
   * caller sets one.
   */
  @NonNull
  public final RecyclerView rvLabels;

  /**
   * StateLayout comes from the com.drake.statelayout library. Here only its presence under the
   * root is checked, like any other child.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ShapeTextView tvQuestionNo;

  @NonNull
  public final ShapeTextView tvQuestionYes;

  @NonNull
  public final TextView tvRemarkLength;

  /**
   * These are the labels of the five score trios, typed as ShapeTextView so callers can reach the
   * shape drawing API of the same library as the root.
   */
  @NonNull
  public final ShapeTextView tvScore1;

  @NonNull
  public final ShapeTextView tvScore2;

  @NonNull
  public final ShapeTextView tvScore3;

  @NonNull
  public final ShapeTextView tvScore4;

  @NonNull
  public final ShapeTextView tvScore5;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvText;

  /**
   * Parameter order must match both the field assignments and the call at the end of bind. Many
   * neighbours share a type, for example five AppCompatImageView scores and five ShapeTextView
   * scores. A shifted argument would still compile and would quietly bind one score to another's
   * field. Adding or removing a view means changing the field, the constructor and bind together.
   */
  private PopupCommentCustomerServiceBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull EditText etRemark, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivScore1, @NonNull AppCompatImageView ivScore2,
      @NonNull AppCompatImageView ivScore3, @NonNull AppCompatImageView ivScore4,
      @NonNull AppCompatImageView ivScore5, @NonNull LinearLayout llScore1,
      @NonNull LinearLayout llScore2, @NonNull LinearLayout llScore3, @NonNull LinearLayout llScore4,
      @NonNull LinearLayout llScore5, @NonNull RecyclerView rvLabels,
      @NonNull StateLayout stateLayout, @NonNull ShapeTextView tvQuestionNo,
      @NonNull ShapeTextView tvQuestionYes, @NonNull TextView tvRemarkLength,
      @NonNull ShapeTextView tvScore1, @NonNull ShapeTextView tvScore2,
      @NonNull ShapeTextView tvScore3, @NonNull ShapeTextView tvScore4,
      @NonNull ShapeTextView tvScore5, @NonNull ShapeTextView tvSubmit, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.ivScore1 = ivScore1;
    this.ivScore2 = ivScore2;
    this.ivScore3 = ivScore3;
    this.ivScore4 = ivScore4;
    this.ivScore5 = ivScore5;
    this.llScore1 = llScore1;
    this.llScore2 = llScore2;
    this.llScore3 = llScore3;
    this.llScore4 = llScore4;
    this.llScore5 = llScore5;
    this.rvLabels = rvLabels;
    this.stateLayout = stateLayout;
    this.tvQuestionNo = tvQuestionNo;
    this.tvQuestionYes = tvQuestionYes;
    this.tvRemarkLength = tvRemarkLength;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvScore4 = tvScore4;
    this.tvScore5 = tvScore5;
    this.tvSubmit = tvSubmit;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts. With true,
    // the inflater would return parent, and the cast to ShapeLinearLayout and the child search
    // would run on it instead.
    View root = inflater.inflate(R.layout.popup_comment_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentCustomerServiceBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that the id of the lookup that failed is still in scope
    // for the message after a break.
    int id;
    missingId: {
      // Lookups follow field order. Any null exits the block at once, and none of the later views
      // are searched.
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // ViewBindings.findChildViewById searches below the given root, and the result's type is
      // fixed by this assignment. A view of an unrelated class under this id fails with
      // ClassCastException here rather than with the NullPointerException below.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Score icons are checked from 1 to 5. If iv_score_4 is absent, the scan stops with id equal
      // to R.id.iv_score_4, and iv_score_5, all ll_score rows and all tv_score labels stay
      // unsearched.
      id = R.id.iv_score_1;
      AppCompatImageView ivScore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivScore1 == null) {
        break missingId;
      }

      id = R.id.iv_score_2;
      AppCompatImageView ivScore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivScore2 == null) {
        break missingId;
      }

      id = R.id.iv_score_3;
      AppCompatImageView ivScore3 = ViewBindings.findChildViewById(rootView, id);
      if (ivScore3 == null) {
        break missingId;
      }

      id = R.id.iv_score_4;
      AppCompatImageView ivScore4 = ViewBindings.findChildViewById(rootView, id);
      if (ivScore4 == null) {
        break missingId;
      }

      id = R.id.iv_score_5;
      AppCompatImageView ivScore5 = ViewBindings.findChildViewById(rootView, id);
      if (ivScore5 == null) {
        break missingId;
      }

      // The five score rows come next, again in digit order, after all five icons have been found.
      id = R.id.ll_score_1;
      LinearLayout llScore1 = ViewBindings.findChildViewById(rootView, id);
      if (llScore1 == null) {
        break missingId;
      }

      id = R.id.ll_score_2;
      LinearLayout llScore2 = ViewBindings.findChildViewById(rootView, id);
      if (llScore2 == null) {
        break missingId;
      }

      id = R.id.ll_score_3;
      LinearLayout llScore3 = ViewBindings.findChildViewById(rootView, id);
      if (llScore3 == null) {
        break missingId;
      }

      id = R.id.ll_score_4;
      LinearLayout llScore4 = ViewBindings.findChildViewById(rootView, id);
      if (llScore4 == null) {
        break missingId;
      }

      id = R.id.ll_score_5;
      LinearLayout llScore5 = ViewBindings.findChildViewById(rootView, id);
      if (llScore5 == null) {
        break missingId;
      }

      // rv_labels and state_layout are checked only for presence and type, as with every other
      // child.
      id = R.id.rv_labels;
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The question buttons and the remark length label are checked before the score labels,
      // following the alphabetical order of the field names.
      id = R.id.tv_question_no;
      ShapeTextView tvQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNo == null) {
        break missingId;
      }

      id = R.id.tv_question_yes;
      ShapeTextView tvQuestionYes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionYes == null) {
        break missingId;
      }

      id = R.id.tv_remark_length;
      TextView tvRemarkLength = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLength == null) {
        break missingId;
      }

      // Score labels come last among the score trios. A missing tv_score_n is reported only after
      // every icon and row has been found.
      id = R.id.tv_score_1;
      ShapeTextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tv_score_2;
      ShapeTextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_score_3;
      ShapeTextView tvScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore3 == null) {
        break missingId;
      }

      id = R.id.tv_score_4;
      ShapeTextView tvScore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore4 == null) {
        break missingId;
      }

      id = R.id.tv_score_5;
      ShapeTextView tvScore5 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore5 == null) {
        break missingId;
      }

      // tv_submit and tv_text close the scan. Once tv_text is found, all 24 views are present and
      // the constructor runs.
      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the root is a ShapeLinearLayout; a different root type fails here with
      // ClassCastException.
      return new PopupCommentCustomerServiceBinding((ShapeLinearLayout) rootView, etRemark, ivClose,
          ivScore1, ivScore2, ivScore3, ivScore4, ivScore5, llScore1, llScore2, llScore3, llScore4,
          llScore5, rvLabels, stateLayout, tvQuestionNo, tvQuestionYes, tvRemarkLength, tvScore1,
          tvScore2, tvScore3, tvScore4, tvScore5, tvSubmit, tvText);
    }
    // getResourceName gives the "package:id/name" form of the failing id, so the message names,
    // for example, iv_score_4 instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
