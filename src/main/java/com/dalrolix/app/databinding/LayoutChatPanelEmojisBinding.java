/*
 * Wraps the emoji panel layout, a LinearLayout root holding two RecyclerViews: inflate builds it,
 * bind finds rv_emojis and rv_indicator by ID, and the private constructor keeps them with the
 * root. The binding attaches no adapters or layout managers, so callers must set them before
 * either list shows anything.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutChatPanelEmojisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEmojis;

  @NonNull
  public final RecyclerView rvIndicator;

  private LayoutChatPanelEmojisBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEmojis, @NonNull RecyclerView rvIndicator) {
    this.rootView = rootView;
    this.rvEmojis = rvEmojis;
    this.rvIndicator = rvIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatPanelEmojisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatPanelEmojisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated LinearLayout itself is returned and bound; a non-null
    // parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_panel_emojis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatPanelEmojisBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; if rv_emojis is not found, the break leaves rv_emojis in id
    // and rv_indicator is skipped.
    int id;
    missingId: {
      id = R.id.rv_emojis;
      RecyclerView rvEmojis = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojis == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutChatPanelEmojisBinding((LinearLayout) rootView, rvEmojis, rvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
