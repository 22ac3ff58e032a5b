/*
 * Binds the popup_submit_order_gift_list layout: inflate builds the tree and bind finds a
 * RecyclerView and a TextView by id before creating the binding. The root must be a
 * ShapeLinearLayout. If either child is missing, bind throws a NullPointerException that names the
 * first absent id.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class PopupSubmitOrderGiftListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvGiftInfo;

  /**
   * Called only by bind, after both lookups have returned views.
   */
  private PopupSubmitOrderGiftListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvGift, @NonNull TextView tvGiftInfo) {
    this.rootView = rootView;
    this.rvGift = rvGift;
    this.tvGiftInfo = tvGiftInfo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSubmitOrderGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSubmitOrderGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_submit_order_gift_list, parent, false);
    // The parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSubmitOrderGiftListBinding bind(@NonNull View rootView) {
    int id;
    // Example: if rv_gift is missing, id stays R.id.rv_gift at the break and tv_gift_info is never
    // checked.
    missingId: {
      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_info;
      TextView tvGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ShapeLinearLayout.
      return new PopupSubmitOrderGiftListBinding((ShapeLinearLayout) rootView, rvGift, tvGiftInfo);
    }
    // getResourceName turns id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
