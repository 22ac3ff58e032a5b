/*
 * Inflates the invoice management screen and exposes its refresh layout, record RecyclerView,
 * DslTabLayout, title bar and request-invoice ShapeTextView as typed fields. Both inflate
 * overloads end in bind, which resolves the five required children under the root in a fixed order
 * and throws on the first absent one. The constructor is private and only bind calls it, so a
 * returned instance never holds a null field.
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

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityInvoiceManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvRequestInvoice;

  private ActivityInvoiceManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvRecord,
      @NonNull DslTabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvRequestInvoice) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvRequestInvoice = tvRequestInvoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params for the inflated root. Attaching is a
    // separate step so that it happens only when requested.
    View root = inflater.inflate(R.layout.activity_invoice_management, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceManagementBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the five lookups, so breaking out carries the first missing
    // id. The order is refresh_layout, rv_record, tab_layout, title_bar, then tv_request_invoice.
    // For example, if tab_layout and tv_request_invoice are both absent, only tab_layout is
    // reported.
    missingId: {
      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_request_invoice;
      ShapeTextView tvRequestInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestInvoice == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityInvoiceManagementBinding((ConstraintLayout) rootView, refreshLayout,
          rvRecord, tabLayout, titleBar, tvRequestInvoice);
    }
    // Converts the numeric id into its resource name, so the exception message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
