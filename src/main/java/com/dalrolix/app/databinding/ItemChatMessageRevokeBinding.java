/*
 * Binds the revoke-message chat item layout, whose root is itself the single TextView. So bind
 * needs no ID lookups and stores the root in both fields.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrolix.app.R;

public final class ItemChatMessageRevokeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final TextView tvRevokeMessage;

  private ItemChatMessageRevokeBinding(@NonNull TextView rootView,
      @NonNull TextView tvRevokeMessage) {
    this.rootView = rootView;
    this.tvRevokeMessage = tvRevokeMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message_revoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageRevokeBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is the only thing that stops a null root
    // from producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView. Otherwise this cast throws a ClassCastException.
    TextView tvRevokeMessage = (TextView) rootView;

    return new ItemChatMessageRevokeBinding((TextView) rootView, tvRevokeMessage);
  }
}
