/*
 * Binds the text message layout. inflate loads the layout resource, optionally adds it to a
 * parent, and hands the root to bind, which looks up six children by ID in a fixed order and
 * stores them with the root ConstraintLayout. Calling bind on an existing view skips inflation.
 * Any missing child ends the lookup and raises a NullPointerException naming that ID, so no
 * instance is ever returned with a null field.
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
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * The two content views are ShapeTextView rather than plain TextView, so bind casts them to that
 * type.
 */
public final class LayoutMessageTextBinding implements ViewBinding {
    public final SimpleDraweeView ivHeadLeft;
    public final SimpleDraweeView ivHeadRight;
    private final ConstraintLayout rootView;
    public final ShapeTextView tvContentLeft;
    public final ShapeTextView tvContentRight;
    public final TextView tvMessageTime;
    public final TextView tvReadStatus;

    private LayoutMessageTextBinding(ConstraintLayout rootView, SimpleDraweeView ivHeadLeft, SimpleDraweeView ivHeadRight, ShapeTextView tvContentLeft, ShapeTextView tvContentRight, TextView tvMessageTime, TextView tvReadStatus) {
        this.rootView = rootView;
        this.ivHeadLeft = ivHeadLeft;
        this.ivHeadRight = ivHeadRight;
        this.tvContentLeft = tvContentLeft;
        this.tvContentRight = tvContentRight;
        this.tvMessageTime = tvMessageTime;
        this.tvReadStatus = tvReadStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the returned root is detached and is laid out without parent-derived
     * parameters.
     */
    public static LayoutMessageTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMessageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false here, so the returned View is always the inflated root, whatever
        // attachToParent says.
        View root = inflater.inflate(R.layout.layout_message_text, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMessageTextBinding bind(View rootView) {
        // Lookups go in field order, and id always holds the ID of the current lookup for use in
        // the failure message below.
        int id = R.id.iv_head_left;
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
        if (simpleDraweeView != null) {
            id = R.id.iv_head_right;
            SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (simpleDraweeView2 != null) {
                id = R.id.tv_content_left;
                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                if (shapeTextView != null) {
                    id = R.id.tv_content_right;
                    ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                    if (shapeTextView2 != null) {
                        id = R.id.tv_message_time;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = R.id.tv_read_status;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                // Every lookup is non-null here; the cast requires the layout's
                                // root to be a ConstraintLayout.
                                return new LayoutMessageTextBinding((ConstraintLayout) rootView, simpleDraweeView, simpleDraweeView2, shapeTextView, shapeTextView2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form. For example, a missing tv_read_status
        // is reported only after the five earlier lookups have succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
