/*
 * Inflates or adopts the view tree of the activity_apply_invoice_detail layout and resolves
 * thirty-four of its descendant views by resource id into final fields, so callers reach them
 * without repeated lookups. Both inflate overloads pass the tree to bind, which walks the ids in a
 * fixed order and builds the object only when every view is present. A missing view stops the
 * process with a NullPointerException naming the first absent id, so a binding that exists always
 * has every field set. The root passed in must be a ConstraintLayout, and an instance holds
 * nothing beyond these references.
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

        public final class ActivityApplyInvoiceDetailBinding implements ViewBinding {
        /**
         * Top of the bound tree; bind casts the view it receives to ConstraintLayout before
         * storing it here, so getRoot can return the concrete type.
         */
        @NonNull
        private final ConstraintLayout rootView;

        /**
         * The fourteen ConstraintLayout fields from here down to clViewInvoice are looked up like
         * the rest, and each id maps to its field name in camel case, e.g. cl_invoice_bank_name
         * becomes clInvoiceBankName.
         */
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
         * Both image fields are AppCompatImageView, so the layout must declare that type or a
         * subclass under these ids; any other class fails with ClassCastException in bind rather
         * than yielding null.
         */
        @NonNull
public final AppCompatImageView ivIdentificationNumberHint;

        @NonNull
public final AppCompatImageView ivInvoiceImage;

        /**
         * The binding only locates this RecyclerView; nothing in this class sets an adapter or
         * layout manager, so the caller must supply what the list needs before items appear.
         */
        @NonNull
public final RecyclerView rvOrder;

        /**
         * The id title_bar is also used by the other bindings in this package, which is harmless
         * because each lookup searches only below its own binding's root.
         */
        @NonNull
public final StateLayout stateLayout;

        @NonNull
public final TitleBar titleBar;

        @NonNull
public final TextView tvBankName;

        @NonNull
public final TextView tvBankNumber;

        /**
         * tvCancelApply and tvInvoiceCount are typed ShapeTextView while the other thirteen text
         * fields are plain TextView; changing a widget's class in the layout requires changing the
         * matching field type here.
         */
        @NonNull
public final ShapeTextView tvCancelApply;

        @NonNull
