/*
 * Binds the activity_edit_invoice_header layout to typed fields for its edit fields, labels, row
 * containers, scroll view, title bar and save button. Both inflate overloads end in bind. bind
 * finds all 25 children by ID in alphabetical order of their IDs, and builds the object only when
 * every one exists. The first missing ID stops the search and becomes the message of a
 * NullPointerException. Because the fields are final and set only in the private constructor, a
 * binding always refers to the same views for its whole life.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityEditInvoiceHeaderBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind guarantees this is the tree that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of eight EditText fields. Because each field is final, callers may change a field's text
   * but cannot point the field at another view.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInvoiceHeader;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etTaxNumber;

  /**
   * The only ImageView in the layout. It is required like the rest, so bind fails if a layout
   * variant leaves it out.
   */
  @NonNull
  public final ImageView ivTaxNumberHint;

  /**
   * The three RelativeLayout fields are looked up by their own IDs. A missing container fails bind
   * even if the EditText it held is still present elsewhere in the tree.
   */
  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlInvoice;

  @NonNull
  public final RelativeLayout rlMobile;

  /**
   * Found beneath the root like every other child. The ID search reaches descendants at any depth,
   * so views inside this scroll view are found without going through it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvBankAccountText;

  @NonNull
  public final TextView tvBankText;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvInvoiceHeaderText;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvInvoiceTypeText;

  @NonNull
  public final TextView tvMobileText;

  @NonNull
  public final TextView tvPhoneText;

  /**
   * The only ShapeTextView here. If the view under tv_save belonged to another class, the
   * assignment in bind would throw ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvTaxNumberText;

  /**
   * Every parameter is positional, and ten of them are TextView and eight are EditText. Reordering
   * arguments within one type compiles but silently binds fields to the wrong views, so the order
   * must match the field list.
   */
  private ActivityEditInvoiceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etBank, @NonNull EditText etBankAccount,
      @NonNull EditText etEmail, @NonNull EditText etInvoiceHeader, @NonNull EditText etMobile,
      @NonNull EditText etPhoneNumber, @NonNull EditText etTaxNumber,
      @NonNull ImageView ivTaxNumberHint, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlInvoice, @NonNull RelativeLayout rlMobile,
      @NonNull ScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tvAddressText,
      @NonNull TextView tvBankAccountText, @NonNull TextView tvBankText,
      @NonNull TextView tvEmailText, @NonNull TextView tvInvoiceHeaderText,
      @NonNull TextView tvInvoiceType, @NonNull TextView tvInvoiceTypeText,
      @NonNull TextView tvMobileText, @NonNull TextView tvPhoneText, @NonNull ShapeTextView tvSave,
      @NonNull TextView tvTaxNumberText) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etBankAccount = etBankAccount;
    this.etEmail = etEmail;
    this.etInvoiceHeader = etInvoiceHeader;
    this.etMobile = etMobile;
    this.etPhoneNumber = etPhoneNumber;
    this.etTaxNumber = etTaxNumber;
    this.ivTaxNumberHint = ivTaxNumberHint;
    this.rlEmail = rlEmail;
    this.rlInvoice = rlInvoice;
    this.rlMobile = rlMobile;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAddressText = tvAddressText;
    this.tvBankAccountText = tvBankAccountText;
    this.tvBankText = tvBankText;
    this.tvEmailText = tvEmailText;
    this.tvInvoiceHeaderText = tvInvoiceHeaderText;
    this.tvInvoiceType = tvInvoiceType;
    this.tvInvoiceTypeText = tvInvoiceTypeText;
    this.tvMobileText = tvMobileText;
    this.tvPhoneText = tvPhoneText;
    this.tvSave = tvSave;
    this.tvTaxNumberText = tvTaxNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root, not the parent.
    // Attaching is done separately below, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_edit_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInvoiceHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID names, from et_address to tv_tax_number_text. When
      // several views are missing, only the earliest in this order is reported.
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_invoice_header;
      EditText etInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_tax_number;
      EditText etTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTaxNumber == null) {
        break missingId;
      }

      // From here on, the lookups switch from the EditText block to images, containers and labels.
      // The declared type of each local must match the class of the view in the XML.
      id = R.id.iv_tax_number_hint;
      ImageView ivTaxNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxNumberHint == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_invoice;
      RelativeLayout rlInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoice == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      RelativeLayout rlMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // title_bar comes between scroll_view and the tv_ labels in the order, so a layout missing
      // both title_bar and tv_save reports title_bar.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address_text;
      TextView tvAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tv_bank_account_text;
      TextView tvBankAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountText == null) {
        break missingId;
      }

      id = R.id.tv_bank_text;
      TextView tvBankText = ViewBindings.findChildViewById(rootView, id);
      if (tvBankText == null) {
        break missingId;
      }

      id = R.id.tv_email_text;
      TextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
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

      id = R.id.tv_mobile_text;
      TextView tvMobileText = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileText == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneText == null) {
        break missingId;
      }

      // tv_save is checked next to last. Its absence is reported only when the 23 lookups before
      // it all succeed.
      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tax_number_text;
      TextView tvTaxNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNumberText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast then requires the root to
      // be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityEditInvoiceHeaderBinding((ConstraintLayout) rootView, etAddress, etBank,
          etBankAccount, etEmail, etInvoiceHeader, etMobile, etPhoneNumber, etTaxNumber,
          ivTaxNumberHint, rlEmail, rlInvoice, rlMobile, scrollView, titleBar, tvAddressText,
          tvBankAccountText, tvBankText, tvEmailText, tvInvoiceHeaderText, tvInvoiceType,
          tvInvoiceTypeText, tvMobileText, tvPhoneText, tvSave, tvTaxNumberText);
    }
    // id holds the last ID tried, which is the one that failed. getResourceName turns it into
    // package:id/name, for example ending in id/et_bank when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
