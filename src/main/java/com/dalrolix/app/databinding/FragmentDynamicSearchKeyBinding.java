/*
 * Binds the fragment_dynamic_search_key layout, whose ConstraintLayout root holds a single
 * RecyclerView. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * the RecyclerView up by ID and throws if it is absent, so rvSearchKey is never null in a built
 * instance.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class FragmentDynamicSearchKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSearchKey;

  private FragmentDynamicSearchKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSearchKey) {
    this.rootView = rootView;
    this.rvSearchKey = rvSearchKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicSearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false defers attaching to addView below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dynamic_search_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicSearchKeyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the ID that was
    // not found.
    missingId: {
      id = R.id.rv_search_key;
      RecyclerView rvSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchKey == null) {
        break missingId;
      }

      return new FragmentDynamicSearchKeyBinding((ConstraintLayout) rootView, rvSearchKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
