/*
 * Inflates the identity auth screen and exposes its verify-code input, title bar, two
 * ShapeTextView buttons, phone label and vBase view as typed fields. Both inflate overloads lead
 * to bind, which resolves the six required children under the root in a fixed order and throws on
 * the first absent one. Only bind calls the private constructor, so an instance never holds a null
 * field.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityIdentityAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvGetVerifyCode;

  @NonNull
  public final ShapeTextView tvNextStep;

  @NonNull
  public final TextView tvVerifyPhone;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View vBase;

  private ActivityIdentityAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etVerifyCode, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvGetVerifyCode, @NonNull ShapeTextView tvNextStep,
      @NonNull TextView tvVerifyPhone, @NonNull View vBase) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.titleBar = titleBar;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvNextStep = tvNextStep;
    this.tvVerifyPhone = tvVerifyPhone;
    this.vBase = vBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params during inflation. Attaching is a separate
    // step so that it happens only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_identity_auth, parent, false);
    if (attachToParent) {
      // When attachToParent is true with a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityAuthBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out carries the id of the first view that is
    // missing. The checks run from et_verify_code through v_base. For example, a layout lacking
    // both tv_next_step and v_base reports only tv_next_step.
    missingId: {
      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      ShapeTextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      ShapeTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_verify_phone;
      TextView tvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      id = R.id.v_base;
      View vBase = ViewBindings.findChildViewById(rootView, id);
      if (vBase == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityIdentityAuthBinding((ConstraintLayout) rootView, etVerifyCode, titleBar,
          tvGetVerifyCode, tvNextStep, tvVerifyPhone, vBase);
    }
    // getResourceName turns the int id into a readable name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
