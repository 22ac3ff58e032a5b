/*
 * Binds three text views from a layout with a ConstraintLayout root. inflate creates the tree and
 * calls bind, which finds each text view by id in a fixed order. bind then either builds the
 * binding or throws naming the first id that is missing.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class ItemInvoiceApplyDetailOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNumber;

  private ItemInvoiceApplyDetailOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoney, @NonNull TextView tvNumber, @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceApplyDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceApplyDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attach is false. Attaching is left to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_apply_detail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceApplyDetailOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order decides the error: if both tv_number and tv_order_number are absent, only tv_number is
    // reported, since the block exits at the first null.
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed, so a missing child is reported before
      // any ClassCastException from a wrong root type.
      return new ItemInvoiceApplyDetailOrderBinding((ConstraintLayout) rootView, tvMoney, tvNumber,
          tvOrderNumber);
    }
    // getResourceName turns the stored id into its full name, e.g. one of the form
    // package:id/tv_money, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
