/*
 * Wraps a layout made of a single SimpleDraweeView (Fresco's image view), so getRoot and ivAdImage
 * return the same view. inflate creates it from the layout resource and passes it to bind, which
 * checks for null and casts.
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

public final class ItemMeCenterAdBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivAdImage;

  private ItemMeCenterAdBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView ivAdImage) {
    this.rootView = rootView;
    this.ivAdImage = ivAdImage;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeCenterAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeCenterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_me_center_ad, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeCenterAdBinding bind(@NonNull View rootView) {
    // The explicit check throws an NPE labelled rootView before the cast. A cast of null would
    // otherwise succeed and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SimpleDraweeView ivAdImage = (SimpleDraweeView) rootView;

    return new ItemMeCenterAdBinding((SimpleDraweeView) rootView, ivAdImage);
  }
}
