/*
 * Wraps the layout_home_recommend_store tree, whose root view is itself the BGABanner. Because of
 * that, bind needs no child lookup: it checks for null, casts, and stores the same object as both
 * rootView and banner. Each inflate overload builds the tree and passes its root to bind.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dalrolix.app.R;

public final class LayoutHomeRecommendStoreBinding implements ViewBinding {
  @NonNull
  private final BGABanner rootView;

  @NonNull
  public final BGABanner banner;

  private LayoutHomeRecommendStoreBinding(@NonNull BGABanner rootView, @NonNull BGABanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  /**
   * Returns the root as BGABanner rather than View, which is the same object as the banner field.
   */
  @Override
  @NonNull
  public BGABanner getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecommendStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecommendStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_recommend_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecommendStoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a BGABanner.
    BGABanner banner = (BGABanner) rootView;

    return new LayoutHomeRecommendStoreBinding((BGABanner) rootView, banner);
  }
}
