/*
 * Binds the popup_share_url layout: inflate creates the view tree, and bind finds two
 * AppCompatImageViews and two TextViews by id before building the binding. The root must be a
 * ShapeConstraintLayout because bind casts it to that type. The first id that cannot be found
 * makes bind throw a NullPointerException with that id's resource name, so no field of a returned
 * binding is null.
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

public final class PopupShareUrlBinding implements ViewBinding {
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
   * Private; bind builds instances only after all four lookups succeed.
   */
  private PopupShareUrlBinding(@NonNull ShapeConstraintLayout rootView,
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

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against a
   * container.
   */
  @NonNull
  public static PopupShareUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_share_url, parent, false);
    // Inflation itself never attaches; this addView does, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareUrlBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_wechat_circle is missing, the break leaves id equal to R.id.iv_wechat_circle,
    // the already found iv_wechat is discarded, and tv_cancel and tv_title are not searched.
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

      // A root of any other type makes this cast throw ClassCastException instead of the
      // NullPointerException below.
      return new PopupShareUrlBinding((ShapeConstraintLayout) rootView, ivWechat, ivWechatCircle,
          tvCancel, tvTitle);
    }
    // The numeric id becomes a package:type/entry name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
