/*
 * Binds the activity_send_we_chat_video_player layout: download and share icons, a title bar and a
 * StandardGSYVideoPlayer. inflate builds the tree and passes its root to bind. bind finds the four
 * children in a fixed order, stops at the first missing one, and builds the binding only when all
 * are present. Callers then use the public final fields directly.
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dalrolix.app.R;

@SuppressWarnings("unused")
public final class ActivitySendWeChatVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  private ActivitySendWeChatVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivShare,
      @NonNull TitleBar titleBar, @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.titleBar = titleBar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendWeChatVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller has to place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendWeChatVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root instead of the parent. The
    // parent is still used to produce the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_send_we_chat_video_player, parent, false);
    // Attaching is done manually after inflating. A true flag with a null parent reaches addView
    // on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendWeChatVideoPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Example: iv_download and iv_share are found but title_bar is not. id then equals
    // R.id.title_bar, and video_player is never looked up.
    missingId: {
      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivitySendWeChatVideoPlayerBinding((ConstraintLayout) rootView, ivDownload,
          ivShare, titleBar, videoPlayer);
    }
    // getResourceName gives the readable package:type/entry name of the missing id, so the
    // exception message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
