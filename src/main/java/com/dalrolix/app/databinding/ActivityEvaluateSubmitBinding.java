/*
 * Binds the activity_evaluate_submit layout to typed fields for its text input, two linear
 * containers, rotation rating bar, rating label, title bar and submit button. The inflate
 * overloads hand the inflated tree to bind. bind looks up seven required children in a fixed order
 * and constructs the object only when all are found. If a view is absent, bind throws a
 * NullPointerException that carries that view's resource name.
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

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.willy.ratingbar.RotationRatingBar;
import com.dalrolix.app.R;

public final class ActivityEvaluateSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etContent;

  /**
   * llLabel and llLabelTitle are separate required lookups. A layout that keeps only one of them
   * fails bind.
   */
  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llLabelTitle;

  /**
   * Its ID is R.id.ratingBar, written in camel case unlike the other IDs here, so a view given the
   * ID rating_bar in the XML would not be found.
   */
  @NonNull
  public final RotationRatingBar ratingBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRatingLevel;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * llLabel and llLabelTitle share the LinearLayout type. Swapping those two arguments compiles
   * but crosses the fields.
   */
  private ActivityEvaluateSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etContent, @NonNull LinearLayout llLabel,
      @NonNull LinearLayout llLabelTitle, @NonNull RotationRatingBar ratingBar,
      @NonNull TitleBar titleBar, @NonNull TextView tvRatingLevel,
      @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llLabel = llLabel;
    this.llLabelTitle = llLabelTitle;
    this.ratingBar = ratingBar;
    this.titleBar = titleBar;
    this.tvRatingLevel = tvRatingLevel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached tree whose root layout attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind receives the layout root. When attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluate_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.et_content;
      ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_label_title;
      LinearLayout llLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLabelTitle == null) {
        break missingId;
      }

      // Checked after the two LinearLayout lookups. If ll_label_title and ratingBar are both
      // missing, ll_label_title is reported.
      id = R.id.ratingBar;
      RotationRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_rating_level;
      TextView tvRatingLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingLevel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Another root class throws
      // ClassCastException here, after all seven children have been found.
      return new ActivityEvaluateSubmitBinding((ConstraintLayout) rootView, etContent, llLabel,
          llLabelTitle, ratingBar, titleBar, tvRatingLevel, tvSubmit);
    }
    // id still holds the ID that failed. For example, a missing tv_rating_level produces a message
    // ending in id/tv_rating_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
