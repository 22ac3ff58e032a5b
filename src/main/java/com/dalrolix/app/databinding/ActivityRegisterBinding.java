/*
 * Binds the activity_register layout, which has twenty-five required views. inflate builds the
 * tree and hands the root to bind, which looks each view up by id in a fixed order. bind then
 * passes every view with the ConstraintLayout root to the private constructor. The views cover
 * input boxes and their containers, icons, text actions, a checkbox, a title bar and two plain
 * views. No binding exists unless every lookup succeeds; the first missing view makes bind throw
 * with its resource name.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeCheckBox checkbox;

  @NonNull
  public final ShapeConstraintLayout clPassword;

  @NonNull
  public final ShapeConstraintLayout clPassword2;

  @NonNull
  public final ShapeConstraintLayout clPhoneNumber;

  @NonNull
  public final ShapeConstraintLayout clVerifyCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * Typed as AppCompatImageView, unlike the other image fields, so the view under iv_clear must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ImageView ivIconPassword;

  @NonNull
  public final ImageView ivIconPassword2;

  @NonNull
  public final ImageView ivIconVerifyCode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPassword1Visibility;

  @NonNull
  public final ImageView ivPassword2Visibility;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvGetVerifyCode;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final ShapeTextView tvRegister;

  @NonNull
  public final TextView tvSoftProtocol;

  /**
   * Declared as plain View, so any view class under v_line is accepted; the same holds for vLine2.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Several parameters share a type: four EditText, six ImageView, four ShapeConstraintLayout,
   * three TextView and two View. Swapping two of the same type would still compile, so callers
   * must pass them in field order.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeCheckBox checkbox, @NonNull ShapeConstraintLayout clPassword,
      @NonNull ShapeConstraintLayout clPassword2, @NonNull ShapeConstraintLayout clPhoneNumber,
      @NonNull ShapeConstraintLayout clVerifyCode, @NonNull EditText etPassword,
      @NonNull EditText etPassword2, @NonNull EditText etPhoneNumber, @NonNull EditText etVerifyCode,
      @NonNull AppCompatImageView ivClear, @NonNull ImageView ivIconPassword,
      @NonNull ImageView ivIconPassword2, @NonNull ImageView ivIconVerifyCode,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPassword1Visibility,
      @NonNull ImageView ivPassword2Visibility, @NonNull LinearLayout llProtocol,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvGetVerifyCode, @NonNull TextView tvGoLogin,
      @NonNull TextView tvPasswordHint, @NonNull ShapeTextView tvRegister,
      @NonNull TextView tvSoftProtocol, @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clPassword = clPassword;
    this.clPassword2 = clPassword2;
    this.clPhoneNumber = clPhoneNumber;
    this.clVerifyCode = clVerifyCode;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.ivClear = ivClear;
    this.ivIconPassword = ivIconPassword;
    this.ivIconPassword2 = ivIconPassword2;
    this.ivIconVerifyCode = ivIconVerifyCode;
    this.ivLogo = ivLogo;
    this.ivPassword1Visibility = ivPassword1Visibility;
    this.ivPassword2Visibility = ivPassword2Visibility;
    this.llProtocol = llProtocol;
    this.titleBar = titleBar;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvGoLogin = tvGoLogin;
    this.tvPasswordHint = tvPasswordHint;
    this.tvRegister = tvRegister;
    this.tvSoftProtocol = tvSoftProtocol;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attachToParent true then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared, and any null breaks out with id unchanged.
    // If et_password is missing, id stays R.id.et_password, and the sixteen views checked later
    // are never looked up.
    missingId: {
      id = R.id.checkbox;
      // The generic lookup result is cast to the declared type when assigned. A view of an
      // unrelated class under this id throws ClassCastException rather than the missing-view
      // exception.
      ShapeCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ShapeConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_password_2;
      ShapeConstraintLayout clPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (clPassword2 == null) {
        break missingId;
      }

      id = R.id.cl_phone_number;
      ShapeConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cl_verify_code;
      ShapeConstraintLayout clVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyCode == null) {
        break missingId;
      }

      // The password and confirm-password boxes use different ids, et_password and et_password_2,
      // so a missing second box is reported separately.
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_2;
      EditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_icon_password;
      ImageView ivIconPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPassword == null) {
        break missingId;
      }

      id = R.id.iv_icon_password_2;
      ImageView ivIconPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPassword2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_verify_code;
      ImageView ivIconVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The two visibility icons are separate views with their own ids; each must exist even if
      // only one is shown at a time.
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

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      // title_bar is looked up here by id like any other child, not treated as part of the root.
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

      id = R.id.tv_go_login;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tv_password_hint;
      TextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      id = R.id.tv_register;
      ShapeTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_soft_protocol;
      TextView tvSoftProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftProtocol == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast expects the layout
      // root to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, checkbox, clPassword,
          clPassword2, clPhoneNumber, clVerifyCode, etPassword, etPassword2, etPhoneNumber,
          etVerifyCode, ivClear, ivIconPassword, ivIconPassword2, ivIconVerifyCode, ivLogo,
          ivPassword1Visibility, ivPassword2Visibility, llProtocol, titleBar, tvGetVerifyCode,
          tvGoLogin, tvPasswordHint, tvRegister, tvSoftProtocol, vLine, vLine2);
    }
    // Only the id left by the failed lookup is resolved to its resource name, so the message names
    // one view even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
