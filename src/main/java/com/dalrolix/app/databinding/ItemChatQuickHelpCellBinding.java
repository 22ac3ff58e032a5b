/*
 * Wraps the item_chat_quick_help_cell layout, whose root is itself the only view: a TextView
 * exposed both as getRoot() and as tvMessage. inflate builds the view and bind checks and casts
 * it.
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

public final class ItemChatQuickHelpCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMessage;

  private ItemChatQuickHelpCellBinding(@NonNull TextView rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatQuickHelpCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatQuickHelpCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_quick_help_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatQuickHelpCellBinding bind(@NonNull View rootView) {
    // Guards against a null argument despite the @NonNull annotation, failing with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvMessage and rootView are the same object; the cast throws ClassCastException if the
    // layout's root is not a TextView.
    TextView tvMessage = (TextView) rootView;
    return new ItemChatQuickHelpCellBinding((TextView) rootView, tvMessage);
  }
}
