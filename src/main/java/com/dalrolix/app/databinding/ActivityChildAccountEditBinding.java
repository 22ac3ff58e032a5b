/*
 * Binds the child-account edit screen from R.layout.activity_child_account_edit: a nickname
 * EditText, a SwitchButton, the title bar, a TextView for the phone number and a save
 * ShapeTextView. inflate builds the view tree and hands its root to bind. bind resolves the five
 * views in order and throws as soon as one is missing, naming that view. The root must be a
 * ConstraintLayout, because bind casts it.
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
import com.dalrolix.app.widget.SwitchButton;

public final class ActivityChildAccountEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final SwitchButton sbCheckOrder;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final ShapeTextView tvSave;

  /**
   * Reached only from bind after all five lookups succeeded; it stores the references without
   * checking them.
   */
  private ActivityChildAccountEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNickName, @NonNull SwitchButton sbCheckOrder,
      @NonNull TitleBar titleBar, @NonNull TextView tvPhoneNumber,
      @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.sbCheckOrder = sbCheckOrder;
    this.titleBar = titleBar;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the inflated root, not parent, is what reaches
    // bind, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_child_account_edit, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildAccountEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // For example, if tv_phone_number is missing, the first three lookups succeed, id holds
    // R.id.tv_phone_number when the block is left, and tv_save is never looked up.
    missingId: {
      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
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

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and only after every
      // lookup has passed.
      return new ActivityChildAccountEditBinding((ConstraintLayout) rootView, etNickName,
          sbCheckOrder, titleBar, tvPhoneNumber, tvSave);
    }
    // Converts the numeric id to its package:type/name form for the message; getResourceName
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
