/*
 * Binds the item_home_recommend_activity_cell layout, whose root is itself the single
 * SimpleDraweeView. Nothing is looked up, and bind just wraps the root, exposing it both through
 * getRoot and as ivImage.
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

public final class ItemHomeRecommendActivityCellBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  private ItemHomeRecommendActivityCellBinding(@NonNull SimpleDraweeView rootView,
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
  public static ItemHomeRecommendActivityCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendActivityCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_recommend_activity_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendActivityCellBinding bind(@NonNull View rootView) {
    // This explicit null check replaces the child lookup that other bindings use, so a null root
    // fails with the message "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image is the root view, not a child. A root of any other type makes this cast throw
    // ClassCastException.
    SimpleDraweeView ivImage = (SimpleDraweeView) rootView;
    return new ItemHomeRecommendActivityCellBinding((SimpleDraweeView) rootView, ivImage);
  }
}
