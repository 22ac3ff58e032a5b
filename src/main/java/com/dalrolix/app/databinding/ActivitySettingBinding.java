/*
 * Binds the activity_setting layout: a personal-info ConstraintLayout with a SimpleDraweeView head
 * image and nickname and phone texts, five RelativeLayout rows, a logout text and a TitleBar.
 * inflate turns the layout resource into views and passes the root to bind. bind resolves all
 * eleven children in a fixed order. It returns a binding only when every one exists; otherwise it
 * throws with the name of the first missing id. After that, all views are reached through public
 * final fields with no further lookups.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;

@SuppressWarnings("unused")
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout root, distinct from clPersonalInfo. The latter is a ConstraintLayout child found by
   * id, not the view returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPersonalInfo;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAccountSecurity;

  @NonNull
  public final RelativeLayout rlAddressManagement;

  @NonNull
  public final RelativeLayout rlGeneral;

  @NonNull
  public final RelativeLayout rlSwitchAccount;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances are made only in bind, after each of the eleven views has passed its
   * null check.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPersonalInfo, @NonNull SimpleDraweeView ivHead,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAccountSecurity,
      @NonNull RelativeLayout rlAddressManagement, @NonNull RelativeLayout rlGeneral,
      @NonNull RelativeLayout rlSwitchAccount, @NonNull TitleBar titleBar,
      @NonNull TextView tvLogout, @NonNull TextView tvNickName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clPersonalInfo = clPersonalInfo;
    this.ivHead = ivHead;
    this.rlAbout = rlAbout;
    this.rlAccountSecurity = rlAccountSecurity;
    this.rlAddressManagement = rlAddressManagement;
    this.rlGeneral = rlGeneral;
    this.rlSwitchAccount = rlSwitchAccount;
    this.titleBar = titleBar;
    this.tvLogout = tvLogout;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no parent layout parameters and is
    // placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so LayoutInflater returns the inflated root rather than the parent.
    // The parent, if given, still provides the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The eleven lookups run top to bottom, and id is reassigned before each one. Example: if
    // tv_nick_name is absent, the first nine checks pass, id equals R.id.tv_nick_name at the
    // break, and tv_phone is never looked up.
    missingId: {
      id = R.id.cl_personal_info;
      ConstraintLayout clPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalInfo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_account_security;
      RelativeLayout rlAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountSecurity == null) {
        break missingId;
      }

      id = R.id.rl_address_management;
      RelativeLayout rlAddressManagement = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressManagement == null) {
        break missingId;
      }

      id = R.id.rl_general;
      RelativeLayout rlGeneral = ViewBindings.findChildViewById(rootView, id);
      if (rlGeneral == null) {
        break missingId;
      }

      id = R.id.rl_switch_account;
      RelativeLayout rlSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchAccount == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The five RelativeLayouts share
      // one type, so swapping two would still compile but would point fields at the wrong rows.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clPersonalInfo, ivHead, rlAbout,
          rlAccountSecurity, rlAddressManagement, rlGeneral, rlSwitchAccount, titleBar, tvLogout,
          tvNickName, tvPhone);
    }
    // Converts the numeric id left from the failed lookup into its package:type/entry resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
