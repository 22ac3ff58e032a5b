/*
 * Binds the popup_cart_seller_discount layout, whose ShapeLinearLayout root holds one
 * RecyclerView. inflate builds the tree and forwards its root to bind, or a caller hands bind a
 * root it inflated elsewhere. bind throws a NullPointerException naming rv_activity when that
 * child is absent, so an instance only exists with rvActivity set.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class PopupCartSellerDiscountBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivity;

  private PopupCartSellerDiscountBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvActivity) {
    this.rootView = rootView;
    this.rvActivity = rvActivity;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCartSellerDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCartSellerDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // casts. With true, the inflater would return parent instead. Attachment, when requested,
    // happens separately.
    View root = inflater.inflate(R.layout.popup_cart_seller_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCartSellerDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so the block has a single exit, and reaching the constructor
      // means rv_activity was found under the root.
      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      return new PopupCartSellerDiscountBinding((ShapeLinearLayout) rootView, rvActivity);
    }
    // Reached only when rv_activity is absent; id still holds that id, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
