/*
 * Turns the layout_image_search_empty resource into a holder with one required child, the
 * go_search ShapeTextView. Each inflate overload inflates the resource and passes the root to
 * bind. bind finds that child by id. If the child is missing, bind throws with the resource name,
 * so a holder always carries a non-null goSearch. The root is kept privately and returned by
 * getRoot.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutImageSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView goSearch;

  /**
   * Private, so instances come only from bind after go_search has been found.
   */
  private LayoutImageSearchEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView goSearch) {
    this.rootView = rootView;
    this.goSearch = goSearch;
  }

  /**
   * Narrows the root to LinearLayout for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching is deferred to addView.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSearchEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // There is one lookup, so the only id a break can carry is go_search.
    missingId: {
      id = R.id.go_search;
      ShapeTextView goSearch = ViewBindings.findChildViewById(rootView, id);
      if (goSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new LayoutImageSearchEmptyBinding((LinearLayout) rootView, goSearch);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