public final TextView tvInvoiceContent;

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
     * Only stores references and performs no null checks, because bind calls it only after every
     * lookup succeeded. With fourteen ConstraintLayout parameters in a row, swapping two arguments
     * would still compile, so the argument order in bind must match this list exactly.
     */
    private ActivityApplyInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
                @NonNull ConstraintLayout clIdentificationNumber, @NonNull ConstraintLayout clInvoiceBankName,
                @NonNull ConstraintLayout clInvoiceBankNumber, @NonNull ConstraintLayout clInvoiceContent,
                @NonNull ConstraintLayout clInvoiceDate, @NonNull ConstraintLayout clInvoiceEmail,
                @NonNull ConstraintLayout clInvoiceHeader, @NonNull ConstraintLayout clInvoiceMoney,
                @NonNull ConstraintLayout clInvoiceStatus, @NonNull ConstraintLayout clInvoiceType,
                @NonNull ConstraintLayout clRegisterAddress, @NonNull ConstraintLayout clRegisterPhone,
                @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clViewInvoice,
                @NonNull AppCompatImageView ivIdentificationNumberHint, @NonNull AppCompatImageView ivInvoiceImage,
                @NonNull RecyclerView rvOrder, @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar,
                @NonNull TextView tvBankName, @NonNull TextView tvBankNumber,
                @NonNull ShapeTextView tvCancelApply, @NonNull TextView tvInvoiceContent,
                @NonNull ShapeTextView tvInvoiceCount, @NonNull TextView tvInvoiceDate,
                @NonNull TextView tvInvoiceEmail, @NonNull TextView tvInvoiceHeader,
                @NonNull TextView tvInvoiceIdentificationNumber, @NonNull TextView tvInvoiceMoney,
                @NonNull TextView tvInvoiceStatus, @NonNull TextView tvInvoiceType,
                @NonNull TextView tvModifyInvoiceInfo, @NonNull TextView tvRegisterAddress,
                @NonNull TextView tvRegisterPhone) {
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
            this.rvOrder = rvOrder;
            this.stateLayout = stateLayout;
            this.titleBar = titleBar;
            this.tvBankName = tvBankName;
            this.tvBankNumber = tvBankNumber;
            this.tvCancelApply = tvCancelApply;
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
            // Returns the same ConstraintLayout that was given to bind, ready to be set as content
            // or added to a parent.
            return rootView;
        }

        @NonNull
        public static ActivityApplyInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
            // With a null parent, the root's own layout_ attributes from the XML have nothing to
            // resolve against and are dropped, and the view is left unattached.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static ActivityApplyInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
            // Passing parent lets the inflater build layout params suited to it, while the false
            // flag keeps the view detached so that attaching happens in one place below.
            View root = inflater.inflate(R.layout.activity_apply_invoice_detail, parent, false);
            // When attachToParent is true, parent must be non-null; with null, addView throws a
            // NullPointerException after inflation has already happened.
            if (attachToParent) {
            parent.addView(root);
        }
            // Both overloads end here, so freshly inflated trees and trees supplied by the caller
            // go through the same id checks.
            return bind(root);
        }

        @NonNull
        public static ActivityApplyInvoiceDetailBinding bind(@NonNull View rootView) {
                // The body of this method is generated in a way you would not otherwise write.
                int id;
                // Every successful path returns from inside this labeled block; a break jumps past
                // that return to the error code below, with the failing resource id left in id.
                missingId: {
                // id is set before each lookup, not after, so that at a break it still names the
                // view that was just found missing.
                id = R.id.cl_identification_number;
                // findChildViewById searches the descendants of rootView and returns null when
                // nothing matches; its generic return type is inferred from the variable, so a
                // view of another class under this id throws ClassCastException at this assignment
                // instead of breaking.
                ConstraintLayout clIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
                // Stopping at the first null means only one missing id is reported even when
                // several are absent; e.g. if tv_bank_name and tv_register_phone were both gone,
                // the message would name tv_bank_name because it is checked first.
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

                // From here the lookups move from containers to image, list, state, title and text
                // views, but the pattern is identical; the order of the checks only decides which
                // missing id gets reported.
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

                id = R.id.title_bar;
                TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                if (titleBar == null) {
                  break missingId;
                }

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

                // This lookup and the one for tv_invoice_count expect ShapeTextView; a plain
                // TextView placed under either id fails the cast at the assignment before the null
                // test is reached.
                id = R.id.tv_cancel_apply;
                ShapeTextView tvCancelApply = ViewBindings.findChildViewById(rootView, id);
                if (tvCancelApply == null) {
                  break missingId;
                }

                id = R.id.tv_invoice_content;
                TextView tvInvoiceContent = ViewBindings.findChildViewById(rootView, id);
                if (tvInvoiceContent == null) {
                  break missingId;
                }

                id = R.id.tv_invoice_count;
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

                // Last check; reaching the return below means all thirty-four lookups produced
                // non-null views.
                id = R.id.tv_register_phone;
                TextView tvRegisterPhone = ViewBindings.findChildViewById(rootView, id);
                if (tvRegisterPhone == null) {
                  break missingId;
                }

                // The cast requires the layout's top element to be a ConstraintLayout; a root of
                // any other class throws ClassCastException here, even though every lookup already
                // succeeded.
                return new ActivityApplyInvoiceDetailBinding((ConstraintLayout) rootView,
                clIdentificationNumber, clInvoiceBankName, clInvoiceBankNumber, clInvoiceContent,
                clInvoiceDate, clInvoiceEmail, clInvoiceHeader, clInvoiceMoney, clInvoiceStatus,
                clInvoiceType, clRegisterAddress, clRegisterPhone, clTitle, clViewInvoice,
                ivIdentificationNumberHint, ivInvoiceImage, rvOrder, stateLayout, titleBar,
                tvBankName, tvBankNumber, tvCancelApply, tvInvoiceContent, tvInvoiceCount,
                tvInvoiceDate, tvInvoiceEmail, tvInvoiceHeader, tvInvoiceIdentificationNumber,
                tvInvoiceMoney, tvInvoiceStatus, tvInvoiceType, tvModifyInvoiceInfo,
                tvRegisterAddress, tvRegisterPhone);
                }
                // Reached only by a break. getResourceName yields the full name in
                // package:type/entry form, e.g. com.dalrolix.app:id/cl_title when the title
                // container is absent. The local variable shares its name with the label, which
                // Java allows because labels live in a separate namespace.
                String missingId = rootView.getResources().getResourceName(id);
                // Failing with an exception rather than returning null keeps the @NonNull contract
                // of bind and of both inflate overloads.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        }
