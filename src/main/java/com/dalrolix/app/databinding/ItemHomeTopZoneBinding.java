/*
 * Binds the views of a layout with a LinearLayout root that holds an image view and a text view.
 * inflate creates the view tree and passes it to bind, which looks up each child by id and either
 * stores the references or throws naming the missing id. llRoot is the root itself rather than a
 * child.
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

public final class ItemHomeTopZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivIconImage;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  private ItemHomeTopZoneBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivIconImage, @NonNull LinearLayout llRoot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIconImage = ivIconImage;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_top_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopZoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the listed order, so a later view is searched only after every earlier one is
    // found. On success the return leaves the method, and the code after the block never runs.
    missingId: {
      id = R.id.iv_icon_image;
      SimpleDraweeView ivIconImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIconImage == null) {
        break missingId;
      }

      // llRoot needs no lookup because it is the root. The cast throws ClassCastException if the
      // root is not a LinearLayout, but only after the image view was found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeTopZoneBinding((LinearLayout) rootView, ivIconImage, llRoot, tvName);
    }
    // For example, a missing tv_name leaves id at R.id.tv_name, and the message ends in the
    // resource's full name, of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
