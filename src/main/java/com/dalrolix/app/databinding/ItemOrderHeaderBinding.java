/*
 * Turns the item_order_header layout into one object with typed fields for its store icon, order
 * status and store name views. inflate builds the view tree and passes its root to bind. bind
 * checks that each required child exists and then stores the children together with the root.
 * Callers read the public final fields instead of looking up views by id.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class ItemOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvStoreName;

  private ItemOrderHeaderBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull SimpleDraweeView ivStoreIcon,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivStoreIcon = ivStoreIcon;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false, so it can create layout params from the parent without
    // attaching the view. The view is attached below instead, which keeps root as the inflated
    // view; inflating with true would return the parent. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id holding the first required
    // view that was not found. The root is cast before any lookup, so a root of another type fails
    // with ClassCastException first.
    missingId: {
      ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView;

      id = R.id.iv_store_icon;
      SimpleDraweeView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemOrderHeaderBinding((ShapeConstraintLayout) rootView, clRoot, ivStoreIcon,
          tvOrderStatus, tvStoreName);
    }
    // Reached only through a break. Turns the recorded id into its full resource name for the
    // message, for example the tv_store_name entry when the store name view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
