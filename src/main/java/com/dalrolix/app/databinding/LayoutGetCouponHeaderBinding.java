/*
 * Wraps a layout whose only exposed view is its FrameLayout root, so there are no child lookups.
 * inflate builds the tree, adds it to parent when attachToParent is true, and hands it to bind,
 * which checks for null and casts.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrolix.app.R;

/**
 * {@code ViewBinding} implementation for {@code R.layout.layout_get_coupon_header}.
 */
public final class LayoutGetCouponHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Reached only through bind, after rootView has been checked for null.
   */
  private LayoutGetCouponHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetCouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_get_coupon_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetCouponHeaderBinding bind(@NonNull View rootView) {
    // The single check bind makes: a null root throws with the message "rootView" instead of
    // failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top view must be a FrameLayout, or this cast throws ClassCastException.
    return new LayoutGetCouponHeaderBinding((FrameLayout) rootView);
  }
}
