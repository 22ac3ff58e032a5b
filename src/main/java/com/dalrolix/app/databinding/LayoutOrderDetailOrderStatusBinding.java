/*
 * Binds layout_order_detail_order_status, whose root is a ConstraintLayout, and resolves three
 * required children: an AppCompatImageView and two TextViews. The inflate overloads inflate the
 * tree and delegate to bind, which can also wrap an already inflated view. bind searches for the
 * children in field order and builds the binding only when all three are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutOrderDetailOrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOrderStatus;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayStatus;

  private LayoutOrderDetailOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOrderStatus, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPayStatus) {
    this.rootView = rootView;
    this.ivOrderStatus = ivOrderStatus;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayStatus = tvPayStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned and any attaching is done by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_detail_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailOrderStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break anywhere in this block skips the constructor and reaches the error path with id set
    // to the id of the failed lookup.
    missingId: {
      id = R.id.iv_order_status;
      // A view with this id of a class that is not AppCompatImageView throws ClassCastException at
      // this assignment instead of yielding null.
      AppCompatImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      // The root is cast here, after the children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new LayoutOrderDetailOrderStatusBinding((ConstraintLayout) rootView, ivOrderStatus,
          tvOrderStatus, tvPayStatus);
    }
    // For example, if iv_order_status exists but tv_order_status does not, id holds
    // R.id.tv_order_status and the message names it, while tv_pay_status is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
