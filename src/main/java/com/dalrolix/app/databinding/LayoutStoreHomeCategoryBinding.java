/*
 * Wraps the home category layout, whose root is itself a MagicIndicator, exposed both as getRoot()
 * and as indicator. inflate inflates R.layout.layout_store_home_category and bind casts the root
 * without any child lookup. Both fields therefore reference the same view.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrolix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutStoreHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final MagicIndicator rootView;

  @NonNull
  public final MagicIndicator indicator;

  private LayoutStoreHomeCategoryBinding(@NonNull MagicIndicator rootView,
      @NonNull MagicIndicator indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public MagicIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_store_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreHomeCategoryBinding bind(@NonNull View rootView) {
    // Null is rejected with a named exception, since @NonNull on the parameter is not checked at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only way this binding can fail with a non-null root is a ClassCastException when the
    // root is not a MagicIndicator.
    MagicIndicator indicator = (MagicIndicator) rootView;

    return new LayoutStoreHomeCategoryBinding((MagicIndicator) rootView, indicator);
  }
}
