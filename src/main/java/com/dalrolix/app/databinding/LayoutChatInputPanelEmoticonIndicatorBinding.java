/*
 * Binds a layout whose only view is its ShapeTextView root, so no child lookup takes place. bind
 * casts the given view and uses that single object both as the root and as tvTitle.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutChatInputPanelEmoticonIndicatorBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvTitle;

  private LayoutChatInputPanelEmoticonIndicatorBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatInputPanelEmoticonIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatInputPanelEmoticonIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_input_panel_emoticon_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatInputPanelEmoticonIndicatorBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would reach the constructor
    // unnoticed. The exception names the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and rootView are the same object. A root that is not a ShapeTextView throws
    // ClassCastException here.
    ShapeTextView tvTitle = (ShapeTextView) rootView;

    return new LayoutChatInputPanelEmoticonIndicatorBinding((ShapeTextView) rootView, tvTitle);
  }
}
