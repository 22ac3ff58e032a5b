/*
 * Inflates the package product layout and binds its title container, product list and two text
 * views to typed fields. inflate always ends in bind, and bind can also be called on a tree
 * inflated some other way. bind checks the four children in declaration order and either returns a
 * fully populated binding or throws naming the first missing ID.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

/**
 * A view binding class for the layout R.layout.layout_order_track_package_product.
 */
public final class LayoutOrderTrackPackageProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view ID cl_title.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The view ID rv_product.
   */
  @NonNull
  public final RecyclerView rvProduct;

  /**
   * The view ID tv_package_info.
   */
  @NonNull
  public final TextView tvPackageInfo;

  /**
   * The view ID tv_package_name.
   */
  @NonNull
  public final TextView tvPackageName;

  private LayoutOrderTrackPackageProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvPackageInfo, @NonNull TextView tvPackageName) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rvProduct = rvProduct;
    this.tvPackageInfo = tvPackageInfo;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderTrackPackageProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to build layout
    // parameters from until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderTrackPackageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_track_package_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderTrackPackageProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The labeled block is a single exit for failure: any null lookup breaks out with id still set
    // to the ID just searched, skipping the return.
    missingId: {
      id = R.id.cl_title;
      // findChildViewById is generic, so the declared ConstraintLayout type decides the cast. A
      // view with this ID but of another type would throw ClassCastException instead of breaking.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_package_info;
      TextView tvPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageInfo == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      return new LayoutOrderTrackPackageProductBinding((ConstraintLayout) rootView, clTitle,
          rvProduct, tvPackageInfo, tvPackageName);
    }
    // Turns the numeric ID into its resource name, such as a string ending in id/tv_package_info,
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
