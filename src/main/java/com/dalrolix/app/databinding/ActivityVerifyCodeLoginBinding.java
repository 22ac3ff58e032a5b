/*
 * Inflates the verify-code login layout and looks up twelve of its descendant views once, keeping
 * them in public final fields so screen code can reach each widget without further lookups. Both
 * inflate overloads end in bind, and bind can also wrap a view hierarchy that was inflated
 * elsewhere. Binding is all-or-nothing: the first required view that cannot be found stops it with
 * a NullPointerException naming that view's resource, so no instance ever holds a missing view.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * The constructor is private and bind either returns a complete object or throws, so every field
 * below is non-null for the life of the object.
 */
public final class ActivityVerifyCodeLoginBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind does not look it up by id but casts the
   * view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clPhoneNumber;

  @NonNull
  public final ShapeConstraintLayout clVerifyCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivIconVerifyCode;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvGetVerifyCode;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Called only at the end of bind, after every lookup has succeeded; it just stores the
   * references.
   */
  private ActivityVerifyCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clPhoneNumber, @NonNull ShapeConstraintLayout clVerifyCode,
      @NonNull EditText etPhoneNumber, @NonNull EditText etVerifyCode,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivIconVerifyCode,
      @NonNull AppCompatImageView ivLogo, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvGetVerifyCode, @NonNull ShapeTextView tvLogin, @NonNull View vLine,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.clPhoneNumber = clPhoneNumber;
    this.clVerifyCode = clVerifyCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.ivClear = ivClear;
    this.ivIconVerifyCode = ivIconVerifyCode;
    this.ivLogo = ivLogo;
    this.titleBar = titleBar;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLogin = tvLogin;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so layout_
    // attributes on the root element are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never letting the inflater attach gives the root matching layout
    // params, yet returns the inflated root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_verify_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and only passing
    // every check reaches the return. The first absent view in this order is the one reported: if
    // both et_verify_code and tv_login are absent, et_verify_code is named.
    missingId: {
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

      id = R.id.iv_icon_verify_code;
      AppCompatImageView ivIconVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.tv_login;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException, not with the missing-view error.
      return new ActivityVerifyCodeLoginBinding((ConstraintLayout) rootView, clPhoneNumber,
          clVerifyCode, etPhoneNumber, etVerifyCode, ivClear, ivIconVerifyCode, ivLogo, titleBar,
          tvGetVerifyCode, tvLogin, vLine, vLine2);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so a missing
    // iv_clear is reported with a name ending in id/iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
