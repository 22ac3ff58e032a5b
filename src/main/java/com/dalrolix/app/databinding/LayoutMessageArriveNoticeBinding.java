/*
 * Binds the layout_message_arrive_notice tree, a LinearLayout root with a SimpleDraweeView, three
 * TextViews and a ShapeTextView, and exposes each as a typed field. inflate creates the tree and
 * delegates to bind. bind resolves the five children in a fixed order. It builds the holder only
 * when every one is found, and otherwise reports the first missing ID in a NullPointerException.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutMessageArriveNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SimpleDraweeView rather than a plain ImageView. The layout must declare a compatible view
   * under iv_product_cover, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivProductCover;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * The only ShapeTextView in this binding; the other text children are plain TextViews.
   */
  @NonNull
  public final ShapeTextView tvReadStatus;

  /**
   * Private, so bind is the sole creator, and all five fields are therefore non-null.
   */
  private LayoutMessageArriveNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivProductCover, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageTime, @NonNull TextView tvMessageTitle,
      @NonNull ShapeTextView tvReadStatus) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.tvReadStatus = tvReadStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageArriveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageArriveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root. A given parent still
    // shapes its layout params, and attaching afterwards requires that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_message_arrive_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageArriveNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search first stores its ID in id, so after a break id names the first child not found.
    // For example, if the cover and the content and time TextViews exist but tv_message_title is
    // missing, the block exits after four lookups, tv_read_status is never checked, and the
    // message names tv_message_title.
    missingId: {
      id = R.id.iv_product_cover;
      SimpleDraweeView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      ShapeTextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new LayoutMessageArriveNoticeBinding((LinearLayout) rootView, ivProductCover,
          tvMessageContent, tvMessageTime, tvMessageTitle, tvReadStatus);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
