/*
 * Wraps the empty AI custom-service layout, whose root is a LinearLayout with no child references
 * kept. Inflating and binding reduce to a null check and a cast of the root.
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
 * ViewBinding for {@code R.layout.layout_empty_ai_custom_service}.
 */
public final class LayoutEmptyAiCustomServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyAiCustomServiceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyAiCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyAiCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout parameters; when attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_empty_ai_custom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyAiCustomServiceBinding bind(@NonNull View rootView) {
    // With no children to find, this is one of only two checks; the other is the cast below, which
    // throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyAiCustomServiceBinding((LinearLayout) rootView);
  }
}
