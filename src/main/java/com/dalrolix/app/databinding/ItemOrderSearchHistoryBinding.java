/*
 * Wraps the item_order_search_history layout, which consists only of a ShapeTextView holding the
 * search key. bind needs no lookups: it checks the root for null and exposes it under two names.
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

public final class ItemOrderSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvSearchKey;

  private ItemOrderSearchHistoryBinding(@NonNull ShapeTextView rootView,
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
  public static ItemOrderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view, keeps root as the inflated view and not
    // the parent.
    View root = inflater.inflate(R.layout.item_order_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSearchHistoryBinding bind(@NonNull View rootView) {
    // Stands in for the missing-view path that bindings with children use; a null root fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; any root that is not a ShapeTextView fails with ClassCastException.
    ShapeTextView tvSearchKey = (ShapeTextView) rootView;

    return new ItemOrderSearchHistoryBinding((ShapeTextView) rootView, tvSearchKey);
  }
}
