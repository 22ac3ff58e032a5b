/*
 * Binds a step-indicator layout under a ConstraintLayout root: five image views and five text
 * views numbered 1 to 5, plus a ShapeView named `vProgress`. `bind` checks eleven children in a
 * fixed order (the five images, then the five texts, then `vProgress`) and builds the binding only
 * when each is present. Callers can therefore use every step field without null checks. The
 * binding keeps only these final references; any content shown in them is set by whoever holds the
 * binding.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.dalrolix.app.R;

public final class LayoutAfterSaleDetailStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivStep1 through ivStep5 and tvS1 through tvS5 are separate fields rather than arrays, so code
   * that handles step n must pick the matching field for each n itself.
   */
  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  @NonNull
  public final ImageView ivStep5;

  @NonNull
  public final TextView tvS1;

  @NonNull
  public final TextView tvS2;

  @NonNull
  public final TextView tvS3;

  @NonNull
  public final TextView tvS4;

  @NonNull
  public final TextView tvS5;

  @NonNull
  public final ShapeView vProgress;

  private LayoutAfterSaleDetailStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull ImageView ivStep3,
      @NonNull ImageView ivStep4, @NonNull ImageView ivStep5, @NonNull TextView tvS1,
      @NonNull TextView tvS2, @NonNull TextView tvS3, @NonNull TextView tvS4, @NonNull TextView tvS5,
      @NonNull ShapeView vProgress) {
    this.rootView = rootView;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.ivStep5 = ivStep5;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
    this.tvS3 = tvS3;
    this.tvS4 = tvS4;
    this.tvS5 = tvS5;
    this.vProgress = vProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleDetailStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is always this layout's root. If
    // attachToParent is true, it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_after_sale_detail_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailStepBinding bind(@NonNull View rootView) {
    int id;
    // Images are checked before texts, so a layout missing both iv_step_3 and tv_s1 reports
    // iv_step_3. The progress view is checked last, so its absence is reported only when all ten
    // step views exist.
    missingId: {
      id = R.id.iv_step_1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }
      id = R.id.iv_step_2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }
      id = R.id.iv_step_3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }
      id = R.id.iv_step_4;
      ImageView ivStep4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep4 == null) {
        break missingId;
      }
      id = R.id.iv_step_5;
      ImageView ivStep5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep5 == null) {
        break missingId;
      }
      id = R.id.tv_s1;
      TextView tvS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvS1 == null) {
        break missingId;
      }
      id = R.id.tv_s2;
      TextView tvS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvS2 == null) {
        break missingId;
      }
      id = R.id.tv_s3;
      TextView tvS3 = ViewBindings.findChildViewById(rootView, id);
      if (tvS3 == null) {
        break missingId;
      }
      id = R.id.tv_s4;
      TextView tvS4 = ViewBindings.findChildViewById(rootView, id);
      if (tvS4 == null) {
        break missingId;
      }
      id = R.id.tv_s5;
      TextView tvS5 = ViewBindings.findChildViewById(rootView, id);
      if (tvS5 == null) {
        break missingId;
      }
      id = R.id.v_progress;
      // `findChildViewById` returns a generic type, so if v_progress exists but is not a
      // ShapeView, the cast at this assignment fails with ClassCastException rather than the
      // missing-ID error.
      ShapeView vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }
      return new LayoutAfterSaleDetailStepBinding((ConstraintLayout) rootView, ivStep1, ivStep2,
          ivStep3, ivStep4, ivStep5, tvS1, tvS2, tvS3, tvS4, tvS5, vProgress);
    }
    // `id` still holds the ID that returned null, so the exception names exactly one of the eleven
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
