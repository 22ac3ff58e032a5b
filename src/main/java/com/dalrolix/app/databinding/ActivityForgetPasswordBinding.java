/*
 * Binds the activity_forget_password layout, holding twelve child views: two
 * ShapeConstraintLayouts, two EditText inputs, three AppCompatImageViews, the title bar, two
 * ShapeTextViews and two plain Views. inflate builds the tree and hands it to bind, which checks
 * each id in field order. bind then either constructs the binding or throws, naming the first
 * absent id. The fields are public and final, so code using the binding reads them directly
 * without casts or lookups, while the root stays private behind getRoot().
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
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
    public final AppCompatImageView ivClear;

    @NonNull
    public final AppCompatImageView ivIconVerifyCode;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView tvGetVerifyCode;

    @NonNull
    public final ShapeTextView tvNextStep;

    /**
     * Held as a plain View, so only View methods are available without a cast. It is still
     * required, and a missing v_line aborts bind.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine2;

    /**
     * Takes the twelve children in the same order bind finds them. Any change to the parameter
     * order must be matched at the single call site in bind.
     */
    private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ShapeConstraintLayout clPhoneNumber, @NonNull ShapeConstraintLayout clVerifyCode,
                                          @NonNull EditText etPhoneNumber, @NonNull EditText etVerifyCode,
                                          @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivIconVerifyCode,
                                          @NonNull AppCompatImageView ivLogo, @NonNull TitleBar titleBar,
                                          @NonNull ShapeTextView tvGetVerifyCode, @NonNull ShapeTextView tvNextStep,
                                          @NonNull View vLine, @NonNull View vLine2) {
        this.rootView = rootView;
        this.clPhoneNumber = clPhoneNumber;
        this.clVerifyCode = clVerifyCode;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerifyCode = etVerifyCode;
        this.ivClear = ivClear;
        this.ivIconVerifyCode = ivIconVerifyCode;
        this.ivLogo = ivLogo;
        this.titleBar = titleBar;
        this.tvGetVerifyCode = tvGetVerifyCode;
        this.tvNextStep = tvNextStep;
        this.vLine = vLine;
        this.vLine2 = vLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled here rather than by the inflater, so the root is bound the
        // same way whether or not it was attached. Passing true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order from cl_phone_number to v_line_2, and id is overwritten
        // before each one. When a lookup returns null, the break leaves id at that view, and the
        // views found earlier are discarded.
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
            // findChildViewById infers its result type from the variable. A view with this id that
            // is not an EditText therefore fails with ClassCastException rather than returning
            // null.
            EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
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

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_get_verify_code;
            ShapeTextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetVerifyCode == null) {
                break missingId;
            }

            id = R.id.tv_next_step;
            ShapeTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
            if (tvNextStep == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The last required view. Once it is found, all twelve children are non-null and the
            // constructor below runs.
            id = R.id.v_line_2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, clPhoneNumber,
                    clVerifyCode, etPhoneNumber, etVerifyCode, ivClear, ivIconVerifyCode, ivLogo,
                    titleBar, tvGetVerifyCode, tvNextStep, vLine, vLine2);
        }
        // Reached only through a break. getResourceName yields a package:type/entry string, which
        // concat appends to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
