/*
 * Holds typed references to the four child views of the activity_register_plus layout, whose root
 * must be a ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks up
 * each child by id and throws if any is missing; otherwise it passes the views to the private
 * constructor. getRoot returns the root for the caller to place.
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
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityRegisterPlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvRegisterPlus;

  private ActivityRegisterPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCenter, @NonNull ImageView ivTop1, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvRegisterPlus) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivTop1 = ivTop1;
    this.titleBar = titleBar;
    this.tvRegisterPlus = tvRegisterPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params derived from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attachment is
    // left false here and done by addView below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_register_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPlusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the exception if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_top_1;
      ImageView ivTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_register_plus;
      ShapeTextView tvRegisterPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPlus == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityRegisterPlusBinding((ConstraintLayout) rootView, ivCenter, ivTop1,
          titleBar, tvRegisterPlus);
    }
    // Reached only by a break, so id is the first id whose lookup returned null. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
