/*
 * Holds typed references to the views of the product message layout: paired left and right
 * containers, cover images and name texts, two head images, a time text and a read-status text,
 * plus the root ConstraintLayout. An instance comes from inflate, which loads the layout resource,
 * adds it to a parent only on request and then calls bind, or from bind called directly on a view
 * inflated elsewhere. bind looks up each required child by ID in a fixed order and builds the
 * binding only if all ten exist. The first missing ID ends the chain, and its resource name is put
 * into a NullPointerException.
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
 * Each public field is a child that bind found under the root; the root itself is kept private and
 * reached through getRoot.
 */
public final class LayoutMessageProductBinding implements ViewBinding {
    public final ShapeConstraintLayout clProductLeft;
    public final ShapeConstraintLayout clProductRight;
    public final SimpleDraweeView ivCoverLeft;
    public final SimpleDraweeView ivCoverRight;
    public final SimpleDraweeView ivHeadLeft;
    public final SimpleDraweeView ivHeadRight;
    private final ConstraintLayout rootView;
    public final TextView tvMessageTime;
    public final TextView tvProductNameLeft;
    public final TextView tvProductNameRight;
    public final TextView tvReadStatus;

    /**
     * Private, so bind is the only way to build an instance, and bind passes only non-null views.
     */
    private LayoutMessageProductBinding(ConstraintLayout rootView, ShapeConstraintLayout clProductLeft, ShapeConstraintLayout clProductRight, SimpleDraweeView ivCoverLeft, SimpleDraweeView ivCoverRight, SimpleDraweeView ivHeadLeft, SimpleDraweeView ivHeadRight, TextView tvMessageTime, TextView tvProductNameLeft, TextView tvProductNameRight, TextView tvReadStatus) {
        this.rootView = rootView;
        this.clProductLeft = clProductLeft;
        this.clProductRight = clProductRight;
        this.ivCoverLeft = ivCoverLeft;
        this.ivCoverRight = ivCoverRight;
        this.ivHeadLeft = ivHeadLeft;
        this.ivHeadRight = ivHeadRight;
        this.tvMessageTime = tvMessageTime;
        this.tvProductNameLeft = tvProductNameLeft;
        this.tvProductNameRight = tvProductNameRight;
        this.tvReadStatus = tvReadStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the view is inflated standalone and the caller must add
     * getRoot() to a hierarchy itself.
     */
    public static LayoutMessageProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMessageProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always runs with attach set to false, so the returned View is the layout's own
        // root rather than the parent. That root is what bind must search. The parent, when given,
        // only supplies layout parameters, and attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_message_product, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMessageProductBinding bind(View rootView) {
        // id is updated before every lookup, so when the chain stops it still holds the ID that
        // failed.
        int id = R.id.cl_product_left;
        // findChildViewById searches rootView's descendants. Each cast assumes the layout declares
        // that view type, otherwise a ClassCastException is thrown.
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (shapeConstraintLayout != null) {
            id = R.id.cl_product_right;
            ShapeConstraintLayout shapeConstraintLayout2 = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (shapeConstraintLayout2 != null) {
                id = R.id.iv_cover_left;
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
                if (simpleDraweeView != null) {
                    id = R.id.iv_cover_right;
                    SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
                    if (simpleDraweeView2 != null) {
                        id = R.id.iv_head_left;
                        SimpleDraweeView simpleDraweeView3 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
                        if (simpleDraweeView3 != null) {
                            id = R.id.iv_head_right;
                            SimpleDraweeView simpleDraweeView4 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
                            if (simpleDraweeView4 != null) {
                                id = R.id.tv_message_time;
                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView != null) {
                                    id = R.id.tv_product_name_left;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView2 != null) {
                                        id = R.id.tv_product_name_right;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView3 != null) {
                                            id = R.id.tv_read_status;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView4 != null) {
                                                // Reached only when all ten lookups succeed;
                                                // rootView itself must be a ConstraintLayout or this
                                                // cast throws.
                                                return new LayoutMessageProductBinding((ConstraintLayout) rootView, shapeConstraintLayout, shapeConstraintLayout2, simpleDraweeView, simpleDraweeView2, simpleDraweeView3, simpleDraweeView4, textView, textView2, textView3, textView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_message_time is absent, the six lookups before it succeed and id was
        // set to R.id.tv_message_time at the start of that step. Its full resource name is then
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
