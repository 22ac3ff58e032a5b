/*
 * Binds a ConstraintLayout-rooted row with three TextViews for money, number and order number.
 * inflate builds the view from the layout resource and passes it to bind, which looks up the three
 * children by ID in a fixed order. The binding exists only when all three are found; otherwise
 * bind throws naming the first missing ID.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutInvoiceApplyDetailOrderItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final TextView tvMoney;
   @NonNull
   public final TextView tvNumber;
   @NonNull
   public final TextView tvOrderNumber;

   private LayoutInvoiceApplyDetailOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMoney, @NonNull TextView tvNumber, @NonNull TextView tvOrderNumber) {
      this.rootView = rootView;
      this.tvMoney = tvMoney;
      this.tvNumber = tvNumber;
      this.tvOrderNumber = tvOrderNumber;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutInvoiceApplyDetailOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static LayoutInvoiceApplyDetailOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false to the inflater keeps root as the inflated row, which bind needs; the parent
      // only supplies layout params, and addView attaches the row when asked, so attachToParent
      // true requires a non-null parent.
      View root = inflater.inflate(R.layout.layout_invoice_apply_detail_order_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static LayoutInvoiceApplyDetailOrderItemBinding bind(@NonNull View rootView) {
      int id;
      // id is assigned before each lookup, so a break leaves it naming the first absent view; a
      // layout missing both tv_number and tv_order_number reports tv_number.
      missingId: {
         id = R.id.tv_money;
         TextView tvMoney = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvMoney == null) {
            break missingId;
         }

         id = R.id.tv_number;
         TextView tvNumber = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvNumber == null) {
            break missingId;
         }

         id = R.id.tv_order_number;
         TextView tvOrderNumber = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvOrderNumber == null) {
            break missingId;
         }

         // A root that is not a ConstraintLayout throws ClassCastException here, after all
         // children have been found.
         return new LayoutInvoiceApplyDetailOrderItemBinding((ConstraintLayout)rootView, tvMoney, tvNumber, tvOrderNumber);
      }

      // The message uses the full resource name, for example "com.dalrolix.app:id/tv_money".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
