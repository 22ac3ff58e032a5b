/*
 * Inflates the invoice header list screen and holds typed references to its refresh layout,
 * invoice-info RecyclerView, title bar and add-info ShapeTextView. Both inflate overloads pass the
 * inflated root to bind. bind checks the four required children in a fixed order and throws a
 * NullPointerException naming the first absent id. Because the constructor is private and only
 * bind calls it, every field of a returned instance is non-null.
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

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityInvoiceHeaderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInvoiceInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvAddInvoiceInfo;

  private ActivityInvoiceHeaderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvInvoiceInfo,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvAddInvoiceInfo) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvInvoiceInfo = rvInvoiceInfo;
    this.titleBar = titleBar;
    this.tvAddInvoiceInfo = tvAddInvoiceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only shapes the layout params. The root is added to parent
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invoice_header_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceHeaderListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. For example,
    // if rv_invoice_info and tv_add_invoice_info are both absent, the message names
    // rv_invoice_info, because it is checked first.
    missingId: {
      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_invoice_info;
      RecyclerView rvInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_invoice_info;
      ShapeTextView tvAddInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddInvoiceInfo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityInvoiceHeaderListBinding((ConstraintLayout) rootView, refreshLayout,
          rvInvoiceInfo, titleBar, tvAddInvoiceInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
