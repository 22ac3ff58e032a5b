/*
 * Binds the empty live-gift layout: a LinearLayout root holding a TextView for the empty-data
 * message and a ShapeTextView. The inflate overloads pass through bind. bind finds the two
 * children by ID in order and builds the object only when both exist.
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

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * ViewBinding for {@code R.layout.layout_empty_live_gift}.
 */
public final class LayoutEmptyLiveGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so if both children are missing the error names this one.
   */
  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final ShapeTextView tvGoLiveRoom;

  private LayoutEmptyLiveGiftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDataEmpty, @NonNull ShapeTextView tvGoLiveRoom) {
    this.rootView = rootView;
    this.tvDataEmpty = tvDataEmpty;
    this.tvGoLiveRoom = tvGoLiveRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass a non-null parent whenever attachToParent is true; the null-parent case fails at addView.
   */
  @NonNull
  public static LayoutEmptyLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only resolves layout parameters; attaching is handled by
    // the check below.
    View root = inflater.inflate(R.layout.layout_empty_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLiveGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, reports its ID.
    int id;
    // Lookups run in field order. The first null child breaks out with id set to that child's ID,
    // and later children are not searched.
    missingId: {
      id = R.id.tv_data_empty;
      TextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = R.id.tv_go_live_room;
      ShapeTextView tvGoLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveRoom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutEmptyLiveGiftBinding((LinearLayout) rootView, tvDataEmpty, tvGoLiveRoom);
    }
    // For example, if tv_data_empty is found but tv_go_live_room is not, id is
    // R.id.tv_go_live_room and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
