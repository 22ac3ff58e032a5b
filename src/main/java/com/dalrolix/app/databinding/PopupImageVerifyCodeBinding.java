/*
 * Holds typed references to the child views of the popup_image_verify_code layout: a
 * ShapeLinearLayout root with a ShapeEditText, a SimpleDraweeView, two ShapeTextViews, a TextView
 * and a plain View. Both inflate overloads end in bind. bind looks up the six ids in a fixed order
 * and either builds the binding or throws for the first id it cannot find.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupImageVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final com.hjq.shape.layout.ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText etVerifyCode;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvYes;

  @NonNull
  public final View vLine;

  private PopupImageVerifyCodeBinding(@NonNull com.hjq.shape.layout.ShapeLinearLayout rootView,
      @NonNull ShapeEditText etVerifyCode, @NonNull SimpleDraweeView ivImage,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvTitle, @NonNull ShapeTextView tvYes,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.ivImage = ivImage;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public com.hjq.shape.layout.ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. Attaching stays off so
    // the call returns the layout root itself rather than the parent, and the root is then added
    // by hand only when asked.
    View root = inflater.inflate(R.layout.popup_image_verify_code, parent, false);
    if (attachToParent) {
      // An attachToParent of true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageVerifyCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view, in
    // the order below, that is absent. For example, a missing iv_image leaves id at R.id.iv_image,
    // and the message ends in that name, such as "<package>:id/iv_image".
    missingId: {
      id = R.id.et_verify_code;
      ShapeEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ShapeLinearLayout.
      return new PopupImageVerifyCodeBinding((com.hjq.shape.layout.ShapeLinearLayout) rootView,
          etVerifyCode, ivImage, tvCancel, tvTitle, tvYes, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
