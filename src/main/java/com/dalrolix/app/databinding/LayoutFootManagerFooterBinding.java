/*
 * Wraps a layout whose only exposed view is its ConstraintLayout root, so bind resolves no child
 * ids. inflate creates the tree, adds it to parent when asked, and passes it to bind, which checks
 * for null and casts.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrolix.app.R;

/**
 * {@code ViewBinding} implementation for {@code R.layout.layout_foot_manager_footer}.
 */
public final class LayoutFootManagerFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind calls this, after the null check has passed.
   */
  private LayoutFootManagerFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootManagerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootManagerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_foot_manager_footer, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootManagerFooterBinding bind(@NonNull View rootView) {
    // With no ids to resolve, a null root is the only failure bind reports itself; the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new LayoutFootManagerFooterBinding((ConstraintLayout) rootView);
  }
}
