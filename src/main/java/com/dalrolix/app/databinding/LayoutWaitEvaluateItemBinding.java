/*
 * Gives callers direct, final references to the views of R.layout.layout_wait_evaluate_item, so
 * each view is looked up only once. An instance comes from inflate or bind. inflate builds the
 * view tree and hands its root to bind. bind finds each required child beneath that root and
 * passes them all to the private constructor. After construction the fields never change, and
 * getRoot returns the LinearLayout that contains every bound child.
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
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutWaitEvaluateItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  @NonNull
  public final ShapeTextView tvEvaluate;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStoreName;

  private LayoutWaitEvaluateItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivProductCover, @NonNull SimpleDraweeView ivStoreIcon,
      @NonNull ShapeTextView tvEvaluate, @NonNull TextView tvModel, @NonNull TextView tvProductName,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.ivStoreIcon = ivStoreIcon;
    this.tvEvaluate = tvEvaluate;
    this.tvModel = tvModel;
    this.tvProductName = tvProductName;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // attachToRoot is false here, so attaching happens in the next step. With attachToParent true
    // the parent must be non-null, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_wait_evaluate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitEvaluateItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a break the error names the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_product_cover;
      // Lookups run in a fixed order and stop at the first miss. For example, if the cover and
      // store icon are found but tv_evaluate is absent, id is left at R.id.tv_evaluate.
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      SimpleDraweeView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      ShapeTextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new LayoutWaitEvaluateItemBinding((LinearLayout) rootView, ivProductCover, ivStoreIcon,
          tvEvaluate, tvModel, tvProductName, tvStoreName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message reads
    // like "...ID: <package>:id/tv_evaluate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
