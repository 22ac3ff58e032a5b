/*
 * Gives typed access to the views of the login layout through one object. Both inflate overloads
 * create the view tree and pass its root to bind, which can also wrap a tree built elsewhere. bind
 * looks up twenty required child ids in a fixed order and calls the private constructor only when
 * every lookup succeeds, so an instance is never partly filled. The first id that is not found
 * ends the call with an exception naming it. After that the object only hands out the stored
 * references and holds no other state.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; unlike the child views it is not a public
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeCheckBox checkbox;

  @NonNull
  public final ShapeConstraintLayout clPassword;

  @NonNull
  public final ShapeConstraintLayout clPhoneNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivAuthLogin;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ImageView ivIconPassword;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivPasswordVisibility;

  @NonNull
  public final ImageView ivShortMessage;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llLoginType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSoftProtocol;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only caller. Several parameters share a type, five of them ImageView
   * and four TextView, so a swapped argument would still compile; the order must match the call in
   * bind.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeCheckBox checkbox, @NonNull ShapeConstraintLayout clPassword,
      @NonNull ShapeConstraintLayout clPhoneNumber, @NonNull EditText etPassword,
      @NonNull EditText etPhoneNumber, @NonNull ImageView ivAuthLogin,
      @NonNull AppCompatImageView ivClear, @NonNull ImageView ivIconPassword,
      @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivPasswordVisibility,
      @NonNull ImageView ivShortMessage, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llLoginType, @NonNull TitleBar titleBar,
      @NonNull TextView tvForgetPassword, @NonNull ShapeTextView tvLogin,
      @NonNull TextView tvOther, @NonNull TextView tvRegister, @NonNull TextView tvSoftProtocol,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clPassword = clPassword;
    this.clPhoneNumber = clPhoneNumber;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.ivAuthLogin = ivAuthLogin;
    this.ivClear = ivClear;
    this.ivIconPassword = ivIconPassword;
    this.ivLogo = ivLogo;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.ivShortMessage = ivShortMessage;
    this.ivWechat = ivWechat;
    this.llLoginType = llLoginType;
    this.titleBar = titleBar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvOther = tvOther;
    this.tvRegister = tvRegister;
    this.tvSoftProtocol = tvSoftProtocol;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params for the root, and
    // attaching is done by hand below. With attachToParent true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws, the root stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so at any break it holds the id that failed. Lookups
    // run in the order below and stop at the first miss: if both et_password and tv_login are
    // absent, only et_password is reported and tv_login is never searched.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup, which makes this first check fail. With a duplicated id
      // the match under the earliest child wins; a match of another class throws
      // ClassCastException at this assignment.
      ShapeCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ShapeConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_phone_number;
      ShapeConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_auth_login;
      ImageView ivAuthLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthLogin == null) {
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

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_password_visibility;
      ImageView ivPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.iv_short_message;
      ImageView ivShortMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivShortMessage == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_login_type;
      LinearLayout llLoginType = ViewBindings.findChildViewById(rootView, id);
      if (llLoginType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all twenty lookups succeed; the root cast comes last, so a missing view
      // is reported before a root that is not a ConstraintLayout causes ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, checkbox, clPassword,
          clPhoneNumber, etPassword, etPhoneNumber, ivAuthLogin, ivClear, ivIconPassword, ivLogo,
          ivPasswordVisibility, ivShortMessage, ivWechat, llLoginType, titleBar, tvForgetPassword,
          tvLogin, tvOther, tvRegister, tvSoftProtocol, vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with the view's id name, such as id/tv_login; the exception is a NullPointerException even
    // though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
