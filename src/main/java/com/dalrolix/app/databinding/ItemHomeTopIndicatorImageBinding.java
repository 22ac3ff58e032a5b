/*
 * Binds the item_home_top_indicator_image layout: a FrameLayout root holding one SimpleDraweeView
 * with the id iv_img. inflate builds the tree and calls bind. bind finds that single child and
 * either wraps it with the root or throws, naming the missing id.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class ItemHomeTopIndicatorImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImg;

  private ItemHomeTopIndicatorImageBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopIndicatorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopIndicatorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_top_indicator_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopIndicatorImageBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if-check is used here rather than a labeled block with
    // breaks.
    int id = R.id.iv_img;
    SimpleDraweeView ivImg = ViewBindings.findChildViewById(rootView, id);
    if (ivImg == null) {
      // The message carries the id's full resource name, for example one ending in id/iv_img, when
      // the image view is not in the tree.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This line is reached only once the image is found. The root still has to be a FrameLayout,
    // or this cast throws ClassCastException.
    return new ItemHomeTopIndicatorImageBinding((FrameLayout) rootView, ivImg);
  }
}
