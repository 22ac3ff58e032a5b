/*
 * Wraps the empty no-delivery layout, whose root is a FrameLayout with no child references kept.
 * bind only null-checks and casts the root.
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
 * ViewBinding for {@code R.layout.layout_empty_no_delivery}.
 */
public final class LayoutEmptyNoDeliveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutEmptyNoDeliveryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNoDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent provides only layout parameters; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_no_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNoDeliveryBinding bind(@NonNull View rootView) {
    // There are no children to resolve. After this null check, the cast below throws
    // ClassCastException for a root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyNoDeliveryBinding((FrameLayout) rootView);
  }
}
