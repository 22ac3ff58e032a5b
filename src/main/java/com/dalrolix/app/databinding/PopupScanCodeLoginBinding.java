/*
 * Inflates popup_scan_code_login and binds five descendants of its ConstraintLayout root: an
 * AppCompatImageView, a TitleBar, two ShapeTextViews and a TextView. The inflate overloads hand
 * the new tree to bind, which checks all five ids in a fixed order. bind throws a
 * NullPointerException naming the first absent id, so a returned binding always has all five
 * fields set.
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

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupScanCodeLoginBinding implements ViewBinding {
    /**
     * Unlike the other popups, the root here is a plain ConstraintLayout, and getRoot returns that
     * narrower type instead of View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPcIcon;

    /**
     * TitleBar is looked up by id like the other children and must be present for bind to succeed.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final ShapeTextView tvLogin;

    @NonNull
    public final TextView tvLoginConfirmText;

    private PopupScanCodeLoginBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivPcIcon,
            @NonNull TitleBar titleBar,
            @NonNull ShapeTextView tvCancel,
            @NonNull ShapeTextView tvLogin,
            @NonNull TextView tvLoginConfirmText) {
        this.rootView = rootView;
        this.ivPcIcon = ivPcIcon;
        this.titleBar = titleBar;
        this.tvCancel = tvCancel;
        this.tvLogin = tvLogin;
        this.tvLoginConfirmText = tvLoginConfirmText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so nothing is attached and no layout params are derived
        // for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // false keeps the inflater's return value as the inflated root; attachment, when
        // requested, is done by the addView below.
        View root = inflater.inflate(R.layout.popup_scan_code_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupScanCodeLoginBinding bind(@NonNull View rootView) {
        // id is updated before every lookup so the error path knows which view was missing.
        int id;
        missingId:
        {
            // Order is iv_pc_icon, title_bar, tv_cancel, tv_login, tv_login_confirm_text; when
            // several are absent, only the earliest one is reported.
            id = R.id.iv_pc_icon;
            AppCompatImageView ivPcIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPcIcon == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_login;
            // tv_cancel and tv_login are separate ids, and both are required even though they
            // share the ShapeTextView type.
            ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_login_confirm_text;
            TextView tvLoginConfirmText = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginConfirmText == null) {
                break missingId;
            }

            // Built only after all five checks pass; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new PopupScanCodeLoginBinding((ConstraintLayout) rootView, ivPcIcon, titleBar, tvCancel, tvLogin,
                    tvLoginConfirmText);
        }
        // Converts the numeric id to a name in the form package:id/tv_login for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
