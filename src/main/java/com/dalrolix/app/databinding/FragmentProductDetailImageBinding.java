/*
 * Gives typed access to the two SimpleDraweeView children of
 * R.layout.fragment_product_detail_image under its ConstraintLayout root. inflate creates the
 * tree, optionally attaches it, and then calls bind. bind looks both views up by ID and returns
 * the holder, or throws naming the first absent ID.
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

public final class FragmentProductDetailImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final SimpleDraweeView ivProductCoverLabel;

  private FragmentProductDetailImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivProductCover, @NonNull SimpleDraweeView ivProductCoverLabel) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.ivProductCoverLabel = ivProductCoverLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailImageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // ivProductCover is checked before ivProductCoverLabel, so if both are absent only
    // R.id.iv_product_cover is named.
    missingId: {
      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.iv_product_cover_label;
      SimpleDraweeView ivProductCoverLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCoverLabel == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast fails otherwise.
      return new FragmentProductDetailImageBinding((ConstraintLayout) rootView, ivProductCover,
          ivProductCoverLabel);
    }
    // id still holds the failed lookup's ID when control arrives here through break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
