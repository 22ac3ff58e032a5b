/*
 * Binds the order invoice progress layout: inflate loads R.layout.layout_order_invoice_progress
 * and passes its root to bind. bind looks up three step ImageViews and one ShapeView by id and
 * stores them in final fields, with the root cast to ConstraintLayout. A failed lookup throws a
 * NullPointerException that names the first id it could not find.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.dalrolix.app.R;

/**
 * <p>布局视图绑定类</p>
 */
public final class LayoutOrderInvoiceProgressBinding implements ViewBinding {
    /**
     * Cast once in bind, so a layout whose root is not a ConstraintLayout fails there with a
     * ClassCastException instead of later in getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivStep1;

    @NonNull
    public final ImageView ivStep2;

    @NonNull
    public final ImageView ivStep3;

    @NonNull
    public final ShapeView vProgress;

    private LayoutOrderInvoiceProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull ImageView ivStep3,
            @NonNull ShapeView vProgress) {
        this.rootView = rootView;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.vProgress = vProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderInvoiceProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and stays detached, so it gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderInvoiceProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is the view bind must cast. A given parent still supplies layout params. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_order_invoice_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderInvoiceProgressBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.iv_step_1;
            // findChildViewById searches only the root's descendants. Its result is cast to the
            // local's type, so a view with this id but another class throws a ClassCastException.
            ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStep1 == null) {
                break missingId;
            }

            id = R.id.iv_step_2;
            ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStep2 == null) {
                break missingId;
            }

            id = R.id.iv_step_3;
            ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStep3 == null) {
                break missingId;
            }

            id = R.id.v_progress;
            ShapeView vProgress = ViewBindings.findChildViewById(rootView, id);
            if (vProgress == null) {
                break missingId;
            }

            return new LayoutOrderInvoiceProgressBinding((ConstraintLayout) rootView, ivStep1,
                    ivStep2, ivStep3, vProgress);
        }
        // id still holds the last id tried. If iv_step_1 and iv_step_2 are found but iv_step_3 is
        // not, the message names iv_step_3 in its package:id/entry resource form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
