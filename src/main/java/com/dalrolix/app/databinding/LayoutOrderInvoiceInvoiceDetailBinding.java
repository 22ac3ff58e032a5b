/*
 * Gives typed access to thirty child views of an invoice-detail layout whose root is a
 * ConstraintLayout: fourteen ConstraintLayout containers, two AppCompatImageViews, thirteen
 * TextViews and one ShapeTextView. Both inflate overloads end in bind. bind looks up every id in a
 * fixed order, stops at the first one it cannot find and throws, and only when all thirty exist
 * does it hand them to the private constructor. The binding keeps no state beyond these final
 * references, and getRoot returns the very view that bind received.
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

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * Every public field is final and is set only after bind has found it, so callers can use any of
 * them without null checks for as long as they keep the binding.
 */
public final class LayoutOrderInvoiceInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIdentificationNumber;

  @NonNull
  public final ConstraintLayout clInvoiceBankName;

  @NonNull
  public final ConstraintLayout clInvoiceBankNumber;

  @NonNull
  public final ConstraintLayout clInvoiceContent;

  @NonNull
  public final ConstraintLayout clInvoiceDate;

  @NonNull
  public final ConstraintLayout clInvoiceEmail;

  @NonNull
  public final ConstraintLayout clInvoiceHeader;

  @NonNull
  public final ConstraintLayout clInvoiceMoney;

  @NonNull
  public final ConstraintLayout clInvoiceStatus;

  @NonNull
  public final ConstraintLayout clInvoiceType;

  @NonNull
  public final ConstraintLayout clRegisterAddress;

  @NonNull
  public final ConstraintLayout clRegisterPhone;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clViewInvoice;

  /**
   * Both image fields are AppCompatImageView, and bind declares its lookups with that same type,
   * so a plain ImageView under one of these ids would fail the lookup's cast.
   */
  @NonNull
  public final AppCompatImageView ivIdentificationNumberHint;

  @NonNull
  public final AppCompatImageView ivInvoiceImage;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvInvoiceContent;

  /**
   * Declared as ShapeTextView from the com.hjq.shape library rather than TextView, so callers
   * reach that class's API without a cast; a plain TextView under tv_invoice_count makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvInvoiceCount;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceEmail;

  @NonNull
  public final TextView tvInvoiceHeader;

  @NonNull
  public final TextView tvInvoiceIdentificationNumber;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvModifyInvoiceInfo;

  @NonNull
  public final TextView tvRegisterAddress;

  @NonNull
  public final TextView tvRegisterPhone;

  /**
   * Parameter order must match the argument order in bind. Most parameters share the
   * ConstraintLayout or TextView type, so swapping two of them still compiles and silently wires
   * the wrong view to a field.
   */
  private LayoutOrderInvoiceInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIdentificationNumber,
      @NonNull ConstraintLayout clInvoiceBankName,
      @NonNull ConstraintLayout clInvoiceBankNumber,
      @NonNull ConstraintLayout clInvoiceContent,
      @NonNull ConstraintLayout clInvoiceDate,
      @NonNull ConstraintLayout clInvoiceEmail,
      @NonNull ConstraintLayout clInvoiceHeader,
      @NonNull ConstraintLayout clInvoiceMoney,
      @NonNull ConstraintLayout clInvoiceStatus,
      @NonNull ConstraintLayout clInvoiceType,
      @NonNull ConstraintLayout clRegisterAddress,
      @NonNull ConstraintLayout clRegisterPhone,
      @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clViewInvoice,
      @NonNull AppCompatImageView ivIdentificationNumberHint,
      @NonNull AppCompatImageView ivInvoiceImage,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNumber,
      @NonNull TextView tvInvoiceContent, @NonNull ShapeTextView tvInvoiceCount,
      @NonNull TextView tvInvoiceDate, @NonNull TextView tvInvoiceEmail,
      @NonNull TextView tvInvoiceHeader, @NonNull TextView tvInvoiceIdentificationNumber,
      @NonNull TextView tvInvoiceMoney, @NonNull TextView tvInvoiceStatus,
      @NonNull TextView tvInvoiceType, @NonNull TextView tvModifyInvoiceInfo,
      @NonNull TextView tvRegisterAddress, @NonNull TextView tvRegisterPhone) {
    this.rootView = rootView;
    this.clIdentificationNumber = clIdentificationNumber;
    this.clInvoiceBankName = clInvoiceBankName;
    this.clInvoiceBankNumber = clInvoiceBankNumber;
    this.clInvoiceContent = clInvoiceContent;
    this.clInvoiceDate = clInvoiceDate;
    this.clInvoiceEmail = clInvoiceEmail;
    this.clInvoiceHeader = clInvoiceHeader;
    this.clInvoiceMoney = clInvoiceMoney;
    this.clInvoiceStatus = clInvoiceStatus;
    this.clInvoiceType = clInvoiceType;
    this.clRegisterAddress = clRegisterAddress;
    this.clRegisterPhone = clRegisterPhone;
    this.clTitle = clTitle;
    this.clViewInvoice = clViewInvoice;
    this.ivIdentificationNumberHint = ivIdentificationNumberHint;
    this.ivInvoiceImage = ivInvoiceImage;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvInvoiceCount = tvInvoiceCount;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceEmail = tvInvoiceEmail;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvInvoiceIdentificationNumber = tvInvoiceIdentificationNumber;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceType = tvInvoiceType;
    this.tvModifyInvoiceInfo = tvModifyInvoiceInfo;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvRegisterPhone = tvRegisterPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object passed to bind, cast to ConstraintLayout, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static LayoutOrderInvoiceInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderInvoiceInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets parent shape the root's layout params while attaching stays
    // under the flag below; a true flag needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.layout_order_invoice_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderInvoiceInvoiceDetailBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first required view that was not found.
    int id;
    // Lookups run in field order: ConstraintLayouts, then image views, then text views, each group
    // alphabetical. That order decides which id the exception reports when several are missing.
    missingId: {
      id = R.id.cl_identification_number;
      // findChildViewById searches the views under rootView, and its result takes the type of the
      // local variable, so a view with this id but the wrong class throws ClassCastException
      // rather than leaving the block.
      ConstraintLayout clIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (clIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.cl_invoice_bank_name;
      ConstraintLayout clInvoiceBankName = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceBankName == null) {
        break missingId;
      }

      id = R.id.cl_invoice_bank_number;
      ConstraintLayout clInvoiceBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceBankNumber == null) {
        break missingId;
      }

      id = R.id.cl_invoice_content;
      ConstraintLayout clInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceContent == null) {
        break missingId;
      }

      id = R.id.cl_invoice_date;
      ConstraintLayout clInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceDate == null) {
        break missingId;
      }

      id = R.id.cl_invoice_email;
      ConstraintLayout clInvoiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceEmail == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so after a break, id still holds the id that
      // failed and not an earlier one.
      id = R.id.cl_invoice_header;
      ConstraintLayout clInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.cl_invoice_money;
      ConstraintLayout clInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.cl_invoice_status;
      ConstraintLayout clInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.cl_invoice_type;
      ConstraintLayout clInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceType == null) {
        break missingId;
      }

      id = R.id.cl_register_address;
      ConstraintLayout clRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (clRegisterAddress == null) {
        break missingId;
      }

      id = R.id.cl_register_phone;
      ConstraintLayout clRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (clRegisterPhone == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_view_invoice;
      ConstraintLayout clViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clViewInvoice == null) {
        break missingId;
      }

      // Image lookups start here, after all fourteen container lookups have passed.
      id = R.id.iv_identification_number_hint;
      AppCompatImageView ivIdentificationNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentificationNumberHint == null) {
        break missingId;
      }

      id = R.id.iv_invoice_image;
      AppCompatImageView ivInvoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceImage == null) {
        break missingId;
      }

      // Text lookups start here; from now on, reaching a step means both image views were found.
      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_invoice_content;
      TextView tvInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_invoice_count;
      // This is the one text lookup typed as ShapeTextView, matching the field.
      ShapeTextView tvInvoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCount == null) {
        break missingId;
      }

      id = R.id.tv_invoice_date;
      TextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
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

      id = R.id.tv_invoice_identification_number;
      TextView tvInvoiceIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.tv_invoice_money;
      TextView tvInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_invoice_status;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_modify_invoice_info;
      TextView tvModifyInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_register_address;
      TextView tvRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAddress == null) {
        break missingId;
      }

      // This is the last lookup, so its success is the only path to the constructor below.
      id = R.id.tv_register_phone;
      TextView tvRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPhone == null) {
        break missingId;
      }

      // Reaching this return means all thirty lookups found their views; the cast additionally
      // requires the root itself to be a ConstraintLayout.
      return new LayoutOrderInvoiceInvoiceDetailBinding((ConstraintLayout) rootView,
          clIdentificationNumber, clInvoiceBankName, clInvoiceBankNumber, clInvoiceContent,
          clInvoiceDate, clInvoiceEmail, clInvoiceHeader, clInvoiceMoney, clInvoiceStatus,
          clInvoiceType, clRegisterAddress, clRegisterPhone, clTitle, clViewInvoice,
          ivIdentificationNumberHint, ivInvoiceImage, tvBankName, tvBankNumber, tvInvoiceContent,
          tvInvoiceCount, tvInvoiceDate, tvInvoiceEmail, tvInvoiceHeader,
          tvInvoiceIdentificationNumber, tvInvoiceMoney, tvInvoiceStatus, tvInvoiceType,
          tvModifyInvoiceInfo, tvRegisterAddress, tvRegisterPhone);
    }
    // If the layout lacks cl_invoice_money and tv_bank_name, the seven earlier container lookups
    // pass and cl_invoice_money breaks out first. The message names only that id, and tv_bank_name
    // is reported only once cl_invoice_money exists again.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view failure surfaces as NullPointerException, so the name in the message is
    // what tells one failure from another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
