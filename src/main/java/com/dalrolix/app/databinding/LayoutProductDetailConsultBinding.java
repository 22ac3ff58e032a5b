/*
 * Binds the product-detail consult layout, whose root is a LinearLayout, to eight typed child-view
 * fields. Both inflate overloads build the view tree and pass its root to bind, which can also be
 * called directly on an existing tree. bind fetches each child by id in a fixed sequence,
 * constructs the instance only after all eight are non-null, and otherwise throws, naming the
 * first id it could not find.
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

import com.dalrolix.app.R;

/**
 * Instances are immutable: getRoot and the public fields return the same views for the life of the
 * binding, and nothing here rebinds them.
 */
public final class LayoutProductDetailConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clQuestion1;

  @NonNull
  public final ConstraintLayout clQuestion2;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvQuestionAnswerCount1;

  @NonNull
  public final TextView tvQuestionAnswerCount2;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Called only from bind, so every argument has already been checked for null.
   */
  private LayoutProductDetailConsultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clQuestion1, @NonNull ConstraintLayout clQuestion2,
      @NonNull TextView tvDataEmpty, @NonNull TextView tvQuestion1, @NonNull TextView tvQuestion2,
      @NonNull TextView tvQuestionAnswerCount1, @NonNull TextView tvQuestionAnswerCount2,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.clQuestion1 = clQuestion1;
    this.clQuestion2 = clQuestion2;
    this.tvDataEmpty = tvDataEmpty;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestionAnswerCount1 = tvQuestionAnswerCount1;
    this.tvQuestionAnswerCount2 = tvQuestionAnswerCount2;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, which lets the inflater build layout params
    // for the root from that parent; attaching happens separately via addView, so the returned
    // binding wraps the layout root.
    View root = inflater.inflate(R.layout.layout_product_detail_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailConsultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The sequence matters only for the error: with cl_question_2 and tv_view_all both missing,
      // cl_question_2 is checked first and is the one named.
      id = R.id.cl_question_1;
      ConstraintLayout clQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (clQuestion1 == null) {
        break missingId;
      }

      id = R.id.cl_question_2;
      ConstraintLayout clQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (clQuestion2 == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      TextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = R.id.tv_question_1;
      TextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tv_question_2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tv_question_answer_count_1;
      TextView tvQuestionAnswerCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnswerCount1 == null) {
        break missingId;
      }

      id = R.id.tv_question_answer_count_2;
      TextView tvQuestionAnswerCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnswerCount2 == null) {
        break missingId;
      }

      // This is the last lookup, and its success means all eight views exist and the constructor
      // can be called.
      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a different root type
      // would fail here with a ClassCastException rather than the missing-view error.
      return new LayoutProductDetailConsultBinding((LinearLayout) rootView, clQuestion1,
          clQuestion2, tvDataEmpty, tvQuestion1, tvQuestion2, tvQuestionAnswerCount1,
          tvQuestionAnswerCount2, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers of bind or inflate get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
