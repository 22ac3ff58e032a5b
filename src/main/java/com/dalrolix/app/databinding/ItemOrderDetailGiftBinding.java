/*
 * Binds the item_order_detail_gift layout, whose whole tree is one SimpleDraweeView. The root and
 * ivProductCover are the same object, so bind does no child lookup and never reports a missing ID.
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

public final class ItemOrderDetailGiftBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  private ItemOrderDetailGiftBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView ivProductCover) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_detail_gift, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailGiftBinding bind(@NonNull View rootView) {
    // The only checks are this null test and the cast below. A root of another type throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SimpleDraweeView ivProductCover = (SimpleDraweeView) rootView;

    return new ItemOrderDetailGiftBinding((SimpleDraweeView) rootView, ivProductCover);
  }
}
