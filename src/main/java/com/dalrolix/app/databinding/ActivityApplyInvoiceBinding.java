/*
 * Binds the views of the activity_apply_invoice layout to typed final fields. Both inflate
 * overloads inflate the layout and finish in bind, and bind can also take an already-inflated
 * root. bind checks 15 child IDs in a fixed order, builds the object only when every one is found,
 * and otherwise throws a NullPointerException naming the first missing ID. The root must be a
 * ConstraintLayout, because bind casts it.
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

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityApplyInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInvoice;

  @NonNull
  public final ConstraintLayout clInvoiceEmail;

  @NonNull
  public final ConstraintLayout clInvoiceHeader;

  @NonNull
  public final ConstraintLayout clInvoiceType;

  @NonNull
  public final ConstraintLayout clSelectInvoice;

  @NonNull
  public final AppCompatImageView ivCheckboxAll;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * Typed as StateLayout from com.drake.statelayout, so the layout must place that class under
   * state_layout or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInvoiceEmail;

  @NonNull
  public final TextView tvInvoiceHeader;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final ShapeTextView tvSelectInvoiceHeader;

  @NonNull
  public final ShapeTextView tvSubmitApply;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private and reached only from bind once every lookup has returned non-null; the arguments must
   * stay in parameter order, since several share a type.
   */
  private ActivityApplyInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInvoice, @NonNull ConstraintLayout clInvoiceEmail,
      @NonNull ConstraintLayout clInvoiceHeader, @NonNull ConstraintLayout clInvoiceType,
      @NonNull ConstraintLayout clSelectInvoice, @NonNull AppCompatImageView ivCheckboxAll,
      @NonNull RecyclerView rvOrder, @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvInvoiceEmail, @NonNull TextView tvInvoiceHeader,
      @NonNull TextView tvInvoiceType, @NonNull ShapeTextView tvSelectInvoiceHeader,
      @NonNull ShapeTextView tvSubmitApply, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.clInvoice = clInvoice;
    this.clInvoiceEmail = clInvoiceEmail;
    this.clInvoiceHeader = clInvoiceHeader;
    this.clInvoiceType = clInvoiceType;
    this.clSelectInvoice = clSelectInvoice;
    this.ivCheckboxAll = ivCheckboxAll;
    this.rvOrder = rvOrder;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvInvoiceEmail = tvInvoiceEmail;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvInvoiceType = tvInvoiceType;
    this.tvSelectInvoiceHeader = tvSelectInvoiceHeader;
    this.tvSubmitApply = tvSubmitApply;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to generate LayoutParams; attaching is done separately so that
    // bind still receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_apply_invoice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break the code below the block can name the
    // one that was missing.
    int id;
    // A null from any lookup breaks out and skips the return. If cl_invoice is found but
    // cl_invoice_email is not, id stays at R.id.cl_invoice_email and the remaining 13 lookups
    // never run.
    missingId: {
      id = R.id.cl_invoice;
      ConstraintLayout clInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clInvoice == null) {
        break missingId;
      }

      id = R.id.cl_invoice_email;
      ConstraintLayout clInvoiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceEmail == null) {
        break missingId;
      }

      id = R.id.cl_invoice_header;
      ConstraintLayout clInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.cl_invoice_type;
      ConstraintLayout clInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceType == null) {
        break missingId;
      }

      id = R.id.cl_select_invoice;
      ConstraintLayout clSelectInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clSelectInvoice == null) {
        break missingId;
      }

      id = R.id.iv_checkbox_all;
      // The generic lookup is cast to AppCompatImageView on assignment, so a plain ImageView under
      // this ID throws ClassCastException rather than reporting a missing ID.
      AppCompatImageView ivCheckboxAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxAll == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Uses the same ID name as other layouts, but the search covers only the children of this
      // rootView.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_invoice_email;
      TextView tvInvoiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceEmail == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header;
      TextView tvInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_select_invoice_header;
      ShapeTextView tvSelectInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.tv_submit_apply;
      ShapeTextView tvSubmitApply = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitApply == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeed; the root cast can still throw ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ActivityApplyInvoiceBinding((ConstraintLayout) rootView, clInvoice, clInvoiceEmail,
          clInvoiceHeader, clInvoiceType, clSelectInvoice, ivCheckboxAll, rvOrder, stateLayout,
          titleBar, tvInvoiceEmail, tvInvoiceHeader, tvInvoiceType, tvSelectInvoiceHeader,
          tvSubmitApply, tvTotalMoney);
    }
    // Resolves the ID to a name such as "com.dalrolix.app:id/rv_order" for the message. The
    // exception type stays NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no binding is returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
