/*
 * Binds the activity_web_view layout: inflate builds it with a ConstraintLayout root and passes
 * that root to bind, which finds four children by ID and keeps them in final fields. The first ID
 * not found ends the search with a NullPointerException naming that resource, so a returned
 * binding holds only non-null views.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeImageView;
import com.dalrolix.app.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivClose;

  @NonNull
  public final ShapeImageView ivShare;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivClose, @NonNull ShapeImageView ivShare,
      @NonNull LinearLayout llContainer, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.llContainer = llContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams only; attaching waits for the flag check below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order iv_close, iv_share, ll_container, title_bar; if two were missing, the
      // earlier one in this order is the one reported.
      id = R.id.iv_close;
      ShapeImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ShapeImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast here, after the children are found; a root of another class throws
      // ClassCastException at this point.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, ivClose, ivShare, llContainer,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
