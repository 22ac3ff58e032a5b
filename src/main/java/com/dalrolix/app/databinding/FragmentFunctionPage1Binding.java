/*
 * Binds fragment_function_page_1, whose root is a LinearLayout holding ten LinearLayout entries,
 * each in its own final field. inflate builds the tree and forwards it to bind. bind looks up the
 * ten ids in alphabetical order of their names and passes them to the private constructor only
 * when every one is found. One absent id makes bind throw a NullPointerException naming it, so no
 * partly filled instance is ever returned.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class FragmentFunctionPage1Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which types it as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountSafety;

  @NonNull
  public final LinearLayout llAddressManagement;

  @NonNull
  public final LinearLayout llCentralizedProcuremenCenter;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llContactCustomerService;

  @NonNull
  public final LinearLayout llGetCoupon;

  @NonNull
  public final LinearLayout llInvoiceManagement;

  @NonNull
  public final LinearLayout llMedicineAuth;

  @NonNull
  public final LinearLayout llPointStore;

  @NonNull
  public final LinearLayout llVipAuth;

  /**
   * All eleven parameters share one type, so the argument order in bind must match this list; a
   * swap would compile without error.
   */
  private FragmentFunctionPage1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountSafety, @NonNull LinearLayout llAddressManagement,
      @NonNull LinearLayout llCentralizedProcuremenCenter, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llContactCustomerService, @NonNull LinearLayout llGetCoupon,
      @NonNull LinearLayout llInvoiceManagement, @NonNull LinearLayout llMedicineAuth,
      @NonNull LinearLayout llPointStore, @NonNull LinearLayout llVipAuth) {
    this.rootView = rootView;
    this.llAccountSafety = llAccountSafety;
    this.llAddressManagement = llAddressManagement;
    this.llCentralizedProcuremenCenter = llCentralizedProcuremenCenter;
    this.llCollect = llCollect;
    this.llContactCustomerService = llContactCustomerService;
    this.llGetCoupon = llGetCoupon;
    this.llInvoiceManagement = llInvoiceManagement;
    this.llMedicineAuth = llMedicineAuth;
    this.llPointStore = llPointStore;
    this.llVipAuth = llVipAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunctionPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctionPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params. attach stays false so inflate returns the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_function_page_1, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunctionPage1Binding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first view that is not found.
    int id;
    missingId: {
      // Every entry is typed LinearLayout, so a view of another class under one of these ids fails
      // with ClassCastException at its lookup instead of reaching the missing-id path.
      id = R.id.ll_account_safety;
      LinearLayout llAccountSafety = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSafety == null) {
        break missingId;
      }

      id = R.id.ll_address_management;
      LinearLayout llAddressManagement = ViewBindings.findChildViewById(rootView, id);
      if (llAddressManagement == null) {
        break missingId;
      }

      id = R.id.ll_centralized_procuremen_center;
      LinearLayout llCentralizedProcuremenCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCentralizedProcuremenCenter == null) {
        break missingId;
      }

      // ll_collect is the fourth lookup: if it and ll_vip_auth are both absent, bind stops here
      // and ll_vip_auth is never checked.
      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_contact_customer_service;
      LinearLayout llContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llContactCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_get_coupon;
      LinearLayout llGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llGetCoupon == null) {
        break missingId;
      }

      id = R.id.ll_invoice_management;
      LinearLayout llInvoiceManagement = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceManagement == null) {
        break missingId;
      }

      id = R.id.ll_medicine_auth;
      LinearLayout llMedicineAuth = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineAuth == null) {
        break missingId;
      }

      id = R.id.ll_point_store;
      LinearLayout llPointStore = ViewBindings.findChildViewById(rootView, id);
      if (llPointStore == null) {
        break missingId;
      }

      id = R.id.ll_vip_auth;
      LinearLayout llVipAuth = ViewBindings.findChildViewById(rootView, id);
      if (llVipAuth == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass. A root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentFunctionPage1Binding((LinearLayout) rootView, llAccountSafety,
          llAddressManagement, llCentralizedProcuremenCenter, llCollect, llContactCustomerService,
          llGetCoupon, llInvoiceManagement, llMedicineAuth, llPointStore, llVipAuth);
    }
    // getResourceName yields the full name, e.g. "com.dalrolix.app:id/ll_collect". It throws if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
