/*
 * Wraps the activity_send_we_chat_timeline layout, which has three AppCompatImageViews and a
 * TitleBar. Both inflate overloads inflate the layout and hand its root to bind. bind resolves
 * each child by id and either returns a fully filled binding or throws. It never returns a binding
 * with some views missing.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalrolix.app.R;

@SuppressWarnings("unused")
public final class ActivitySendWeChatTimelineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The child views are public final fields, set once by
   * the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSendPoster;

  @NonNull
  public final AppCompatImageView ivSendVideo;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySendWeChatTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSendPoster, @NonNull AppCompatImageView ivSendVideo,
      @NonNull AppCompatImageView ivTitle, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivSendPoster = ivSendPoster;
    this.ivSendVideo = ivSendVideo;
    this.ivTitle = ivTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendWeChatTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout parameters from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendWeChatTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than the parent, so bind receives the
    // view it expects.
    View root = inflater.inflate(R.layout.activity_send_we_chat_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendWeChatTimelineBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Checks run in field order. Example: if iv_send_video is absent, id still equals
    // R.id.iv_send_video at the break, and iv_title and title_bar are never looked up.
    missingId: {
      id = R.id.iv_send_poster;
      AppCompatImageView ivSendPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPoster == null) {
        break missingId;
      }

      id = R.id.iv_send_video;
      AppCompatImageView ivSendVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSendVideo == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The view passed to bind must be the layout's ConstraintLayout root. Any other root type
      // fails with ClassCastException here, even when all four children exist.
      return new ActivitySendWeChatTimelineBinding((ConstraintLayout) rootView, ivSendPoster,
          ivSendVideo, ivTitle, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
