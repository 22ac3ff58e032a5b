/*
 * Wraps the empty-address layout, a FrameLayout root with no child references kept, so binding
 * comes down to a null check and a cast.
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
 * ViewBinding for {@code R.layout.layout_empty_address}.
 */
public final class LayoutEmptyAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutEmptyAddressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyAddressBinding bind(@NonNull View rootView) {
    // There are no child IDs to resolve, so this null test and the cast below are the only checks.
    // The cast throws ClassCastException for a root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyAddressBinding((FrameLayout) rootView);
  }
}
