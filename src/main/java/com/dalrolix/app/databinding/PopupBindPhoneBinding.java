/*
 * Inflates or wraps the popup_bind_phone view tree and exposes its ConstraintLayout root plus
 * eleven descendant views as final fields, among them two EditText inputs, two
 * ShapeConstraintLayout containers, a TitleBar and two plain View fields. The inflate overloads
 * delegate to bind, which resolves each child in a fixed order and is the only route to the
 * private constructor. Any instance therefore has every field set to a view found under the given
 * root, and a layout lacking any of them fails with a NullPointerException that names the missing
 * id.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupBindPhoneBinding implements ViewBinding {
    /**
     * Private and returned through getRoot; bind casts whatever view it receives to
     * ConstraintLayout before storing it here.
     */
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
    public final ImageView ivIconVerifyCode;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView tvBind;

    @NonNull
    public final ShapeTextView tvGetVerifyCode;

    /**
     * Declared as plain View, so bind accepts any view class carrying this id; the same holds for
     * vLine2.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine2;

    /**
     * Private, so callers can obtain an instance only through bind or one of the inflate
     * overloads.
     */
    private PopupBindPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout clPhoneNumber,
            @NonNull ShapeConstraintLayout clVerifyCode, @NonNull EditText etPhoneNumber,
            @NonNull EditText etVerifyCode, @NonNull ImageView ivIconVerifyCode,
            @NonNull ImageView ivLogo, @NonNull TitleBar titleBar,
            @NonNull ShapeTextView tvBind, @NonNull ShapeTextView tvGetVerifyCode,
            @NonNull View vLine, @NonNull View vLine2) {
        this.rootView = rootView;
        this.clPhoneNumber = clPhoneNumber;
        this.clVerifyCode = clVerifyCode;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerifyCode = etVerifyCode;
        this.ivIconVerifyCode = ivIconVerifyCode;
        this.ivLogo = ivLogo;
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
    public static PopupBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root carries no container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to
        // parent; attaching is left to addView so the attachToParent flag controls it. A true flag
        // with a null parent throws from addView.
        View root = inflater.inflate(R.layout.popup_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBindPhoneBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error can name it.
        int id;
        // Each lookup that returns null breaks out of this block, skipping the constructor call
        // and leaving id set to the failed lookup for the error below.
        missingId: {
            // Order matters for the error only: the first absent view in this sequence is the one
            // reported, so with both et_phone_number and tv_bind missing the message names
            // et_phone_number.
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
            ImageView ivIconVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (ivIconVerifyCode == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // The TitleBar is found by id like any other child, so it must sit under rootView in
            // the inflated tree.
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

            // The cast throws ClassCastException when rootView is not a ConstraintLayout, even
            // after all eleven lookups succeed.
            return new PopupBindPhoneBinding((ConstraintLayout) rootView, clPhoneNumber, clVerifyCode,
                    etPhoneNumber, etVerifyCode, ivIconVerifyCode, ivLogo, titleBar, tvBind,
                    tvGetVerifyCode, vLine, vLine2);
        }
        // Reached only by a break; getResourceName converts the numeric id into its
        // package:type/name form so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
