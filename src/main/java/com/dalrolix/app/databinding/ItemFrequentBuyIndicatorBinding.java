/*
 * Binds the item_frequent_buy_indicator layout, whose only view is a ShapeTextView root reused as
 * tvIndicator. Both inflate overloads feed bind, which checks and casts the root.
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

public final class ItemFrequentBuyIndicatorBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvIndicator;

  private ItemFrequentBuyIndicatorBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvIndicator) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequentBuyIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequentBuyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the indicator itself; it is added to parent
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_frequent_buy_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequentBuyIndicatorBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView even though the parameter
    // is @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; fails with ClassCastException if the root is not a ShapeTextView.
    ShapeTextView tvIndicator = (ShapeTextView) rootView;
    return new ItemFrequentBuyIndicatorBinding((ShapeTextView) rootView, tvIndicator);
  }
}
