/*
 * Binds a layout whose root is itself a single ShapeTextView, so bind needs no child lookup. It
 * casts the root and stores it both as rootView and as tvSearchKey.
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

public final class ItemSearchRecentlySearchKeyBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Same object as the view returned by getRoot().
   */
  @NonNull
  public final ShapeTextView tvSearchKey;

  private ItemSearchRecentlySearchKeyBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvSearchKey) {
    this.rootView = rootView;
    this.tvSearchKey = tvSearchKey;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecentlySearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecentlySearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_recently_search_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecentlySearchKeyBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is reported directly with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ShapeTextView tvSearchKey = (ShapeTextView) rootView;

    return new ItemSearchRecentlySearchKeyBinding((ShapeTextView) rootView, tvSearchKey);
  }
}
