/*
 * Binds the empty my-point layout: a LinearLayout root with one ShapeTextView. The inflate
 * overloads go through bind. bind returns the binding only if that view is found, and otherwise
 * throws NullPointerException naming its ID.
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

/**
 * ViewBinding for {@code R.layout.layout_empty_my_point}.
 */
public final class LayoutEmptyMyPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child kept. bind guarantees it is non-null, since a failed lookup throws before the
   * constructor runs.
   */
  @NonNull
  public final ShapeTextView tvPointUseDesc;

  private LayoutEmptyMyPointBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvPointUseDesc) {
    this.rootView = rootView;
    this.tvPointUseDesc = tvPointUseDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters here; with attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_empty_my_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMyPointBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, reports its ID.
    int id;
    // A single lookup gives one failure path. When tv_point_use_desc is absent, id still holds its
    // ID for the message below.
    missingId: {
      id = R.id.tv_point_use_desc;
      ShapeTextView tvPointUseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPointUseDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutEmptyMyPointBinding((LinearLayout) rootView, tvPointUseDesc);
    }
    // getResourceName yields a package:id/tv_point_use_desc style name, which is appended to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
