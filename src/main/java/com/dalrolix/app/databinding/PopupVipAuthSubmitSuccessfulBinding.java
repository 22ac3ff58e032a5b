/*
 * Gives typed access to the views of the popup_vip_auth_submit_successful layout, whose root is a
 * plain ConstraintLayout holding an image, a TitleBar and the tv_yes text. Inflate builds the tree
 * and passes its root to bind. bind finds those three views below the root and stores them with
 * it, or throws naming the first one absent.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupVipAuthSubmitSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvYes;

  private PopupVipAuthSubmitSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSuccess, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.titleBar = titleBar;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVipAuthSubmitSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, so the root comes back detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVipAuthSubmitSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. The view is added to parent on the next
    // lines when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_vip_auth_submit_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVipAuthSubmitSuccessfulBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_success;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // Checked after iv_success, so with both iv_success and title_bar absent the message names
      // iv_success.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new PopupVipAuthSubmitSuccessfulBinding((ConstraintLayout) rootView, ivSuccess,
          titleBar, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
