/*
 * Binds the views of the activity_modify_password layout: two EditText fields, two ImageView
 * fields, a TitleBar and a ShapeTextView. Both inflate methods inflate the layout and pass its
 * root to bind. bind looks up the six children by ID and either returns a binding holding all of
 * them or throws, naming the first one absent. Because the constructor is private and only bind
 * calls it, every public field of an instance is non-null.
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

public final class ActivityModifyPasswordBinding implements ViewBinding {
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

  private ActivityModifyPasswordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate layout parameters from, so those
    // declared on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with true would return
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so after a failed check id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_again;
      EditText etNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordAgain == null) {
        break missingId;
      }

      // The lookup order is fixed, so with both ImageView IDs absent the message names
      // iv_password_1_visibility, never the second.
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

      // Casting rootView fails with ClassCastException if the root of the bound tree is not a
      // ConstraintLayout.
      return new ActivityModifyPasswordBinding((ConstraintLayout) rootView, etNewPassword,
          etNewPasswordAgain, ivPassword1Visibility, ivPassword2Visibility, titleBar, tvYes);
    }
    // Reached only through a break. The message carries the resource name, such as
    // "com.dalrolix.app:id/tv_yes", not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
