/*
 * Gives typed access to the views of the popup_verify_email layout: the code input field, the
 * email and title texts, and the get-code, warning and tv_yes texts. Inflate builds the tree and
 * passes its root to bind. bind finds the six views below the root and stops at the first absent
 * id. Otherwise it stores them with the root, and callers reach them through the public fields and
 * getRoot.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText etVerifyCode;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final ShapeTextView tvGetVerifyCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvWarning;

  @NonNull
  public final ShapeTextView tvYes;

  private PopupVerifyEmailBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText etVerifyCode, @NonNull TextView tvEmail,
      @NonNull ShapeTextView tvGetVerifyCode, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvWarning, @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.tvEmail = tvEmail;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added to parent only below, and only when
    // attachToParent is true; a null parent then fails.
    View root = inflater.inflate(R.layout.popup_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVerifyEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Six lookups run in field order; with tv_email present but tv_warning missing, the error
      // names tv_warning.
      id = R.id.et_verify_code;
      // Assignment casts the found view to ShapeEditText, so an id on a view of another class
      // throws ClassCastException here.
      ShapeEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      ShapeTextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      ShapeTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout, which the layout's top element must be.
      return new PopupVerifyEmailBinding((ShapeLinearLayout) rootView, etVerifyCode, tvEmail,
          tvGetVerifyCode, tvTitle, tvWarning, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
