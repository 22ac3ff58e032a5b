/*
 * Binds the views of the activity_modify_pay_password layout to public final fields. It looks up
 * the same six IDs, with the same view types, as the modify-password binding, but against its own
 * layout. The inflate methods inflate that layout and call bind. bind walks the IDs in a fixed
 * order, stops at the first one not found and throws, and otherwise passes all views to the
 * private constructor. An existing binding therefore always carries every view.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityModifyPayPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPasswordAgain;

  @NonNull
  public final ImageView ivPassword1Visibility;

  @NonNull
  public final ImageView ivPassword2Visibility;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvYes;

  private ActivityModifyPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNewPassword, @NonNull EditText etNewPasswordAgain,
      @NonNull ImageView ivPassword1Visibility, @NonNull ImageView ivPassword2Visibility,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordAgain = etNewPasswordAgain;
    this.ivPassword1Visibility = ivPassword1Visibility;
    this.ivPassword2Visibility = ivPassword2Visibility;
    this.titleBar = titleBar;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout root, which
    // bind would then search and cast, so the view is attached by hand below.
    View root = inflater.inflate(R.layout.activity_modify_pay_password, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.et_new_password;
      // findChildViewById returns null when no descendant of rootView has this ID, which sends
      // control past the return to the throw below.
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_again;
      EditText etNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_password_1_visibility;
      ImageView ivPassword1Visibility = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword1Visibility == null) {
        break missingId;
      }

      id = R.id.iv_password_2_visibility;
      ImageView ivPassword2Visibility = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword2Visibility == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root view itself is never looked up by ID; it is only cast, and a root of another type
      // throws ClassCastException.
      return new ActivityModifyPayPasswordBinding((ConstraintLayout) rootView, etNewPassword,
          etNewPasswordAgain, ivPassword1Visibility, ivPassword2Visibility, titleBar, tvYes);
    }
    // Builds the message from the resource name of the failed ID, for example
    // com.dalrolix.app:id/et_new_password_again when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
