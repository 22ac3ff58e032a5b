/*
 * Gives typed access to the two text buttons, tv_auth and tv_cancel, of the
 * popup_un_medicine_auth_tip layout. Inflate builds the layout and passes its root to bind, which
 * finds both views below that root and keeps them with it. getRoot is the view callers place in
 * the popup.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupUnMedicineAuthTipBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvAuth;

  @NonNull
  public final ShapeTextView tvCancel;

  private PopupUnMedicineAuthTipBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvAuth, @NonNull ShapeTextView tvCancel) {
    this.rootView = rootView;
    this.tvAuth = tvAuth;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUnMedicineAuthTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUnMedicineAuthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_un_medicine_auth_tip, parent, false);
    // The inflater was told not to attach, so adding happens here only on request, and parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUnMedicineAuthTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_auth;
      ShapeTextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout fails on this cast.
      return new PopupUnMedicineAuthTipBinding((ShapeLinearLayout) rootView, tvAuth, tvCancel);
    }
    // The message names the first missing id, for example tv_cancel when tv_auth exists but
    // tv_cancel does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
