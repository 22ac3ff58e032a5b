/*
 * Turns the layout_invoice_record resource into a holder for one record row: an arrow icon, text
 * views for date, header, money, money label and status, and the row container. Each inflate
 * overload inflates the resource and passes the root to bind. bind looks up six children by id and
 * uses the root itself as llRoot. It throws on the first absent id, so every field of a returned
 * holder is non-null. rootView and llRoot point to the same object.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutInvoiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Same reference as rootView, because the row container is the root of this layout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvoiceHeader;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvInvoiceMoneyText;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind after all six lookups and the root cast succeed.
   */
  private LayoutInvoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llRoot, @NonNull TextView tvDate,
      @NonNull TextView tvInvoiceHeader, @NonNull TextView tvInvoiceMoney,
      @NonNull TextView tvInvoiceMoneyText, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llRoot = llRoot;
    this.tvDate = tvDate;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvInvoiceMoneyText = tvInvoiceMoneyText;
    this.tvStatus = tvStatus;
  }

  /**
   * Narrows the root to LinearLayout; it is identical to llRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, container layout params are not applied and the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by addView afterwards, while the parent still
    // provides layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceRecordBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Lookups run iv_arrow, tv_date, tv_invoice_header, tv_invoice_money, tv_invoice_money_text,
    // tv_status, and the block is left at the first miss. For example, if only tv_status is
    // absent, the five earlier lookups succeed and tv_status is reported.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root is used as llRoot with no id lookup. The cast runs after the iv_arrow check, so a
      // root that is not a LinearLayout throws ClassCastException before any missing text view can
      // be reported.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header;
      TextView tvInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.tv_invoice_money;
      TextView tvInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_invoice_money_text;
      TextView tvInvoiceMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and llRoot hold the same reference.
      return new LayoutInvoiceRecordBinding((LinearLayout) rootView, ivArrow, llRoot, tvDate,
          tvInvoiceHeader, tvInvoiceMoney, tvInvoiceMoneyText, tvStatus);
    }
    // Turns the failing id into its package:type/name form so the message shows the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
