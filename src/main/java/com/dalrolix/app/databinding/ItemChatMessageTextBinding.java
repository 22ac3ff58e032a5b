/*
 * Binds the views of the text-message chat item layout to final fields. A call to inflate builds
 * the layout, can add its root to a parent, and passes the root to bind. Bind finds six child
 * views in a fixed order and constructs the binding only when all are present, otherwise it
 * throws. The views form Left and Right pairs for the avatar and the text, plus a shared message
 * time and read status.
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

public final class ItemChatMessageTextBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivHeadLeft;

  @NonNull
  public final SimpleDraweeView ivHeadRight;

  /**
   * Both Left and Right text views are required by bind, so the layout has to hold the pair even
   * when one side is unused.
   */
  @NonNull
  public final ShapeTextView tvContentLeft;

  @NonNull
  public final ShapeTextView tvContentRight;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvReadStatus;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private ItemChatMessageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivHeadLeft, @NonNull SimpleDraweeView ivHeadRight,
      @NonNull ShapeTextView tvContentLeft, @NonNull ShapeTextView tvContentRight,
      @NonNull TextView tvMessageTime, @NonNull TextView tvReadStatus) {
    this.rootView = rootView;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvMessageTime = tvMessageTime;
    this.tvReadStatus = tvReadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root has no layout params from a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated item as the returned view, so bind searches inside it. The parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.item_chat_message_text, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageTextBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // Only the first missing view is reported. For example, with tv_content_left and
    // tv_read_status both missing, the exception names tv_content_left.
    missingId: {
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

      id = R.id.tv_content_left;
      ShapeTextView tvContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLeft == null) {
        break missingId;
      }

      id = R.id.tv_content_right;
      ShapeTextView tvContentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRight == null) {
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

      // The cast demands a ConstraintLayout root. The two ShapeTextView and two TextView arguments
      // must stay in the constructor's order, since swaps within a type still compile.
      return new ItemChatMessageTextBinding((ConstraintLayout) rootView, ivHeadLeft, ivHeadRight,
          tvContentLeft, tvContentRight, tvMessageTime, tvReadStatus);
    }
    // E.g. "Missing required view with ID: com.dalrolix.app:id/tv_content_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
