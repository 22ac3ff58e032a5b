/*
 * Binds the newer product section, a FrameLayout root holding a text image, a ShapeLinearLayout
 * "view all" control and a product list. The flow matches the other bindings: inflate creates the
 * root, and bind finds each child by id in a fixed order. It either returns a binding holding all
 * three or throws a NullPointerException naming the first missing id.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class LayoutHomeNewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivText;

  @NonNull
  public final ShapeLinearLayout llViewAll;

  @NonNull
  public final RecyclerView rvProduct;

  private LayoutHomeNewerBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivText,
      @NonNull ShapeLinearLayout llViewAll, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.ivText = ivText;
    this.llViewAll = llViewAll;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_newer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated FrameLayout itself, never the parent, because attaching was done
    // separately above.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNewerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_text;
      AppCompatImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.ll_view_all;
      // Declaring this as ShapeLinearLayout means a plain LinearLayout with this id in the layout
      // would throw ClassCastException here rather than produce the missing-view error.
      ShapeLinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views; the root must be a FrameLayout for
      // this cast.
      return new LayoutHomeNewerBinding((FrameLayout) rootView, ivText, llViewAll, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
