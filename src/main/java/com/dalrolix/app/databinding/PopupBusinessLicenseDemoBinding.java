/*
 * Wraps only the root of R.layout.popup_business_license_demo and binds no child views, so callers
 * reach its contents through getRoot alone. inflate builds the tree and bind wraps the root.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class PopupBusinessLicenseDemoBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  private PopupBusinessLicenseDemoBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBusinessLicenseDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBusinessLicenseDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_business_license_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBusinessLicenseDemoBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation. It throws
    // NullPointerException with the message "rootView" instead of storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ShapeLinearLayout.
    return new PopupBusinessLicenseDemoBinding((ShapeLinearLayout) rootView);
  }
}
