/*
 * Binds a LinearLayout-rooted order-list section with a select-all checkbox image, a RecyclerView
 * of orders and a total-money TextView. inflate builds the view from the layout resource and
 * passes it to bind, which resolves the three children by ID in order. The binding is created only
 * when all are found, so callers can use rvOrder and the other fields without null checks; a
 * missing child throws naming its ID.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutInvoiceOrderListBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final ImageView ivCheckboxAll;
   @NonNull
   public final RecyclerView rvOrder;
   @NonNull
   public final TextView tvTotalMoney;

   private LayoutInvoiceOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckboxAll, @NonNull RecyclerView rvOrder, @NonNull TextView tvTotalMoney) {
      this.rootView = rootView;
      this.ivCheckboxAll = ivCheckboxAll;
      this.rvOrder = rvOrder;
      this.tvTotalMoney = tvTotalMoney;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static LayoutInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching through addView rather than the inflater keeps root as the inflated view handed
      // to bind; with attachToParent true a null parent throws NullPointerException.
      View root = inflater.inflate(R.layout.layout_invoice_order_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static LayoutInvoiceOrderListBinding bind(@NonNull View rootView) {
      int id;
      // id holds the ID being looked up, so a break reports the first missing view; if only
      // tv_total_money is absent, the first two lookups succeed and the message names
      // tv_total_money.
      missingId: {
         id = R.id.iv_checkbox_all;
         ImageView ivCheckboxAll = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (ivCheckboxAll == null) {
            break missingId;
         }

         id = R.id.rv_order;
         RecyclerView rvOrder = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
         if (rvOrder == null) {
            break missingId;
         }

         id = R.id.tv_total_money;
         TextView tvTotalMoney = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvTotalMoney == null) {
            break missingId;
         }

         // A root that is not a LinearLayout throws ClassCastException here rather than the
         // missing-ID exception.
         return new LayoutInvoiceOrderListBinding((LinearLayout)rootView, ivCheckboxAll, rvOrder, tvTotalMoney);
      }

      // The message uses the full resource name, for example "com.dalrolix.app:id/rv_order".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
