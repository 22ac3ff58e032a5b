/*
 * Binds the popup_share_video_url layout, which needs the same four child ids as
 * PopupShareUrlBinding: iv_wechat, iv_wechat_circle, tv_cancel and tv_title. inflate builds the
 * tree and passes its root to bind. bind looks each child up in that order and builds the binding
 * only if all exist and the root is a ShapeConstraintLayout. A missing child ends bind with a
 * NullPointerException naming the first absent id.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class PopupShareVideoUrlBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final AppCompatImageView ivWechatCircle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once every view has been found, so no field is ever null.
   */
  private PopupShareVideoUrlBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivWechat, @NonNull AppCompatImageView ivWechatCircle,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivWechat = ivWechat;
    this.ivWechatCircle = ivWechatCircle;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareVideoUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareVideoUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the manual addView below attaches the root and fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.popup_share_video_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareVideoUrlBinding bind(@NonNull View rootView) {
    int id;
    // Example: with iv_wechat and iv_wechat_circle present but tv_cancel absent, id is
    // R.id.tv_cancel when the block is left, and tv_title is never searched.
    missingId: {
      id = R.id.iv_wechat;
      AppCompatImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_circle;
      AppCompatImageView ivWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCircle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout's root is not a
      // ShapeConstraintLayout.
      return new PopupShareVideoUrlBinding((ShapeConstraintLayout) rootView, ivWechat,
          ivWechatCircle, tvCancel, tvTitle);
    }
    // getResourceName converts the id left in id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
