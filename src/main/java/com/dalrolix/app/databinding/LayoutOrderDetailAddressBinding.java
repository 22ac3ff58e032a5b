/*
 * Binds layout_order_detail_address, whose root is a ShapeConstraintLayout, and resolves four
 * required children: an arrow image and three text views. The inflate overloads create the tree
 * and pass it to bind. bind checks the children one by one in a fixed order. The first one it
 * cannot find ends the lookup with a NullPointerException naming that id.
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

public final class LayoutOrderDetailAddressBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself and does not
   * look it up as a child.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNameAndPhone;

  @NonNull
  public final TextView tvTitle;

  private LayoutOrderDetailAddressBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull AppCompatImageView ivArrow,
      @NonNull TextView tvAddress, @NonNull TextView tvNameAndPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivArrow = ivArrow;
    this.tvAddress = tvAddress;
    this.tvNameAndPhone = tvNameAndPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; when a parent is given it only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.layout_order_detail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast from the root without a null check; a root that is not a ShapeConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView;

      // Each step assigns id before searching, so that on a break id still identifies the view
      // that was not found.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name_and_phone;
      TextView tvNameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAndPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutOrderDetailAddressBinding((ShapeConstraintLayout) rootView, clRoot, ivArrow,
          tvAddress, tvNameAndPhone, tvTitle);
    }
    // For example, if iv_arrow is present but tv_address is absent, the break happens with id
    // equal to R.id.tv_address, and that name appears in the message. Later ids such as tv_title
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
