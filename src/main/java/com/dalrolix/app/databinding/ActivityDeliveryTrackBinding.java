/*
 * Holds the delivery-tracking layout's root ConstraintLayout and twelve child views as typed
 * fields: two containers, two image views, a RecyclerView, a TitleBar and six TextViews. inflate
 * turns the activity_delivery_track layout into a view tree and delegates to bind, which performs
 * twelve id lookups in a fixed order. The constructor runs only after every lookup has returned a
 * view. Any absent view stops binding with a NullPointerException carrying that view's resource
 * name, so code using a returned binding can read every field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

public final class ActivityDeliveryTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDeliveryWay;

  /**
   * Typed as ShapeConstraintLayout, so the view carrying cl_order_info in the layout must be that
   * class or a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout clOrderInfo;

  @NonNull
  public final AppCompatImageView ivCopyDeliveryCode;

  @NonNull
  public final AppCompatImageView ivCopyOrderCode;

  @NonNull
  public final RecyclerView rvPackageLog;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvDeliveryStatusText;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberText;

  @NonNull
  public final TextView tvPackageNumber;

  /**
   * Private, so instances come only from bind, which passes the thirteen views in the order the
   * fields are declared.
   */
  private ActivityDeliveryTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeliveryWay, @NonNull ShapeConstraintLayout clOrderInfo,
      @NonNull AppCompatImageView ivCopyDeliveryCode, @NonNull AppCompatImageView ivCopyOrderCode,
      @NonNull RecyclerView rvPackageLog, @NonNull TitleBar titleBar,
      @NonNull TextView tvDeliveryStatus, @NonNull TextView tvDeliveryStatusText,
      @NonNull TextView tvExpressName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberText, @NonNull TextView tvPackageNumber) {
    this.rootView = rootView;
    this.clDeliveryWay = clDeliveryWay;
    this.clOrderInfo = clOrderInfo;
    this.ivCopyDeliveryCode = ivCopyDeliveryCode;
    this.ivCopyOrderCode = ivCopyOrderCode;
    this.rvPackageLog = rvPackageLog;
    this.titleBar = titleBar;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvDeliveryStatusText = tvDeliveryStatusText;
    this.tvExpressName = tvExpressName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberText = tvOrderNumberText;
    this.tvPackageNumber = tvPackageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's root rather than parent. Adding
    // it to parent afterwards has the same effect as attaching while keeping a handle on the root
    // for bind.
    View root = inflater.inflate(R.layout.activity_delivery_track, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryTrackBinding bind(@NonNull View rootView) {
    // Doubles as the error record: each lookup overwrites it first, so a break leaves it pointing
    // at the failed view.
    int id;
    missingId: {
      id = R.id.cl_delivery_way;
      // findChildViewById looks through the root's descendants, not the root itself, and returns
      // null for an absent id.
      ConstraintLayout clDeliveryWay = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryWay == null) {
        break missingId;
      }

      id = R.id.cl_order_info;
      ShapeConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.iv_copy_delivery_code;
      AppCompatImageView ivCopyDeliveryCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyDeliveryCode == null) {
        break missingId;
      }

      id = R.id.iv_copy_order_code;
      AppCompatImageView ivCopyOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderCode == null) {
        break missingId;
      }

      id = R.id.rv_package_log;
      RecyclerView rvPackageLog = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageLog == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_delivery_status;
      TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tv_delivery_status_text;
      TextView tvDeliveryStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatusText == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_text;
      TextView tvOrderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberText == null) {
        break missingId;
      }

      id = R.id.tv_package_number;
      TextView tvPackageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNumber == null) {
        break missingId;
      }

      // All twelve views were found, so the constructor gets non-null arguments; the root must be
      // a ConstraintLayout for the cast to succeed.
      return new ActivityDeliveryTrackBinding((ConstraintLayout) rootView, clDeliveryWay,
          clOrderInfo, ivCopyDeliveryCode, ivCopyOrderCode, rvPackageLog, titleBar,
          tvDeliveryStatus, tvDeliveryStatusText, tvExpressName, tvOrderNumber, tvOrderNumberText,
          tvPackageNumber);
    }
    // For a missing tv_package_number, the last lookup, every other view has already been found,
    // and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
