/*
 * Binds the empty shopping-cart layout, whose NestedScrollView root holds a ConstraintLayout, a
 * RecyclerView, a ShapeTextView and a TextView. The inflate overloads end in bind. bind finds the
 * four children by ID in field order and builds the object only when all are present. Otherwise it
 * throws naming the first ID not found.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * ViewBinding for {@code R.layout.layout_empty_shopping_cart}.
 */
public final class LayoutEmptyShoppingCartBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clGuessLikeTitle;

  /**
   * Only the view reference is held here; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvGuessLikeProduct;

  @NonNull
  public final ShapeTextView tvGoHome;

  @NonNull
  public final TextView tvTitle;

  private LayoutEmptyShoppingCartBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clGuessLikeTitle, @NonNull RecyclerView rvGuessLikeProduct,
      @NonNull ShapeTextView tvGoHome, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGuessLikeTitle = clGuessLikeTitle;
    this.rvGuessLikeProduct = rvGuessLikeProduct;
    this.tvGoHome = tvGoHome;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only resolves layout parameters; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_empty_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyShoppingCartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, reports its ID.
    int id;
    // Lookups stop at the first null. If cl_guess_like_title and rv_guess_like_product exist but
    // tv_go_home does not, id is R.id.tv_go_home and tv_title is never searched.
    missingId: {
      id = R.id.cl_guess_like_title;
      ConstraintLayout clGuessLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (clGuessLikeTitle == null) {
        break missingId;
      }

      id = R.id.rv_guess_like_product;
      RecyclerView rvGuessLikeProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvGuessLikeProduct == null) {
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

      // The cast throws ClassCastException unless the root is a NestedScrollView.
      return new LayoutEmptyShoppingCartBinding((NestedScrollView) rootView, clGuessLikeTitle,
          rvGuessLikeProduct, tvGoHome, tvTitle);
    }
    // The numeric ID becomes its package:id/entry name, so the message identifies which of the
    // four children was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
