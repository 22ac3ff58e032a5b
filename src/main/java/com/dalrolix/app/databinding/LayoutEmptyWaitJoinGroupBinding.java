/*
 * Wraps the empty wait-join-group layout, whose root is a LinearLayout with no child references
 * kept. bind only null-checks the root and casts it.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrolix.app.R;

/**
 * ViewBinding for {@code R.layout.layout_empty_wait_join_group}.
 */
public final class LayoutEmptyWaitJoinGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyWaitJoinGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyWaitJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyWaitJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout parameters; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_empty_wait_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyWaitJoinGroupBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, the cast below is the only other check. It throws
    // ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyWaitJoinGroupBinding((LinearLayout) rootView);
  }
}
