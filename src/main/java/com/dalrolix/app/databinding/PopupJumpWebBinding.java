/*
 * Binds the popup_jump_web layout, whose root is a ConstraintLayout, to six typed child views: an
 * ImageView, a TitleBar, two ShapeTextViews and two TextViews. A binding is built only by bind,
 * after every lookup succeeds, so callers can use each public field without null checks. A layout
 * missing any of the ids produces a NullPointerException instead of a binding.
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
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupJumpWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvOpenUrl;

  @NonNull
  public final ShapeTextView tvScanAgain;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvUrlTipText;

  private PopupJumpWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivErrorIcon,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvOpenUrl,
      @NonNull ShapeTextView tvScanAgain, @NonNull TextView tvUrl,
      @NonNull TextView tvUrlTipText) {
    this.rootView = rootView;
    this.ivErrorIcon = ivErrorIcon;
    this.titleBar = titleBar;
    this.tvOpenUrl = tvOpenUrl;
    this.tvScanAgain = tvScanAgain;
    this.tvUrl = tvUrl;
    this.tvUrlTipText = tvUrlTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupJumpWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJumpWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_jump_web, parent, false);
    // Only a true flag adds the inflated root to parent, and parent must then be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJumpWebBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run iv_error_icon, title_bar, tv_open_url, tv_scan_again, tv_url, tv_url_tip_text,
    // and each assigns id first. If title_bar is missing, the break leaves id at R.id.title_bar,
    // and the message reads "Missing required view with ID: " followed by its full resource name.
    missingId: {
      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_open_url;
      ShapeTextView tvOpenUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenUrl == null) {
        break missingId;
      }

      id = R.id.tv_scan_again;
      ShapeTextView tvScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvScanAgain == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_url_tip_text;
      TextView tvUrlTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlTipText == null) {
        break missingId;
      }

      return new PopupJumpWebBinding((ConstraintLayout) rootView, ivErrorIcon, titleBar, tvOpenUrl,
          tvScanAgain, tvUrl, tvUrlTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
