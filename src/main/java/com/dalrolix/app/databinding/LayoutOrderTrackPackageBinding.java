/*
 * Binds the child views of an inflated package-tracking layout to typed final fields. Both inflate
 * methods create the view tree and pass its root to bind. bind looks up each required child by ID
 * and builds the binding through the private constructor only once all of them are found. A
 * missing child ends bind with a NullPointerException naming the first absent ID in lookup order,
 * so every instance that exists has all fields set.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

/**
 * A view binding class for the layout R.layout.layout_order_track_package.
 */
public final class LayoutOrderTrackPackageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view ID iv_copy.
   */
  @NonNull
  public final ImageView ivCopy;

  /**
   * The view ID rv_package_log.
   */
  @NonNull
  public final RecyclerView rvPackageLog;

  /**
   * The view ID tv_expand.
   */
  @NonNull
  public final TextView tvExpand;

  /**
   * The view ID tv_express_name.
   */
  @NonNull
  public final TextView tvExpressName;

  /**
   * The view ID tv_package_number.
   */
  @NonNull
  public final TextView tvPackageNumber;

  private LayoutOrderTrackPackageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull RecyclerView rvPackageLog, @NonNull TextView tvExpand,
      @NonNull TextView tvExpressName, @NonNull TextView tvPackageNumber) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.rvPackageLog = rvPackageLog;
    this.tvExpand = tvExpand;
    this.tvExpressName = tvExpressName;
    this.tvPackageNumber = tvPackageNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderTrackPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderTrackPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout parameters for
    // that parent without adding the view. It also makes inflate return the layout's own root
    // rather than the parent, which is what bind needs; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.layout_order_track_package, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderTrackPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores its ID before searching, so a break leaves id naming the view that was not
    // found. If iv_copy is found but rv_package_log is not, id ends as R.id.rv_package_log.
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.rv_package_log;
      RecyclerView rvPackageLog = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageLog == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_package_number;
      TextView tvPackageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNumber == null) {
        break missingId;
      }

      return new LayoutOrderTrackPackageBinding((LinearLayout) rootView, ivCopy, rvPackageLog,
          tvExpand, tvExpressName, tvPackageNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
