/*
 * Binds an order-list layout whose root is a ConstraintLayout to two ConstraintLayout containers
 * and a RecyclerView. Both inflate overloads end in bind, which checks cl_header, cl_title and
 * rv_order in that order and throws on the first absent id, so a returned binding holds all three
 * non-null.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutOrderInvoiceOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private LayoutOrderInvoiceOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clTitle,
      @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clTitle = clTitle;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching follows the flag below, and a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_invoice_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderInvoiceOrderListBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first required view that was not found.
    int id;
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutOrderInvoiceOrderListBinding((ConstraintLayout) rootView, clHeader, clTitle,
          rvOrder);
    }
    // If cl_title and rv_order are both absent, cl_header passes, cl_title breaks out first, and
    // the message names only cl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
