/*
 * Holds typed references to the views of the activity_newer_product_list layout: a
 * ConstraintLayout root with an ImageView, a ShapeRecyclerView and a TitleBar. Callers get an
 * instance in one of two ways: either inflate overload inflates the layout and hands its root to
 * bind, or they call bind directly on a root they inflated themselves. bind looks up every
 * required child by ID and fails on the first one that is absent, so each public field is non-null
 * once an instance exists.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.dalrolix.app.R;

public final class ActivityNewerProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ShapeRecyclerView rvProduct;

  @NonNull
  public final TitleBar titleBar;

  private ActivityNewerProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivText, @NonNull ShapeRecyclerView rvProduct,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivText = ivText;
    this.rvProduct = rvProduct;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewerProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewerProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // attaching it. Attaching is done below, so when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_newer_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewerProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.rv_product;
      ShapeRecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityNewerProductListBinding((ConstraintLayout) rootView, ivText, rvProduct,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
