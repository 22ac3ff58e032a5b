/*
 * Turns the login content layout into typed view references: inflate builds the tree and hands its
 * root to bind, which finds the logo image, title bar and other-text view by ID and passes them to
 * the private constructor. bind either finds all three or throws, so no field of a returned
 * binding is ever null.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;

public final class LayoutAuthLoginContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOther;

  private LayoutAuthLoginContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TitleBar titleBar, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.titleBar = titleBar;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthLoginContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthLoginContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attach stays false so the
    // inflated root comes back rather than the parent, and addView below then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_auth_login_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthLoginContentViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break leaves the missing one in it: if iv_logo
    // is found but title_bar is not, the exception names title_bar and tv_other is never searched.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      return new LayoutAuthLoginContentViewBinding((ConstraintLayout) rootView, ivLogo, titleBar,
          tvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
