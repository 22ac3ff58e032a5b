/*
 * Binds the item_comment_customer_service_label layout, whose whole content is one ShapeTextView
 * root that also serves as tvLabel. inflate creates it and bind casts it, so no child lookups or
 * missing-ID errors can occur.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ItemCommentCustomerServiceLabelBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvLabel;

  private ItemCommentCustomerServiceLabelBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentCustomerServiceLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentCustomerServiceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_customer_service_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentCustomerServiceLabelBinding bind(@NonNull View rootView) {
    // Explicit null check even though the parameter is @NonNull; a null argument throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at this one view; a root of any other type throws
    // ClassCastException here.
    ShapeTextView tvLabel = (ShapeTextView) rootView;
    return new ItemCommentCustomerServiceLabelBinding((ShapeTextView) rootView, tvLabel);
  }
}
