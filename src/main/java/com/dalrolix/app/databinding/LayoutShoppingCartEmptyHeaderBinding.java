/*
 * Binds a header layout whose root is a LinearLayout holding a ConstraintLayout block, a
 * ShapeTextView and a title TextView. inflate builds it, and bind checks that all three views
 * exist before constructing the binding. When a view is absent, the first missing one in the order
 * cl_guess_like_title, tv_go_home, tv_title is named in a NullPointerException.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutShoppingCartEmptyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGuessLikeTitle;

  @NonNull
  public final ShapeTextView tvGoHome;

  @NonNull
  public final TextView tvTitle;

  private LayoutShoppingCartEmptyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGuessLikeTitle, @NonNull ShapeTextView tvGoHome,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGuessLikeTitle = clGuessLikeTitle;
    this.tvGoHome = tvGoHome;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingCartEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingCartEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by hand below, so the
    // returned root is the header itself.
    View root = inflater.inflate(R.layout.layout_shopping_cart_empty_header, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingCartEmptyHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id set to that view's ID, so a binding is never
    // built with a missing field.
    missingId: {
      id = R.id.cl_guess_like_title;
      ConstraintLayout clGuessLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (clGuessLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      ShapeTextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutShoppingCartEmptyHeaderBinding((LinearLayout) rootView, clGuessLikeTitle,
          tvGoHome, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
