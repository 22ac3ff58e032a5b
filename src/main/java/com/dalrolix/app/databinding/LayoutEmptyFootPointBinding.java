/*
 * Binds the empty foot-point layout: a LinearLayout root with one TextView for the empty-data
 * message. The inflate overloads hand the inflated root to bind. bind builds the object only if
 * that TextView is found, and otherwise throws with its resource name.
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

import com.dalrolix.app.R;

/**
 * ViewBinding for {@code R.layout.layout_empty_foot_point}.
 */
public final class LayoutEmptyFootPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child kept. It is never null once construction succeeds, because bind throws before
   * building if it is missing.
   */
  @NonNull
  public final TextView tvDataEmpty;

  private LayoutEmptyFootPointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDataEmpty) {
    this.rootView = rootView;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFootPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFootPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_foot_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFootPointBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, reports its ID.
    int id;
    // With a single lookup, the labeled block has one exit. A missing tv_data_empty leads to the
    // exception below, and otherwise the binding is returned.
    missingId: {
      id = R.id.tv_data_empty;
      TextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when the child was
      // found.
      return new LayoutEmptyFootPointBinding((LinearLayout) rootView, tvDataEmpty);
    }
    // Turns R.id.tv_data_empty into its package:id/tv_data_empty name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
