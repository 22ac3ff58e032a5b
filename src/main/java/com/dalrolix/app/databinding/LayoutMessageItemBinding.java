/*
 * Binds the views of layout_message_item into typed fields: a SimpleDraweeView, three TextViews
 * and a ShapeTextView. Both inflate overloads inflate R.layout.layout_message_item and hand the
 * root to bind, which can also wrap a root inflated elsewhere. bind finds every child by ID and
 * throws at the first one absent. Only when all five are found does the private constructor store
 * them.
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
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvLastMessageTime;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ShapeTextView tvUnread;

  private LayoutMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivHead, @NonNull TextView tvLastMessage,
      @NonNull TextView tvLastMessageTime, @NonNull TextView tvNickName,
      @NonNull ShapeTextView tvUnread) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvLastMessage = tvLastMessage;
    this.tvLastMessageTime = tvLastMessageTime;
    this.tvNickName = tvNickName;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it. Passing
   * parent to the inflater with attach set to false still lets the inflater build the root's
   * layout params from parent.
   */
  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID to id before the lookup, so a break leaves id naming the first
    // missing view. For example, if tv_last_message is absent, iv_head is found, the second lookup
    // returns null, and the last three lookups are never tried.
    missingId: {
      id = R.id.iv_head;
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_last_message_time;
      TextView tvLastMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      ShapeTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutMessageItemBinding((ConstraintLayout) rootView, ivHead, tvLastMessage,
          tvLastMessageTime, tvNickName, tvUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
