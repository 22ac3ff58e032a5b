/*
 * Wraps layout_search_filter_condition, whose whole tree is a single ShapeTextView, so the root
 * and tvCondition are the same view. inflate builds it and bind only checks for null and casts; no
 * child lookup takes place.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutSearchFilterConditionBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvCondition;

  private LayoutSearchFilterConditionBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvCondition) {
    this.rootView = rootView;
    this.tvCondition = tvCondition;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_filter_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFilterConditionBinding bind(@NonNull View rootView) {
    // Needed because a cast of null succeeds in Java; without it a null root would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvCondition is the root itself, so no ID lookup is made, and a root of another type throws
    // ClassCastException.
    ShapeTextView tvCondition = (ShapeTextView) rootView;

    return new LayoutSearchFilterConditionBinding((ShapeTextView) rootView, tvCondition);
  }
}
