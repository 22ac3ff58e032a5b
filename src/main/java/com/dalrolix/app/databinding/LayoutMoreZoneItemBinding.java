/*
 * Binds layout_more_zone_item: a LinearLayout root with a SimpleDraweeView at iv_icon_image and a
 * TextView at tv_name. inflate creates the tree from R.layout.layout_more_zone_item and calls
 * bind. bind looks up both children by ID, in that order, and returns a new instance only if both
 * exist.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class LayoutMoreZoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivIconImage;

  @NonNull
  public final TextView tvName;

  private LayoutMoreZoneItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivIconImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIconImage = ivIconImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null. Passing false keeps the root
    // detached for the caller to add.
    View root = inflater.inflate(R.layout.layout_more_zone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreZoneItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_icon_image is missing, tv_name is never looked up, and the exception names
    // iv_icon_image because id still holds its value.
    missingId: {
      id = R.id.iv_icon_image;
      SimpleDraweeView ivIconImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIconImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutMoreZoneItemBinding((LinearLayout) rootView, ivIconImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
