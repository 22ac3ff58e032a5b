/*
 * Connects the popup_home_ad layout to a SimpleDraweeView for the ad image and an ImageView for
 * closing, under a plain ConstraintLayout root. inflate builds the tree and passes the root to
 * bind. bind finds both children by ID and throws a NullPointerException naming the first missing
 * one.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class PopupHomeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAdImage;

  @NonNull
  public final ImageView ivClose;

  private PopupHomeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAdImage, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAdImage = ivAdImage;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true attaches through addView and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_ad_image is checked first, so if both views are absent only iv_ad_image is named.
    missingId: {
      id = R.id.iv_ad_image;
      SimpleDraweeView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new PopupHomeAdBinding((ConstraintLayout) rootView, ivAdImage, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
