/*
 * Holds typed references to the views of the activity_bank_pay layout, so callers reach them
 * without their own id lookups. A caller either inflates the layout through one of the inflate
 * overloads or hands an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id and builds an instance only when every one is found. The private
 * constructor stores each view once in a final field, and no field is reassigned afterwards. If
 * any child is absent, bind throws instead of returning a partly filled object.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field
 * holds a view found inside that root, and bind never builds an instance with one of them null.
 */
public final class ActivityBankPayBinding implements ViewBinding {
    /**
     * The layout's top-level view, private and exposed only through getRoot. It is the same object
     * bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBankInfo;

    @NonNull
    public final ConstraintLayout clBankTitle;

    @NonNull
    public final ShapeConstraintLayout clCertImage;

    @NonNull
    public final SimpleDraweeView ivCertImage;

    @NonNull
    public final LinearLayout llCopyBankInfo;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvAccountNameText;

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvAccountNumberText;

    @NonNull
    public final TextView tvBankAccount;

    @NonNull
    public final TextView tvBankAccountText;

    @NonNull
    public final TextView tvOrderMoney;

    @NonNull
    public final TextView tvOrderMoneyText;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderNumberText;

    @NonNull
    public final ShapeTextView tvSubmit;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this constructor, and only after all lookups succeeded. Most parameters are
     * TextView, so swapping two arguments in the call below would still compile and silently store
     * the wrong view in a field; keep the argument order matched to the parameters.
     */
    private ActivityBankPayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBankInfo,
            @NonNull ConstraintLayout clBankTitle, @NonNull ShapeConstraintLayout clCertImage,
            @NonNull SimpleDraweeView ivCertImage, @NonNull LinearLayout llCopyBankInfo, @NonNull TitleBar titleBar,
            @NonNull TextView tvAccountName, @NonNull TextView tvAccountNameText, @NonNull TextView tvAccountNumber,
            @NonNull TextView tvAccountNumberText, @NonNull TextView tvBankAccount, @NonNull TextView tvBankAccountText,
            @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderMoneyText, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvOrderNumberText, @NonNull ShapeTextView tvSubmit, @NonNull TextView tvTips,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clBankInfo = clBankInfo;
        this.clBankTitle = clBankTitle;
        this.clCertImage = clCertImage;
        this.ivCertImage = ivCertImage;
        this.llCopyBankInfo = llCopyBankInfo;
        this.titleBar = titleBar;
        this.tvAccountName = tvAccountName;
        this.tvAccountNameText = tvAccountNameText;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAccountNumberText = tvAccountNumberText;
        this.tvBankAccount = tvBankAccount;
        this.tvBankAccountText = tvBankAccountText;
        this.tvOrderMoney = tvOrderMoney;
        this.tvOrderMoneyText = tvOrderMoneyText;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderNumberText = tvOrderNumberText;
        this.tvSubmit = tvSubmit;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the concrete ConstraintLayout rather than the plain View declared by ViewBinding, so
     * callers get the layout type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment. Without a parent the inflater has nothing to build the
     * root's layout parameters against, and the caller must add the returned root to a hierarchy
     * itself.
     */
    @NonNull
    public static ActivityBankPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never allowed to attach, so the returned view is always the layout's
        // root and not parent. Attachment, when asked for, is done separately on the next lines.
        View root = inflater.inflate(R.layout.activity_bank_pay, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout that lacks a required id fails with the same
        // exception as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static ActivityBankPayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.cl_bank_info;
            // findChildViewById returns null when no view inside rootView has this id, which is
            // what each null test relies on.
            ConstraintLayout clBankInfo = ViewBindings.findChildViewById(rootView, id);
            if (clBankInfo == null) {
                break missingId;
            }

            id = R.id.cl_bank_title;
            ConstraintLayout clBankTitle = ViewBindings.findChildViewById(rootView, id);
            if (clBankTitle == null) {
                break missingId;
            }

            id = R.id.cl_cert_image;
            // The generic result is cast to the declared type on assignment, so a view that has
            // this id but is not a ShapeConstraintLayout throws ClassCastException instead of
            // being reported as missing.
            ShapeConstraintLayout clCertImage = ViewBindings.findChildViewById(rootView, id);
            if (clCertImage == null) {
                break missingId;
            }

            id = R.id.iv_cert_image;
            SimpleDraweeView ivCertImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCertImage == null) {
                break missingId;
            }

            id = R.id.ll_copy_bank_info;
            LinearLayout llCopyBankInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCopyBankInfo == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_account_name;
            TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tv_account_name_text;
            TextView tvAccountNameText = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNameText == null) {
                break missingId;
            }

            id = R.id.tv_account_number;
            TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            id = R.id.tv_account_number_text;
            TextView tvAccountNumberText = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumberText == null) {
                break missingId;
            }

            id = R.id.tv_bank_account;
            TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvBankAccount == null) {
                break missingId;
            }

            id = R.id.tv_bank_account_text;
            TextView tvBankAccountText = ViewBindings.findChildViewById(rootView, id);
            if (tvBankAccountText == null) {
                break missingId;
            }

            id = R.id.tv_order_money;
            TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_money_text;
            TextView tvOrderMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_number_text;
            TextView tvOrderNumberText = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumberText == null) {
                break missingId;
            }

            // Checks run top to bottom and stop at the first failure. With both tv_submit and
            // tv_tips absent, the block is left here, id still holds tv_submit, and tv_tips is
            // never looked up or named.
            id = R.id.tv_submit;
            ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups found their views. The root is cast here, so
            // a root of another class throws ClassCastException at this point rather than the
            // missing-view error.
            return new ActivityBankPayBinding((ConstraintLayout) rootView, clBankInfo, clBankTitle, clCertImage,
                    ivCertImage, llCopyBankInfo, titleBar, tvAccountName, tvAccountNameText, tvAccountNumber,
                    tvAccountNumberText, tvBankAccount, tvBankAccountText, tvOrderMoney, tvOrderMoneyText,
                    tvOrderNumber, tvOrderNumberText, tvSubmit, tvTips, tvTitle);
        }
        // Turns the numeric id into its package:type/entry resource name, so the message names the
        // view; for a failed tv_tips lookup it ends in id/tv_tips.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a missing view fails at bind time and not at some
        // later access through a field declared non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
