/*
 * Binds the views of the activity_modify_phone layout, including a ShapeEditText, a plain
 * EditText, two ShapeTextView fields and an untyped View. bind resolves them by ID in field order
 * and either returns the finished binding or throws NullPointerException naming the first ID it
 * could not find. The inflate methods only produce a view tree and hand it to bind.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etNewPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvGetVerifyCode;

  @NonNull
  public final ShapeTextView tvYes;

  @NonNull
  public final View vBase;

  private ActivityModifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etNewPhone, @NonNull EditText etVerifyCode,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvGetVerifyCode,
      @NonNull ShapeTextView tvYes, @NonNull View vBase) {
    this.rootView = rootView;
    this.etNewPhone = etNewPhone;
    this.etVerifyCode = etVerifyCode;
    this.titleBar = titleBar;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvYes = tvYes;
    this.vBase = vBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout root, not the parent; that root is
    // what bind searches and casts.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.et_new_phone;
      // The result is cast to ShapeEditText by the assignment; a plain EditText under this ID
      // would throw ClassCastException here, not the missing-view error.
      ShapeEditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
        break missingId;
      }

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

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.v_base;
      // Declared as View, so a view of any type with the v_base ID passes this check; only its
      // absence fails.
      View vBase = ViewBindings.findChildViewById(rootView, id);
      if (vBase == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must still be a ConstraintLayout or
      // the cast throws.
      return new ActivityModifyPhoneBinding((ConstraintLayout) rootView, etNewPhone, etVerifyCode,
          titleBar, tvGetVerifyCode, tvYes, vBase);
    }
    // Uses the ID from the failed lookup, so if both tv_yes and v_base are absent the message
    // names tv_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
