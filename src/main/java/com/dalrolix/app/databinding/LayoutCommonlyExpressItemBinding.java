/*
 * Binds layout_commonly_express_item, a ConstraintLayout root containing one Fresco image view,
 * and exposes that image through a final field. Instances are created only through inflate or
 * bind, and the private constructor means every instance has passed bind's lookup.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class LayoutCommonlyExpressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  private LayoutCommonlyExpressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonlyExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonlyExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout parameters derived from parent. The
    // explicit addView then attaches only when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_commonly_express_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonlyExpressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_image is missing, the break skips the return and the code after the block throws,
      // reporting iv_image's resource name.
      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Cast of the root; a different top-level element type in the layout causes
      // ClassCastException.
      return new LayoutCommonlyExpressItemBinding((ConstraintLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
