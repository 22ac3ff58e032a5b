/*
 * Wraps a layout whose root is itself a single SimpleDraweeView, so binding needs no child lookup:
 * the root view and `ivImage` are the same object.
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

public final class LayoutAfterSaleDetailProofImageBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  private LayoutAfterSaleDetailProofImageBinding(@NonNull SimpleDraweeView rootView,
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
  public static LayoutAfterSaleDetailProofImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailProofImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_after_sale_detail_proof_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailProofImageBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast below, so this check is where a null argument
    // fails, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a SimpleDraweeView, so the
    // layout must keep that view as its top element.
    SimpleDraweeView ivImage = (SimpleDraweeView) rootView;

    return new LayoutAfterSaleDetailProofImageBinding((SimpleDraweeView) rootView, ivImage);
  }
}
