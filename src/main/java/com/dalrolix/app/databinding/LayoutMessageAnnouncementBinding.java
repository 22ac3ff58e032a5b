/*
 * Gives typed access to the content and time TextViews of the layout_message_announcement tree,
 * which has a ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds
 * both TextViews or throws a NullPointerException that names the missing ID.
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

import com.dalrolix.app.R;

public final class LayoutMessageAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  /**
   * Private, so only bind can create an instance, and it does so only after finding both
   * TextViews.
   */
  private LayoutMessageAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the root; a non-null parent still
    // gives it layout params. The optional attach happens afterwards and needs that parent.
    View root = inflater.inflate(R.layout.layout_message_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageAnnouncementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, a break leaves it on the missing view. If
    // tv_message_content is absent, tv_message_time is not looked up and the message names
    // tv_message_content.
    missingId: {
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

      // Runs only when both lookups succeed. A root that is not a ConstraintLayout fails this
      // cast.
      return new LayoutMessageAnnouncementBinding((ConstraintLayout) rootView, tvMessageContent,
          tvMessageTime);
    }
    // Turns the integer in id into its resource name, so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
