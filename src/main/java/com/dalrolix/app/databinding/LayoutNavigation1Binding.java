/*
 * Wraps layout_navigation_1. The binding exposes no child views and holds only the
 * ConstraintLayout root. inflate creates the tree from R.layout.layout_navigation_1 and hands it
 * to bind.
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

public final class LayoutNavigation1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutNavigation1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigation1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_navigation_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, the explicit null test is the only check before the cast. A root
   * that is not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  public static LayoutNavigation1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNavigation1Binding((ConstraintLayout) rootView);
  }
}
