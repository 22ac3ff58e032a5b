/*
 * Inflates popup_protocol and binds five descendants of its ShapeLinearLayout root: four TextViews
 * and one plain View. The inflate overloads hand the inflated root to bind, which checks the five
 * ids in order. A missing id throws a NullPointerException carrying its resource name, and the
 * private constructor runs only when every view was found.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class PopupProtocolBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNotAgree;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBase;

    private PopupProtocolBinding(
            @NonNull ShapeLinearLayout rootView,
            @NonNull TextView tvAgree,
            @NonNull TextView tvContent,
            @NonNull TextView tvNotAgree,
            @NonNull TextView tvTitle,
            @NonNull View vBase) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvNotAgree = tvNotAgree;
        this.tvTitle = tvTitle;
        this.vBase = vBase;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and without parent layout params; the caller attaches getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // false here keeps the inflated root as the return value even when attaching; attachment
        // happens only through the addView below.
        View root = inflater.inflate(R.layout.popup_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupProtocolBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so the throw after the block always names the
        // first missing view in the order tv_agree, tv_content, tv_not_agree, tv_title, v_base.
        int id;
        missingId:
        {
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_not_agree;
            TextView tvNotAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvNotAgree == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Checked last, so if v_base and tv_agree are both absent, only tv_agree is reported.
            id = R.id.v_base;
            View vBase = ViewBindings.findChildViewById(rootView, id);
            if (vBase == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ShapeLinearLayout.
            return new PopupProtocolBinding((ShapeLinearLayout) rootView, tvAgree, tvContent, tvNotAgree, tvTitle,
                    vBase);
        }
        // Runs only after a break, with id still set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
