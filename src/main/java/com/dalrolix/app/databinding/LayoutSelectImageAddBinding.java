/*
 * Wraps layout_select_image_add, whose whole tree is one Fresco SimpleDraweeView, so the root and
 * ivAddImage are the same view. inflate builds it and bind checks for null and casts.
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

public final class LayoutSelectImageAddBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivAddImage;

  private LayoutSelectImageAddBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView ivAddImage) {
    this.rootView = rootView;
    this.ivAddImage = ivAddImage;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectImageAddBinding bind(@NonNull View rootView) {
    // Required because casting null succeeds in Java; without it a null root would produce a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image view is the root itself, so no lookup by ID is made; a root of another type throws
    // ClassCastException.
    SimpleDraweeView ivAddImage = (SimpleDraweeView) rootView;

    return new LayoutSelectImageAddBinding((SimpleDraweeView) rootView, ivAddImage);
  }
}
