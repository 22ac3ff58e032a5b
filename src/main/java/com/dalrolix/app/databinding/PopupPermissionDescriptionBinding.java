/*
 * Binds the popup_permission_description layout: a ShapeLinearLayout root with two TextViews,
 * tvPermissionDesc and tvTitle. inflate builds the views and forwards the root to bind. bind
 * resolves tv_permission_desc, then tv_title, and returns the binding only when both exist;
 * otherwise it throws naming the first missing ID.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class PopupPermissionDescriptionBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with both TextViews already checked against null.
   */
  private PopupPermissionDescriptionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvPermissionDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent for layout parameters but returns the inflated root itself.
    // Attaching afterwards keeps that root for bind; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.popup_permission_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermissionDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      id = R.id.tv_permission_desc;
      TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupPermissionDescriptionBinding((ShapeLinearLayout) rootView, tvPermissionDesc,
          tvTitle);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
