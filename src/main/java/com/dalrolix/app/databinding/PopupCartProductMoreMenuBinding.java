/*
 * Wraps the popup_cart_product_more_menu resource, a LinearLayout holding delete and
 * move-to-collect buttons, in an object with typed references to both. Both inflate overloads
 * inflate the layout and pass the root to bind, which finds each button by id and builds the
 * instance only when both exist.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupCartProductMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final ShapeTextView tvMoveToCollect;

  private PopupCartProductMoreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvDelete, @NonNull ShapeTextView tvMoveToCollect) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvMoveToCollect = tvMoveToCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCartProductMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCartProductMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the popup root, not the parent, is returned; when a parent is given
    // it only sets the type of layout params built from the root's layout_* attributes.
    View root = inflater.inflate(R.layout.popup_cart_product_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCartProductMoreMenuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A missing button breaks out with id holding its id, so the failure below can name it;
    // success returns from inside the block.
    missingId: {
      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_move_to_collect;
      ShapeTextView tvMoveToCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveToCollect == null) {
        break missingId;
      }

      return new PopupCartProductMoreMenuBinding((LinearLayout) rootView, tvDelete,
          tvMoveToCollect);
    }
    // Resolves the failing id to its full name, e.g. com.dalrolix.app:id/tv_delete; tv_delete is
    // tried first, so it is the one reported if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
