/*
 * Binds the center advertisement layout, whose root view is itself a SimpleDraweeView, so no child
 * lookup is needed. bind only rejects a null root and casts it, and getRoot and ivImage then refer
 * to the same view object.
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

public final class LayoutHomeCenterAdBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  private LayoutHomeCenterAdBinding(@NonNull SimpleDraweeView rootView,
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
  public static LayoutHomeCenterAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCenterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_center_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCenterAdBinding bind(@NonNull View rootView) {
    // This check is the only failure path here, since there are no children to look up. A non-null
    // root of any type other than SimpleDraweeView fails at the cast with ClassCastException
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SimpleDraweeView ivImage = (SimpleDraweeView) rootView;

    return new LayoutHomeCenterAdBinding((SimpleDraweeView) rootView, ivImage);
  }
}
