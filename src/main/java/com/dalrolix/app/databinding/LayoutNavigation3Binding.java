/*
 * Holds the root ConstraintLayout of layout_navigation_3 with no child lookups. Both inflate
 * overloads inflate the tree and pass it to bind, and bind can also be called directly on a view
 * that is already inflated.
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

public final class LayoutNavigation3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutNavigation3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigation3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigation3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; attachment to
    // the parent happens afterwards, only when requested.
    View root = inflater.inflate(R.layout.layout_navigation_3, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigation3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ConstraintLayout and throws ClassCastException otherwise.
    return new LayoutNavigation3Binding((ConstraintLayout) rootView);
  }
}
