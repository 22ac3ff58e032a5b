/*
 * Binds the unknown-message layout, which has paired left and right containers and head images
 * plus a time text and a read-status text. inflate inflates the resource without attaching it,
 * adds it to the parent only on request, then calls bind; bind can also be called on a view
 * inflated elsewhere. bind finds the six children in a fixed order and builds the binding only if
 * each one exists. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalrolix.app.R;

/**
 * Fields are final and assigned once, so a binding stays tied to the view tree it was built from.
 */
public final class LayoutMessageUnknownBinding implements ViewBinding {
    public final ShapeConstraintLayout clUnknownLeft;
    public final ShapeConstraintLayout clUnknownRight;
    public final SimpleDraweeView ivHeadLeft;
    public final SimpleDraweeView ivHeadRight;
    private final ConstraintLayout rootView;
    public final TextView tvMessageTime;
    public final TextView tvReadStatus;

    private LayoutMessageUnknownBinding(ConstraintLayout rootView, ShapeConstraintLayout clUnknownLeft, ShapeConstraintLayout clUnknownRight, SimpleDraweeView ivHeadLeft, SimpleDraweeView ivHeadRight, TextView tvMessageTime, TextView tvReadStatus) {
        this.rootView = rootView;
        this.clUnknownLeft = clUnknownLeft;
        this.clUnknownRight = clUnknownRight;
        this.ivHeadLeft = ivHeadLeft;
        this.ivHeadRight = ivHeadRight;
        this.tvMessageTime = tvMessageTime;
        this.tvReadStatus = tvReadStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut for a detached inflation; the caller attaches getRoot() to a hierarchy later.
     */
    public static LayoutMessageUnknownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMessageUnknownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if non-null, only shapes layout parameters here. Passing false keeps the
        // return value the layout's root, so bind searches the right tree.
        View root = inflater.inflate(R.layout.layout_message_unknown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMessageUnknownBinding bind(View rootView) {
        // The containers are looked up first; a missing cl_unknown_left ends the chain immediately
        // with id still set to it.
        int id = R.id.cl_unknown_left;
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (shapeConstraintLayout != null) {
            id = R.id.cl_unknown_right;
            ShapeConstraintLayout shapeConstraintLayout2 = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (shapeConstraintLayout2 != null) {
                id = R.id.iv_head_left;
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
                if (simpleDraweeView != null) {
                    id = R.id.iv_head_right;
                    SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
                    if (simpleDraweeView2 != null) {
                        id = R.id.tv_message_time;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = R.id.tv_read_status;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                // Reached only after all six lookups return non-null; rootView
                                // must itself be a ConstraintLayout.
                                return new LayoutMessageUnknownBinding((ConstraintLayout) rootView, shapeConstraintLayout, shapeConstraintLayout2, simpleDraweeView, simpleDraweeView2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that returned null, since each step assigns it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
