/*
 * Binds the popup_input_pay_password layout, rooted at a ShapeLinearLayout, to five typed view
 * fields: one ShapeEditText, one ShapeTextView and three TextViews. A caller holding an already
 * inflated root can call bind directly. inflate creates the root first and then hands it to the
 * same bind.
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupInputPayPasswordBinding implements ViewBinding {
  @NonNull
  private final com.hjq.shape.layout.ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText etPassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvTitle;

  private PopupInputPayPasswordBinding(@NonNull com.hjq.shape.layout.ShapeLinearLayout rootView,
      @NonNull ShapeEditText etPassword, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvMoney, @NonNull ShapeTextView tvPay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public com.hjq.shape.layout.ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInputPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInputPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root afterwards only when attachToParent is true,
    // so the value passed to bind is always the layout root. A true flag with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_input_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInputPayPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the shared error
    // path with id still set. For example, a layout lacking tv_money breaks on the third lookup
    // and reports that name, and no later id is checked.
    missingId: {
      id = R.id.et_password;
      ShapeEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupInputPayPasswordBinding((com.hjq.shape.layout.ShapeLinearLayout) rootView,
          etPassword, tvForgetPassword, tvMoney, tvPay, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
