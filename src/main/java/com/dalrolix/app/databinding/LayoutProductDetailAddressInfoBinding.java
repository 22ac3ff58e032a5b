/*
 * Binds a layout whose root is a ConstraintLayout and exposes four of its children as non-null
 * fields. Both inflate methods funnel into bind, which checks the four IDs in order and builds the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutProductDetailAddressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvExpressInfo;

  @NonNull
  public final TextView tvTitle;

  private LayoutProductDetailAddressInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull TextView tvAddressInfo,
      @NonNull TextView tvExpressInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvAddressInfo = tvAddressInfo;
    this.tvExpressInfo = tvExpressInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as a ConstraintLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives the root
    // parent-derived layout parameters while the caller decides whether it is attached.
    View root = inflater.inflate(R.layout.layout_product_detail_address_info, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child; calling with attachToParent true and a null
      // parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailAddressInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run iv_arrow, tv_address_info, tv_express_info, then tv_title. If both
      // tv_address_info and tv_title were absent, only tv_address_info would be reported.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_express_info;
      TextView tvExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when rootView is not a ConstraintLayout, even after
      // every child was found.
      return new LayoutProductDetailAddressInfoBinding((ConstraintLayout) rootView, ivArrow,
          tvAddressInfo, tvExpressInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
