/*
 * Wraps a layout whose root is itself a ShapeTextView, so one view serves as both the root and the
 * tvModelName field. inflate builds it from its layout and can attach it to a parent. bind only
 * checks for null and casts; it looks up no children.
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

public final class LayoutProductDetailSelectModelBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvModelName;

  private LayoutProductDetailSelectModelBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvModelName) {
    this.rootView = rootView;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_detail_select_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailSelectModelBinding bind(@NonNull View rootView) {
    // No child IDs are searched here, so the only check is that a root was passed at all.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvModelName and rootView are the same object; a root of any other type fails here with
    // ClassCastException.
    ShapeTextView tvModelName = (ShapeTextView) rootView;

    return new LayoutProductDetailSelectModelBinding((ShapeTextView) rootView, tvModelName);
  }
}
