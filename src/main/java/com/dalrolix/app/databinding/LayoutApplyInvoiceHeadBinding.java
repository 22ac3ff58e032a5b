/*
 * Binds an invoice-header section: a LinearLayout root holding five ConstraintLayout containers,
 * an arrow image, three text fields for email, header and type, and a ShapeTextView. inflate
 * builds the view from the layout resource, optionally adds it to a parent, and delegates to bind.
 * bind resolves all ten children by ID in a fixed sequence and builds the binding only when every
 * one is present, so callers can use each public field without null checks. A missing child aborts
 * with a NullPointerException naming the first absent ID; a child of the wrong type fails its cast
 * instead.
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

public final class LayoutApplyInvoiceHeadBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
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
   public final ImageView ivArrow;
   @NonNull
   public final TextView tvInvoiceEmail;
   @NonNull
   public final TextView tvInvoiceHeader;
   @NonNull
   public final TextView tvInvoiceType;
   @NonNull
   public final ShapeTextView tvSelectInvoiceHeader;

   /**
    * Only bind calls this private constructor, after every lookup has succeeded, so each field is
    * non-null for the binding's lifetime.
    */
   private LayoutApplyInvoiceHeadBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clInvoice, @NonNull ConstraintLayout clInvoiceEmail, @NonNull ConstraintLayout clInvoiceHeader, @NonNull ConstraintLayout clInvoiceType, @NonNull ConstraintLayout clSelectInvoice, @NonNull ImageView ivArrow, @NonNull TextView tvInvoiceEmail, @NonNull TextView tvInvoiceHeader, @NonNull TextView tvInvoiceType, @NonNull ShapeTextView tvSelectInvoiceHeader) {
      this.rootView = rootView;
      this.clInvoice = clInvoice;
      this.clInvoiceEmail = clInvoiceEmail;
      this.clInvoiceHeader = clInvoiceHeader;
      this.clInvoiceType = clInvoiceType;
      this.clSelectInvoice = clSelectInvoice;
      this.ivArrow = ivArrow;
      this.tvInvoiceEmail = tvInvoiceEmail;
      this.tvInvoiceHeader = tvInvoiceHeader;
      this.tvInvoiceType = tvInvoiceType;
      this.tvSelectInvoiceHeader = tvSelectInvoiceHeader;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutApplyInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a container and is not
      // attached anywhere.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static LayoutApplyInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach, because attaching there would make it return
      // the parent instead of the inflated root that bind needs; the parent only supplies layout
      // params. With attachToParent true, parent must be non-null or addView throws
      // NullPointerException.
      View root = inflater.inflate(R.layout.layout_apply_invoice_head, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static LayoutApplyInvoiceHeadBinding bind(@NonNull View rootView) {
      int id;
      // Each step stores the ID before looking it up, so breaking out of this labeled block leaves
      // id holding the first view that was not found; for example, if cl_invoice_type is absent,
      // cl_invoice through cl_invoice_header succeed and the exception names cl_invoice_type.
      missingId: {
         id = R.id.cl_invoice;
         // The lookup searches under rootView only; if the view with this ID is not a
         // ConstraintLayout, the cast throws ClassCastException rather than reaching the
         // missing-ID path.
         ConstraintLayout clInvoice = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (clInvoice == null) {
            break missingId;
         }

         id = R.id.cl_invoice_email;
         ConstraintLayout clInvoiceEmail = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (clInvoiceEmail == null) {
            break missingId;
         }

         id = R.id.cl_invoice_header;
         ConstraintLayout clInvoiceHeader = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (clInvoiceHeader == null) {
            break missingId;
         }

         id = R.id.cl_invoice_type;
         ConstraintLayout clInvoiceType = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (clInvoiceType == null) {
            break missingId;
         }

         id = R.id.cl_select_invoice;
         ConstraintLayout clSelectInvoice = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (clSelectInvoice == null) {
            break missingId;
         }

         id = R.id.iv_arrow;
         ImageView ivArrow = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (ivArrow == null) {
            break missingId;
         }

         id = R.id.tv_invoice_email;
         TextView tvInvoiceEmail = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvInvoiceEmail == null) {
            break missingId;
         }

         id = R.id.tv_invoice_header;
         TextView tvInvoiceHeader = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvInvoiceHeader == null) {
            break missingId;
         }

         id = R.id.tv_invoice_type;
         TextView tvInvoiceType = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvInvoiceType == null) {
            break missingId;
         }

         id = R.id.tv_select_invoice_header;
         ShapeTextView tvSelectInvoiceHeader = (ShapeTextView)ViewBindings.findChildViewById(rootView, id);
         if (tvSelectInvoiceHeader == null) {
            break missingId;
         }

         // The root is cast to LinearLayout only here, after all children are found, so a root of
         // another type throws ClassCastException at this point.
         return new LayoutApplyInvoiceHeadBinding((LinearLayout)rootView, clInvoice, clInvoiceEmail, clInvoiceHeader, clInvoiceType, clSelectInvoice, ivArrow, tvInvoiceEmail, tvInvoiceHeader, tvInvoiceType, tvSelectInvoiceHeader);
      }

      // The message carries the full resource name, for example "com.dalrolix.app:id/cl_invoice",
      // rather than the raw integer ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
