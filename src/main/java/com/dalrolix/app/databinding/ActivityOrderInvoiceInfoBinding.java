/*
 * Binds the activity_order_invoice_info layout, whose root is a CoordinatorLayout. Among its
 * descendants are an app bar layout, a Toolbar, the title bar, the invoice RecyclerView, an apply
 * text view, a modify-hint text view and a title text view. inflate delegates to bind, which
 * resolves the seven views in declaration order. The binding is built only once all of them are
 * found; otherwise bind throws, naming the first missing ID.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityOrderInvoiceInfoBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, unlike the ConstraintLayout roots of the other bindings in this
   * package. bind's cast requires the layout's top element to be a CoordinatorLayout or a subclass
   * of it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvOrderInvoice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ShapeTextView tvApply;

  @NonNull
  public final TextView tvModifyInvoiceHint;

  @NonNull
  public final TextView tvTitle;

  private ActivityOrderInvoiceInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView rvOrderInvoice,
      @NonNull TitleBar titleBar, @NonNull Toolbar toolBar, @NonNull ShapeTextView tvApply,
      @NonNull TextView tvModifyInvoiceHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvOrderInvoice = rvOrderInvoice;
    this.titleBar = titleBar;
    this.toolBar = toolBar;
    this.tvApply = tvApply;
    this.tvModifyInvoiceHint = tvModifyInvoiceHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the parent passed but attach set to false, the returned view is the layout root, which
    // bind can cast. With attach true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_order_invoice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInvoiceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id first and breaks on null. Lookups after the first failure are skipped,
    // and id keeps the failed ID for the message below.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rv_order_invoice;
      RecyclerView rvOrderInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderInvoice == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      ShapeTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_modify_invoice_hint;
      TextView tvModifyInvoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyInvoiceHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven references are non-null at this point, and the cast of the root is the only step
      // left that can fail.
      return new ActivityOrderInvoiceInfoBinding((CoordinatorLayout) rootView, appBarLayout,
          rvOrderInvoice, titleBar, toolBar, tvApply, tvModifyInvoiceHint, tvTitle);
    }
    // Example: a layout without tv_modify_invoice_hint, where appBarLayout through tvApply were
    // all found, yields "Missing required view with ID: <package>:id/tv_modify_invoice_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
