/*
 * Binds the grid-style search ad item, whose root is a ShapeLinearLayout holding one required
 * SimpleDraweeView. inflate creates the tree and delegates to bind. bind either returns the
 * binding or throws a NullPointerException naming the missing image view.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class ItemSearchAdInfoGridBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAdImage;

  /**
   * llRoot is the root view itself, so llRoot and getRoot() are one object.
   */
  @NonNull
  public final ShapeLinearLayout llRoot;

  private ItemSearchAdInfoGridBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SimpleDraweeView ivAdImage, @NonNull ShapeLinearLayout llRoot) {
    this.rootView = rootView;
    this.ivAdImage = ivAdImage;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAdInfoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAdInfoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root. Any attaching happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_ad_info_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAdInfoGridBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Only iv_ad_image is looked up, so whenever this block is left by break, id is
    // R.id.iv_ad_image.
    missingId: {
      id = R.id.iv_ad_image;
      SimpleDraweeView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any other type than ShapeLinearLayout.
      ShapeLinearLayout llRoot = (ShapeLinearLayout) rootView;

      return new ItemSearchAdInfoGridBinding((ShapeLinearLayout) rootView, ivAdImage, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
