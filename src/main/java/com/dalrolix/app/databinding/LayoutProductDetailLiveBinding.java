/*
 * Binds the layout_product_detail_live resource, whose root is a ShapeConstraintLayout, exposing a
 * close image, a SimpleDraweeView cover and a status image. Both inflate methods lead into bind,
 * which checks the three ids in order and constructs the binding only when all are found;
 * otherwise it throws a NullPointerException with the missing id's resource name.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class LayoutProductDetailLiveBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivLiveCover;

  @NonNull
  public final ImageView ivLiveStatus;

  private LayoutProductDetailLiveBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull SimpleDraweeView ivLiveCover,
      @NonNull ImageView ivLiveStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLiveCover = ivLiveCover;
    this.ivLiveStatus = ivLiveStatus;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by addView
    // on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_detail_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_live_cover;
      SimpleDraweeView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.iv_live_status;
      ImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      // Requires the layout root to be a ShapeConstraintLayout; the return type of getRoot depends
      // on this cast.
      return new LayoutProductDetailLiveBinding((ShapeConstraintLayout) rootView, ivClose,
          ivLiveCover, ivLiveStatus);
    }
    // With ivClose found but ivLiveCover missing, id holds R.id.iv_live_cover when execution
    // arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
