/*
 * Holds typed references to the ten child views of the item_chat_message_video layout: mirrored
 * left and right sets of content container, head image, video thumbnail and duration text, plus
 * one message-time and one read-status text. The inflate overloads inflate the layout and pass its
 * root to bind, which resolves every child by ID in a fixed order and throws on the first one
 * absent, so each binding returned is complete. The content containers here are plain
 * ConstraintLayout.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;

public final class ItemChatMessageVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLeft;

  @NonNull
  public final ConstraintLayout clContentRight;

  @NonNull
  public final SimpleDraweeView ivHeadLeft;

  @NonNull
  public final SimpleDraweeView ivHeadRight;

  @NonNull
  public final SimpleDraweeView ivVideoThumbLeft;

  @NonNull
  public final SimpleDraweeView ivVideoThumbRight;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvVideoDurationLeft;

  @NonNull
  public final TextView tvVideoDurationRight;

  /**
   * Private so that the only way in is bind, which has already checked every argument for null.
   */
  private ItemChatMessageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLeft, @NonNull ConstraintLayout clContentRight,
      @NonNull SimpleDraweeView ivHeadLeft, @NonNull SimpleDraweeView ivHeadRight,
      @NonNull SimpleDraweeView ivVideoThumbLeft, @NonNull SimpleDraweeView ivVideoThumbRight,
      @NonNull TextView tvMessageTime, @NonNull TextView tvReadStatus,
      @NonNull TextView tvVideoDurationLeft, @NonNull TextView tvVideoDurationRight) {
    this.rootView = rootView;
    this.clContentLeft = clContentLeft;
    this.clContentRight = clContentRight;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivVideoThumbLeft = ivVideoThumbLeft;
    this.ivVideoThumbRight = ivVideoThumbRight;
    this.tvMessageTime = tvMessageTime;
    this.tvReadStatus = tvReadStatus;
    this.tvVideoDurationLeft = tvVideoDurationLeft;
    this.tvVideoDurationRight = tvVideoDurationRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root instead of
    // parent. When attachToParent is true the root is added to parent afterwards, so parent must
    // then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_message_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID being searched, e.g. R.id.iv_video_thumb_left if the thumbnails are the first
    // views missing.
    missingId: {
      id = R.id.cl_content_left;
      ConstraintLayout clContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (clContentLeft == null) {
        break missingId;
      }

      id = R.id.cl_content_right;
      ConstraintLayout clContentRight = ViewBindings.findChildViewById(rootView, id);
      if (clContentRight == null) {
        break missingId;
      }

      id = R.id.iv_head_left;
      SimpleDraweeView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = R.id.iv_head_right;
      SimpleDraweeView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb_left;
      SimpleDraweeView ivVideoThumbLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbLeft == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb_right;
      SimpleDraweeView ivVideoThumbRight = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbRight == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      TextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_duration_left;
      TextView tvVideoDurationLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDurationLeft == null) {
        break missingId;
      }

      id = R.id.tv_video_duration_right;
      TextView tvVideoDurationRight = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDurationRight == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ItemChatMessageVideoBinding((ConstraintLayout) rootView, clContentLeft,
          clContentRight, ivHeadLeft, ivHeadRight, ivVideoThumbLeft, ivVideoThumbRight,
          tvMessageTime, tvReadStatus, tvVideoDurationLeft, tvVideoDurationRight);
    }
    // The message carries the resource entry name rather than the raw integer, so it reads like
    // Missing required view with ID: com.dalrolix.app:id/tv_video_duration_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
