/*
 * Binds layout_navigation_4, whose root must be a ConstraintLayout, and resolves one required
 * child, the tv_start ShapeTextView. The inflate overloads inflate the layout and delegate to
 * bind. bind looks the child up by id and either builds the binding or throws a
 * NullPointerException that names the missing id.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutNavigation4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvStart;

  private LayoutNavigation4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvStart) {
    this.rootView = rootView;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigation4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigation4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is always the layout root, because attachToRoot is false; when attachToParent is
    // true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_navigation_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigation4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block through break skips the return, so control reaches the error
    // path with id still holding the id that failed.
    missingId: {
      id = R.id.tv_start;
      // A view found under this id that is not a ShapeTextView throws ClassCastException at this
      // assignment rather than returning null.
      ShapeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new LayoutNavigation4Binding((ConstraintLayout) rootView, tvStart);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // tv_start instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
