/*
 * Binds the child-account creation screen from R.layout.activity_child_account_create, giving
 * typed fields for three EditText inputs, a SwitchButton, the title bar and two ShapeTextView
 * views. inflate builds the view tree and passes its root to bind. bind looks up the seven views
 * in a fixed order and constructs the binding only if none is missing; otherwise it throws, naming
 * the first absent id. The root must be a ConstraintLayout, because bind casts it to one.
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
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;
import com.dalrolix.app.widget.SwitchButton;

public final class ActivityChildAccountCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final SwitchButton sbCheckOrder;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvGetVerifyCode;

  @NonNull
  public final ShapeTextView tvSave;

  /**
   * Called only from bind once all seven views were found, so no argument is null; it only stores
   * the references.
   */
  private ActivityChildAccountCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNickName, @NonNull EditText etPhoneNumber, @NonNull EditText etVerifyCode,
      @NonNull SwitchButton sbCheckOrder, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvGetVerifyCode, @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.sbCheckOrder = sbCheckOrder;
    this.titleBar = titleBar;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildAccountCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_* attributes unresolved, since LayoutInflater
    // has no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildAccountCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the value passed to bind is the inflated root and
    // not parent.
    View root = inflater.inflate(R.layout.activity_child_account_create, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildAccountCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // For example, if sb_check_order is absent, the three EditText lookups succeed, id is left as
    // R.id.sb_check_order, and the message names it; title_bar and the views after it are not
    // checked.
    missingId: {
      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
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

      id = R.id.sb_check_order;
      SwitchButton sbCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (sbCheckOrder == null) {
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

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityChildAccountCreateBinding((ConstraintLayout) rootView, etNickName,
          etPhoneNumber, etVerifyCode, sbCheckOrder, titleBar, tvGetVerifyCode, tvSave);
    }
    // The id is turned into its package:type/name form so the exception message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
