/*
 * Binds the account-safety layout, five RelativeLayout rows and a title bar, to typed final
 * fields. inflate builds the layout and hands its root to bind; bind may also be given a root
 * inflated elsewhere. bind resolves the six views in declaration order against rootView and throws
 * a NullPointerException naming the first that is absent, so a constructed binding holds only
 * non-null views.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;

public final class ActivityAccountSafetyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlCloseAccount;

  @NonNull
  public final RelativeLayout rlModifyLoginPhone;

  @NonNull
  public final RelativeLayout rlModifyLoginPwd;

  @NonNull
  public final RelativeLayout rlModifyPayPwd;

  @NonNull
  public final RelativeLayout rlModifyVerifyPhone;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views unchanged; bind is the sole caller, so each argument has already been
   * checked.
   */
  private ActivityAccountSafetyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlCloseAccount, @NonNull RelativeLayout rlModifyLoginPhone,
      @NonNull RelativeLayout rlModifyLoginPwd, @NonNull RelativeLayout rlModifyPayPwd,
      @NonNull RelativeLayout rlModifyVerifyPhone, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rlCloseAccount = rlCloseAccount;
    this.rlModifyLoginPhone = rlModifyLoginPhone;
    this.rlModifyLoginPwd = rlModifyLoginPwd;
    this.rlModifyPayPwd = rlModifyPayPwd;
    this.rlModifyVerifyPhone = rlModifyVerifyPhone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToRoot false the call returns the
    // inflated root, which bind must receive.
    View root = inflater.inflate(R.layout.activity_account_safety, parent, false);
    // Attaching happens here rather than in inflate; a null parent with attachToParent true fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafetyBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the identifier of the view just looked up, which the code after
    // the block turns into a name.
    missingId: {
      id = R.id.rl_close_account;
      RelativeLayout rlCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseAccount == null) {
        break missingId;
      }

      id = R.id.rl_modify_login_phone;
      RelativeLayout rlModifyLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyLoginPhone == null) {
        break missingId;
      }

      id = R.id.rl_modify_login_pwd;
      RelativeLayout rlModifyLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyLoginPwd == null) {
        break missingId;
      }

      id = R.id.rl_modify_pay_pwd;
      RelativeLayout rlModifyPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPayPwd == null) {
        break missingId;
      }

      id = R.id.rl_modify_verify_phone;
      RelativeLayout rlModifyVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyVerifyPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAccountSafetyBinding((ConstraintLayout) rootView, rlCloseAccount,
          rlModifyLoginPhone, rlModifyLoginPwd, rlModifyPayPwd, rlModifyVerifyPhone, titleBar);
    }
    // Example: with rl_modify_pay_pwd missing, three lookups succeed, the fourth breaks, and
    // getResourceName yields package:id/rl_modify_pay_pwd for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
