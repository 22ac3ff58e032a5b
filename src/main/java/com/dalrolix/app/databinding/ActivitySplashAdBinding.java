/*
 * Binds the activity_splash_ad layout, which has a SimpleDraweeView image and a ShapeTextView skip
 * label. inflate builds the view tree and hands its root to bind. bind finds both children by id
 * and returns the binding only when both exist.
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
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

@SuppressWarnings("unused")
public final class ActivitySplashAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ShapeTextView tvSkip;

  private ActivitySplashAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivImage, @NonNull ShapeTextView tvSkip) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout root rather than the parent, so bind receives
    // the view it casts.
    View root = inflater.inflate(R.layout.activity_splash_ad, parent, false);
    // Attaching by hand means a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAdBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Example: if iv_image is found but tv_skip is not, id equals R.id.tv_skip at the break, and
    // the message names that view.
    missingId: {
      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      ShapeTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout; any other type throws ClassCastException
      // here.
      return new ActivitySplashAdBinding((ConstraintLayout) rootView, ivImage, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
