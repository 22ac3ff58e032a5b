/*
 * Binds the search-key layout, whose ConstraintLayout root holds two TextViews for a key and a
 * count. The inflate overloads go through bind. bind takes the root by a cast, finds both
 * TextViews by ID, and throws on the first one that is missing.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

/**
 * ViewBinding for {@code R.layout.layout_dynamic_search_key}.
 */
public final class LayoutDynamicSearchKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind assigns it by casting the root, not by looking up an
   * ID.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvKey;

  private LayoutDynamicSearchKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvCount, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvCount = tvCount;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicSearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to resolve layout parameters; it is attached below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dynamic_search_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicSearchKeyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, reports its ID.
    int id;
    missingId: {
      // The root is taken as it is, not found by ID. A root that is not a ConstraintLayout fails
      // here with ClassCastException, before any child lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      return new LayoutDynamicSearchKeyBinding((ConstraintLayout) rootView, clRoot, tvCount, tvKey);
    }
    // This is reached only through a break. For example, if tv_count is found but tv_key is not,
    // id is R.id.tv_key and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
