/*
 * Wraps the chat emoticon layout so callers reach its Fresco image view and its name text through
 * fields rather than repeated lookups. Both inflate overloads build the tree from
 * R.layout.layout_chat_emoticon and pass it to bind. bind finds each required child by ID, or
 * throws a NullPointerException naming the first one it cannot find.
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
import com.dalrolix.app.R;

public final class LayoutChatEmoticonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivEmoticon;

  @NonNull
  public final TextView tvName;

  private LayoutChatEmoticonBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivEmoticon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivEmoticon = ivEmoticon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params that
    // suit that parent without adding it. The attach happens below only when asked for, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_chat_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatEmoticonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is stored in id before each lookup, so a break leaves the missing ID there for the
    // message. The cast to LinearLayout runs only after both children are found.
    missingId: {
      id = R.id.iv_emoticon;
      SimpleDraweeView ivEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutChatEmoticonBinding((LinearLayout) rootView, ivEmoticon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
