/*
 * Binds the guess-you-like layout: a LinearLayout root with a RecyclerView and a title TextView.
 * inflate builds the tree and delegates to bind, which finds the list first and the title second.
 * It returns a holder only if both are present and otherwise throws a NullPointerException naming
 * the first missing id.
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

/**
 * {@code ViewBinding} implementation for {@code R.layout.layout_guess_you_like}.
 */
public final class LayoutGuessYouLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only found here, not set up: adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final TextView tvTitle;

  private LayoutGuessYouLikeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLike, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvLike = rvLike;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guess_you_like, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the one-argument inflate never
      // takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuessYouLikeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends both failed lookups to the one throw below, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.rv_like;
      // If rv_like is absent, tv_title is never searched, and the message names rv_like.
      RecyclerView rvLike = ViewBindings.findChildViewById(rootView, id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new LayoutGuessYouLikeBinding((LinearLayout) rootView, rvLike, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never holds a binding with a null list or title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
