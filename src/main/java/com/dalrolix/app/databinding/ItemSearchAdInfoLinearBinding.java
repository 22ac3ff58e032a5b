/*
 * Binds the linear-style search ad item: a FrameLayout root holding one required SimpleDraweeView.
 * inflate creates the tree and calls bind. bind returns the binding or throws a
 * NullPointerException naming iv_ad_image.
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

public final class ItemSearchAdInfoLinearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * clRoot is the root FrameLayout itself, not a child found by id.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivAdImage;

  private ItemSearchAdInfoLinearBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clRoot, @NonNull SimpleDraweeView ivAdImage) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAdImage = ivAdImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAdInfoLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAdInfoLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root. parent must be non-null when attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_search_ad_info_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAdInfoLinearBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The root cast comes before id is first set, but it cannot break out of the block, so id is
      // always assigned by the time the exception path runs.
      FrameLayout clRoot = (FrameLayout) rootView;

      id = R.id.iv_ad_image;
      SimpleDraweeView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
        break missingId;
      }

      return new ItemSearchAdInfoLinearBinding((FrameLayout) rootView, clRoot, ivAdImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
