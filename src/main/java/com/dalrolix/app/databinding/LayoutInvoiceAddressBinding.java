/*
 * Binds an invoice-address section: a LinearLayout root with three ConstraintLayout containers, an
 * arrow image, address and name-and-phone text fields, and a ShapeTextView. inflate creates the
 * view from the layout resource, optionally adds it to a parent, and passes it to bind. bind finds
 * all seven children by ID in order and constructs the binding only if each is present, so every
 * public field is non-null afterward. If any child is absent it throws a NullPointerException
 * naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutInvoiceAddressBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final ConstraintLayout clAddress;
   @NonNull
   public final ConstraintLayout clAddressInfo;
   @NonNull
   public final ConstraintLayout clSelectAddress;
   @NonNull
   public final ImageView ivArrow;
   @NonNull
   public final TextView tvAddress;
   @NonNull
   public final TextView tvNameAndPhone;
   @NonNull
   public final ShapeTextView tvSelectAddress;

   /**
    * Reached only from bind, after every child lookup has succeeded.
    */
   private LayoutInvoiceAddressBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clAddressInfo, @NonNull ConstraintLayout clSelectAddress, @NonNull ImageView ivArrow, @NonNull TextView tvAddress, @NonNull TextView tvNameAndPhone, @NonNull ShapeTextView tvSelectAddress) {
      this.rootView = rootView;
      this.clAddress = clAddress;
      this.clAddressInfo = clAddressInfo;
      this.clSelectAddress = clSelectAddress;
      this.ivArrow = ivArrow;
      this.tvAddress = tvAddress;
      this.tvNameAndPhone = tvNameAndPhone;
      this.tvSelectAddress = tvSelectAddress;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static LayoutInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is given to the inflater only for layout params; adding the view separately
      // keeps root as the inflated view passed to bind. A null parent with attachToParent true
      // throws at addView.
      View root = inflater.inflate(R.layout.layout_invoice_address, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static LayoutInvoiceAddressBinding bind(@NonNull View rootView) {
      int id;
      // id is updated before each lookup, so after a break it names the view that was not found;
      // if tv_address is missing, the four lookups before it succeed and the exception reports
      // tv_address.
      missingId: {
         id = R.id.cl_address;
         ConstraintLayout clAddress = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (clAddress == null) {
            break missingId;
         }

         id = R.id.cl_address_info;
         ConstraintLayout clAddressInfo = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (clAddressInfo == null) {
            break missingId;
         }

         id = R.id.cl_select_address;
         ConstraintLayout clSelectAddress = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (clSelectAddress == null) {
            break missingId;
         }

         // This lookup is scoped to rootView, so it finds the iv_arrow inside this layout even
         // though the invoice-header binding looks up the same ID in its own layout.
         id = R.id.iv_arrow;
         ImageView ivArrow = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (ivArrow == null) {
            break missingId;
         }

         id = R.id.tv_address;
         TextView tvAddress = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvAddress == null) {
            break missingId;
         }

         id = R.id.tv_name_and_phone;
         TextView tvNameAndPhone = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvNameAndPhone == null) {
            break missingId;
         }

         id = R.id.tv_select_address;
         ShapeTextView tvSelectAddress = (ShapeTextView)ViewBindings.findChildViewById(rootView, id);
         if (tvSelectAddress == null) {
            break missingId;
         }

         // The root cast happens only after all children are found, so a root that is not a
         // LinearLayout throws ClassCastException here.
         return new LayoutInvoiceAddressBinding((LinearLayout)rootView, clAddress, clAddressInfo, clSelectAddress, ivArrow, tvAddress, tvNameAndPhone, tvSelectAddress);
      }

      // The message uses the full resource name, for example "com.dalrolix.app:id/cl_address".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
