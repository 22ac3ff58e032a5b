/*
 * Binds the recommended-search-key layout, whose root view is the only bound view: a ShapeTextView
 * exposed both through getRoot() and through tvSearchKey. inflate builds it and bind casts it.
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

public final class ItemSearchRecommendSearchKeyBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvSearchKey;

  private ItemSearchRecommendSearchKeyBinding(@NonNull ShapeTextView rootView,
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
  public static ItemSearchRecommendSearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecommendSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated ShapeTextView. parent is consulted only for layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_recommend_search_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecommendSearchKeyBinding bind(@NonNull View rootView) {
    // No id is looked up here, so this explicit check stands in for the resource-name error used
    // by the multi-view bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeTextView tvSearchKey = (ShapeTextView) rootView;

    return new ItemSearchRecommendSearchKeyBinding((ShapeTextView) rootView, tvSearchKey);
  }
}
