/*
 * Gives the custom-service screen typed access to its root ConstraintLayout and five children: an
 * image view, a RecyclerView, a TitleBar and two ShapeTextViews. Callers either inflate the layout
 * through an inflate method or pass an existing root to bind, and both paths end in bind. bind
 * resolves the children by id and returns a binding only when every one is present, so no field on
 * a returned instance is null.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityCustomServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RecyclerView rvCustomService;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvAiCustomService;

  @NonNull
  public final ShapeTextView tvOnlineCustomService;

  private ActivityCustomServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull RecyclerView rvCustomService,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvAiCustomService,
      @NonNull ShapeTextView tvOnlineCustomService) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rvCustomService = rvCustomService;
    this.titleBar = titleBar;
    this.tvAiCustomService = tvAiCustomService;
    this.tvOnlineCustomService = tvOnlineCustomService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, the one to place on screen or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root, which bind
    // needs. The parent, when given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_custom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: iv_logo, rv_custom_service, title_bar, tv_ai_custom_service,
    // tv_online_custom_service. The first null result breaks out.
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv_custom_service;
      RecyclerView rvCustomService = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomService == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_ai_custom_service;
      ShapeTextView tvAiCustomService = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCustomService == null) {
        break missingId;
      }

      id = R.id.tv_online_custom_service;
      ShapeTextView tvOnlineCustomService = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCustomService == null) {
        break missingId;
      }

      return new ActivityCustomServiceBinding((ConstraintLayout) rootView, ivLogo, rvCustomService,
          titleBar, tvAiCustomService, tvOnlineCustomService);
    }
    // If tv_ai_custom_service were missing, id would hold that value here, and the message would
    // name it even though tv_online_custom_service was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
