/*
 * Binds the account-destroy layout, a reason form, to typed final fields: a text input, four radio
 * buttons with their group, a title bar, a tip text and the tvYes text view. Callers get an
 * instance from either inflate overload, which inflates the layout and passes its root to bind, or
 * by calling bind on a root of their own. bind checks the nine views in declaration order and
 * stops at the first missing one with a NullPointerException naming it, so no field of a returned
 * instance is null.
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
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityAccountDestroyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etReasonContent;

  @NonNull
  public final ShapeRadioButton rbAccountRepetition;

  @NonNull
  public final ShapeRadioButton rbClinicDestroy;

  @NonNull
  public final ShapeRadioButton rbDimission;

  @NonNull
  public final ShapeRadioButton rbOther;

  @NonNull
  public final ShapeRadioGroup rgReason;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDestroyTips;

  @NonNull
  public final ShapeTextView tvYes;

  /**
   * Only bind calls this, after all nine lookups returned non-null views.
   */
  private ActivityAccountDestroyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etReasonContent, @NonNull ShapeRadioButton rbAccountRepetition,
      @NonNull ShapeRadioButton rbClinicDestroy, @NonNull ShapeRadioButton rbDimission,
      @NonNull ShapeRadioButton rbOther, @NonNull ShapeRadioGroup rgReason,
      @NonNull TitleBar titleBar, @NonNull TextView tvDestroyTips, @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.etReasonContent = etReasonContent;
    this.rbAccountRepetition = rbAccountRepetition;
    this.rbClinicDestroy = rbClinicDestroy;
    this.rbDimission = rbDimission;
    this.rbOther = rbOther;
    this.rgReason = rgReason;
    this.titleBar = titleBar;
    this.tvDestroyTips = tvDestroyTips;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which bind needs; when attachToParent is true the root is added afterwards, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_account_destroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDestroyBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw below; the block cannot fall
    // through to that code on success because it ends with a return.
    missingId: {
      id = R.id.et_reason_content;
      ShapeEditText etReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (etReasonContent == null) {
        break missingId;
      }

      id = R.id.rb_account_repetition;
      // The radio buttons are searched from rootView, not from rgReason, so the lookup does not
      // depend on where they sit below the root.
      ShapeRadioButton rbAccountRepetition = ViewBindings.findChildViewById(rootView, id);
      if (rbAccountRepetition == null) {
        break missingId;
      }

      id = R.id.rb_clinic_destroy;
      ShapeRadioButton rbClinicDestroy = ViewBindings.findChildViewById(rootView, id);
      if (rbClinicDestroy == null) {
        break missingId;
      }

      id = R.id.rb_dimission;
      ShapeRadioButton rbDimission = ViewBindings.findChildViewById(rootView, id);
      if (rbDimission == null) {
        break missingId;
      }

      id = R.id.rb_other;
      ShapeRadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rg_reason;
      ShapeRadioGroup rgReason = ViewBindings.findChildViewById(rootView, id);
      if (rgReason == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_destroy_tips;
      TextView tvDestroyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyTips == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new ActivityAccountDestroyBinding((ConstraintLayout) rootView, etReasonContent,
          rbAccountRepetition, rbClinicDestroy, rbDimission, rbOther, rgReason, titleBar,
          tvDestroyTips, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
