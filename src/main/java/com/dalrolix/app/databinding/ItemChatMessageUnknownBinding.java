/*
 * Gives typed, non-null access to the six child views of the item_chat_message_unknown layout:
 * left and right content containers and head images, plus message-time and read-status text. Both
 * inflate overloads end in bind, which looks each child up by ID and builds the instance through
 * the private constructor. As a result, a binding either has every field set or is never created.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class ItemChatMessageUnknownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContentLeft;

  @NonNull
  public final ShapeConstraintLayout clContentRight;

  @NonNull
  public final SimpleDraweeView ivHeadLeft;

  @NonNull
  public final SimpleDraweeView ivHeadRight;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvReadStatus;

  private ItemChatMessageUnknownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContentLeft, @NonNull ShapeConstraintLayout clContentRight,
      @NonNull SimpleDraweeView ivHeadLeft, @NonNull SimpleDraweeView ivHeadRight,
      @NonNull TextView tvMessageTime, @NonNull TextView tvReadStatus) {
    this.rootView = rootView;
    this.clContentLeft = clContentLeft;
    this.clContentRight = clContentRight;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.tvMessageTime = tvMessageTime;
    this.tvReadStatus = tvReadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so inflate returns the
    // layout's own root, which bind needs, rather than parent. The view is then added by hand.
    // Passing true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chat_message_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageUnknownBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // not found. Lookups run in field order, so if both cl_content_left and tv_read_status are
    // absent, only cl_content_left is reported.
    missingId: {
      id = R.id.cl_content_left;
      ShapeConstraintLayout clContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (clContentLeft == null) {
        break missingId;
      }

      id = R.id.cl_content_right;
      ShapeConstraintLayout clContentRight = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemChatMessageUnknownBinding((ConstraintLayout) rootView, clContentLeft,
          clContentRight, ivHeadLeft, ivHeadRight, tvMessageTime, tvReadStatus);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.dalrolix.app:id/iv_head_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
