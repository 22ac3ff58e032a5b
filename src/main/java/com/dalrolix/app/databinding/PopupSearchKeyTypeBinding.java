/*
 * Inflates popup_search_key_type and binds two ShapeTextView descendants of its ShapeLinearLayout
 * root. The inflate overloads pass the new tree to bind, which requires both ids and builds the
 * object through the private constructor only when both are found.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupSearchKeyTypeBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeTextView tvKeyWord;

    @NonNull
    public final ShapeTextView tvProductCode;

    private PopupSearchKeyTypeBinding(
            @NonNull ShapeLinearLayout rootView,
            @NonNull ShapeTextView tvKeyWord,
            @NonNull ShapeTextView tvProductCode) {
        this.rootView = rootView;
        this.tvKeyWord = tvKeyWord;
        this.tvProductCode = tvProductCode;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSearchKeyTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and its layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSearchKeyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing false returns the inflated root rather than parent; with attachToParent true and
        // a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.popup_search_key_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSearchKeyTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // tv_key_word is checked before tv_product_code, so if both are missing only
            // tv_key_word is reported.
            id = R.id.tv_key_word;
            ShapeTextView tvKeyWord = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyWord == null) {
                break missingId;
            }

            id = R.id.tv_product_code;
            ShapeTextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCode == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ShapeLinearLayout.
            return new PopupSearchKeyTypeBinding((ShapeLinearLayout) rootView, tvKeyWord, tvProductCode);
        }
        // id still holds the failed lookup, giving a message such as package:id/tv_product_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
