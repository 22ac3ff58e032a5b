/*
 * Wraps the home image layout, whose root is a single SimpleDraweeView exposed both through
 * getRoot() and as ivImage. inflate inflates R.layout.layout_store_home_image and bind only casts
 * that root, so no missing-id error can occur.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class LayoutStoreHomeImageBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  private LayoutStoreHomeImageBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreHomeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_store_home_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreHomeImageBinding bind(@NonNull View rootView) {
    // This check gives a named NullPointerException, because the @NonNull parameter annotation
    // does not enforce non-null values at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a SimpleDraweeView. ivImage and
    // rootView end up as the same object.
    SimpleDraweeView ivImage = (SimpleDraweeView) rootView;

    return new LayoutStoreHomeImageBinding((SimpleDraweeView) rootView, ivImage);
  }
}
