/*
 * Wraps a row layout whose root is a ConstraintLayout and exposes an ImageView and two TextViews
 * as typed fields, so callers avoid repeated lookups. There are two ways in: inflate the row from
 * its layout, optionally attaching it to a parent, or wrap a view that is already inflated. Both
 * end in bind, which finds each child by ID and throws when one is absent. The private constructor
 * sets every reference once, and the fields are final.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutProductDetailSelectAddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvAddressArea;

  @NonNull
  public final TextView tvAddressDetail;

  private LayoutProductDetailSelectAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvAddressArea,
      @NonNull TextView tvAddressDetail) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvAddressArea = tvAddressArea;
    this.tvAddressDetail = tvAddressDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailSelectAddressItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailSelectAddressItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false even when a parent is given, so the parent only
    // supplies layout params and the view is added by hand below. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_product_detail_select_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailSelectAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a child is missing, the break leaves id
    // holding exactly that ID for the error message after the block.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_address_area;
      TextView tvAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressArea == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; binding a root of any other type throws
      // ClassCastException.
      return new LayoutProductDetailSelectAddressItemBinding((ConstraintLayout) rootView,
          ivSelected, tvAddressArea, tvAddressDetail);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the exception names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
