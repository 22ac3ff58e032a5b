/*
 * Binds a layout whose only view is its root, a SimpleDraweeView. The root and the ivProductCover
 * field are therefore the same object, and bind needs no child lookups.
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

public final class LayoutOrderDetailSendProductBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  private LayoutOrderDetailSendProductBinding(@NonNull SimpleDraweeView rootView,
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
  public static LayoutOrderDetailSendProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static LayoutOrderDetailSendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_detail_send_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView directly instead of searching its children. A null root throws
   * NullPointerException with the message rootView, and any view other than a SimpleDraweeView
   * throws ClassCastException.
   */
  @NonNull
  public static LayoutOrderDetailSendProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SimpleDraweeView ivProductCover = (SimpleDraweeView) rootView;

    return new LayoutOrderDetailSendProductBinding((SimpleDraweeView) rootView, ivProductCover);
  }
}
