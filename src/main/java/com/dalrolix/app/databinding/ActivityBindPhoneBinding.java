/*
 * Binds the activity_bind_phone layout and gives typed access to its phone and code inputs, their
 * containers, the logo and icon, the title bar, the two action buttons and two divider views. The
 * inflate overloads create the root and pass it to bind; bind looks up each child by id in a fixed
 * order and constructs the binding only when all are present. One field, main, is not looked up at
 * all but taken from the root. A missing child makes bind throw with that view's resource name.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * Every public field refers to a view inside the bound root, or to the root itself in the case of
 * main.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clPhoneNumber;

    @NonNull
    public final ShapeConstraintLayout clVerifyCode;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final AppCompatImageView ivIconVerifyCode;

    @NonNull
    public final AppCompatImageView ivLogo;

    /**
     * Refers to the root itself, not a child. bind assigns it from the root without a lookup, so
     * it can never be reported missing, and it is always the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView tvBind;

    @NonNull
    public final ShapeTextView tvGetVerifyCode;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine2;

    /**
     * Called only from bind once every lookup succeeded. main and rootView receive the same object
     * through two separate casts.
     */
    private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout clPhoneNumber, @NonNull ShapeConstraintLayout clVerifyCode,
            @NonNull EditText etPhoneNumber, @NonNull EditText etVerifyCode,
            @NonNull AppCompatImageView ivIconVerifyCode, @NonNull AppCompatImageView ivLogo,
            @NonNull ConstraintLayout main, @NonNull TitleBar titleBar, @NonNull ShapeTextView tvBind,
            @NonNull ShapeTextView tvGetVerifyCode, @NonNull View vLine, @NonNull View vLine2) {
        this.rootView = rootView;
        this.clPhoneNumber = clPhoneNumber;
        this.clVerifyCode = clVerifyCode;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerifyCode = etVerifyCode;
        this.ivIconVerifyCode = ivIconVerifyCode;
        this.ivLogo = ivLogo;
        this.main = main;
        this.titleBar = titleBar;
        this.tvBind = tvBind;
        this.tvGetVerifyCode = tvGetVerifyCode;
        this.vLine = vLine;
        this.vLine2 = vLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with the parent only for layout parameters; the returned view is the layout
        // root, and attachment is done below when requested.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Checks run top to bottom. With both et_verify_code and tv_bind absent, id is left at
        // et_verify_code and only that name reaches the message.
        missingId: {
            id = R.id.cl_phone_number;
            ShapeConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (clPhoneNumber == null) {
                break missingId;
            }

            id = R.id.cl_verify_code;
            ShapeConstraintLayout clVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (clVerifyCode == null) {
                break missingId;
            }

            id = R.id.et_phone_number;
            EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.iv_icon_verify_code;
            AppCompatImageView ivIconVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (ivIconVerifyCode == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // Taken straight from the root, so id is not updated here. A root that is not a
            // ConstraintLayout throws ClassCastException at this cast, before the title bar is
            // checked.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_bind;
            ShapeTextView tvBind = ViewBindings.findChildViewById(rootView, id);
            if (tvBind == null) {
                break missingId;
            }

            id = R.id.tv_get_verify_code;
            ShapeTextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetVerifyCode == null) {
                break missingId;
            }

            // vLine and vLine2 are typed as plain View, so a view of any class with these ids is
            // accepted; only a missing one makes bind fail.
            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_line_2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            return new ActivityBindPhoneBinding((ConstraintLayout) rootView, clPhoneNumber, clVerifyCode,
                    etPhoneNumber, etVerifyCode, ivIconVerifyCode, ivLogo, main, titleBar, tvBind,
                    tvGetVerifyCode, vLine, vLine2);
        }
        // Resolves the id left by the failed step to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
