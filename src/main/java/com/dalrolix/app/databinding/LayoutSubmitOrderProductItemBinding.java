/*
 * Exposes the cover image, count text and postage label of a layout_submit_order_product_item tree
 * rooted in a ConstraintLayout. Inflation goes through bind, which searches for iv_cover, tv_count
 * and tv_not_include_postage in that order and throws on the first one not found, so a binding is
 * only ever returned whole.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutSubmitOrderProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ShapeTextView tvNotIncludePostage;

  private LayoutSubmitOrderProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull TextView tvCount,
      @NonNull ShapeTextView tvNotIncludePostage) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCount = tvCount;
    this.tvNotIncludePostage = tvNotIncludePostage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmitOrderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitOrderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then attached by hand only when requested; with
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_submit_order_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmitOrderProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Since id is overwritten before each search, it holds the id of the failed view when control
    // leaves the block. A tree missing only tv_not_include_postage still passes the first two
    // checks and reports that id.
    missingId: {
      id = R.id.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_not_include_postage;
      ShapeTextView tvNotIncludePostage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotIncludePostage == null) {
        break missingId;
      }

      return new LayoutSubmitOrderProductItemBinding((ConstraintLayout) rootView, ivCover, tvCount,
          tvNotIncludePostage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
