/*
 * Wraps one inflated order-detail package layout, whose root is a LinearLayout, and exposes its
 * RecyclerView and three TextViews as final fields so callers need no findViewById calls. Both
 * inflate overloads end in bind, which can also be called on a root inflated elsewhere. bind
 * resolves every child before the private constructor runs, so a returned instance never holds a
 * null field.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutOrderDetailPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvPackageInfo;

  @NonNull
  public final TextView tvPackageNumber;

  @NonNull
  public final TextView tvPackageTrack;

  private LayoutOrderDetailPackageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvPackageInfo,
      @NonNull TextView tvPackageNumber, @NonNull TextView tvPackageTrack) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.tvPackageInfo = tvPackageInfo;
    this.tvPackageNumber = tvPackageNumber;
    this.tvPackageTrack = tvPackageTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater still reads layout params from parent but returns
    // the new root instead of parent, and attaching is done on the next lines. When attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_order_detail_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Any break from this labeled block skips the return and falls to the error path with id still
    // holding the lookup that failed. If several views are absent, only the first in this order is
    // reported.
    missingId: {
      id = R.id.rv_product;
      RecyclerView rvProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_package_info;
      TextView tvPackageInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageInfo == null) {
        break missingId;
      }

      id = R.id.tv_package_number;
      TextView tvPackageNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNumber == null) {
        break missingId;
      }

      id = R.id.tv_package_track;
      TextView tvPackageTrack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTrack == null) {
        break missingId;
      }

      return new LayoutOrderDetailPackageBinding((LinearLayout) rootView, rvProduct, tvPackageInfo,
          tvPackageNumber, tvPackageTrack);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_package_track yields a
    // message ending in :id/tv_package_track.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
