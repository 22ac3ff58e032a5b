/*
 * Binds a layout holding one ImageView, iv_add_image, under a ConstraintLayout root. The view is
 * created by `inflate` and checked by `bind` before the binding is built.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutAfterSaleImageEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only bound child; this class sets no listener or image on it, so any behavior comes from
   * code holding the binding.
   */
  @NonNull
  public final ImageView ivAddImage;

  private LayoutAfterSaleImageEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddImage) {
    this.rootView = rootView;
    this.ivAddImage = ivAddImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleImageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleImageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_after_sale_image_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleImageEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add_image;
      // The search runs below the root, so iv_add_image must be a descendant and cannot be the
      // root view itself.
      ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }
      return new LayoutAfterSaleImageEmptyBinding((ConstraintLayout) rootView, ivAddImage);
    }
    // Reached only when iv_add_image is absent, so the NullPointerException message always carries
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
