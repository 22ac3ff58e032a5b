/*
 * Turns the layout_invoice_info_item resource into a holder for one swipeable row: a content
 * container, an edit icon, copy and delete text views, and three pairs of text views for header,
 * type and tax number. Each inflate overload inflates the resource and passes the root to bind.
 * bind looks up ten children by id and uses the root itself as the swipe layout. It throws on the
 * first absent id, so every field of a returned holder is non-null. The root field and the swipe
 * field point to the same object.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dalrolix.app.R;

public final class LayoutInvoiceInfoItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * The same object as rootView, since the swipe layout is the root of this layout.
   */
  @NonNull
  public final SwipeMenuLayout swipe;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInvoiceHeader;

  @NonNull
  public final TextView tvInvoiceHeaderText;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvInvoiceTypeText;

  @NonNull
  public final TextView tvTaxNumber;

  @NonNull
  public final TextView tvTaxNumberText;

  /**
   * Private, so instances come only from bind, which has checked all ten lookups and the root
   * cast.
   */
  private LayoutInvoiceInfoItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivEdit,
      @NonNull SwipeMenuLayout swipe, @NonNull TextView tvCopy, @NonNull TextView tvDelete,
      @NonNull TextView tvInvoiceHeader, @NonNull TextView tvInvoiceHeaderText,
      @NonNull TextView tvInvoiceType, @NonNull TextView tvInvoiceTypeText,
      @NonNull TextView tvTaxNumber, @NonNull TextView tvTaxNumberText) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivEdit = ivEdit;
    this.swipe = swipe;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvInvoiceHeaderText = tvInvoiceHeaderText;
    this.tvInvoiceType = tvInvoiceType;
    this.tvInvoiceTypeText = tvInvoiceTypeText;
    this.tvTaxNumber = tvTaxNumber;
    this.tvTaxNumberText = tvTaxNumberText;
  }

  /**
   * Returns the root as SwipeMenuLayout, identical to the swipe field.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params apply and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by addView afterwards. The parent still gives the
    // root its layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_invoice_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceInfoItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Lookups run cl_root, iv_edit, then the eight text views in field order, and id always holds
    // the one being tried. For example, if both tv_delete and tv_tax_number are absent, only
    // tv_delete is reported, because the block is left at the first miss.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The root is taken as swipe directly, with no id lookup. The cast runs after the cl_root
      // and iv_edit checks but before the text view lookups. A root that is not a SwipeMenuLayout
      // therefore throws ClassCastException before any later missing text view could be reported.
      SwipeMenuLayout swipe = (SwipeMenuLayout) rootView;

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header;
      TextView tvInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header_text;
      TextView tvInvoiceHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type_text;
      TextView tvInvoiceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTypeText == null) {
        break missingId;
      }

      id = R.id.tv_tax_number;
      TextView tvTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNumber == null) {
        break missingId;
      }

      id = R.id.tv_tax_number_text;
      TextView tvTaxNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNumberText == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and swipe end up as the same reference.
      return new LayoutInvoiceInfoItemBinding((SwipeMenuLayout) rootView, clRoot, ivEdit, swipe,
          tvCopy, tvDelete, tvInvoiceHeader, tvInvoiceHeaderText, tvInvoiceType, tvInvoiceTypeText,
          tvTaxNumber, tvTaxNumberText);
    }
    // The id left by the failed lookup is turned into its package:type/name form so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
