/*
 * Binds the order invoice receiver layout, which holds four ConstraintLayout containers and four
 * TextViews. inflate loads R.layout.layout_order_invoice_receiver and hands the root to bind. bind
 * resolves the eight child views by id in the order written and returns them with the root cast to
 * ConstraintLayout. Every public field is non-null once bind returns, because any failed lookup
 * throws before the constructor runs.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

/**
 * <p>布局视图绑定类</p>
 */
public final class LayoutOrderInvoiceReceiverBinding implements ViewBinding {
    /**
     * Returned as is by getRoot. Its type is fixed by the cast in bind, so the layout's top
     * element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clReceiveAddress;

    @NonNull
    public final ConstraintLayout clReceivePhone;

    @NonNull
    public final ConstraintLayout clReceiveUser;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final TextView tvReceiveAddress;

    @NonNull
    public final TextView tvReceivePhone;

    @NonNull
    public final TextView tvReceiveUserName;

    @NonNull
    public final TextView tvTrack;

    /**
     * Private, so instances come only from bind, which has already rejected a null for each
     * argument.
     */
    private LayoutOrderInvoiceReceiverBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clReceiveAddress, @NonNull ConstraintLayout clReceivePhone,
            @NonNull ConstraintLayout clReceiveUser, @NonNull ConstraintLayout clTitle,
            @NonNull TextView tvReceiveAddress, @NonNull TextView tvReceivePhone,
            @NonNull TextView tvReceiveUserName, @NonNull TextView tvTrack) {
        this.rootView = rootView;
        this.clReceiveAddress = clReceiveAddress;
        this.clReceivePhone = clReceivePhone;
        this.clReceiveUser = clReceiveUser;
        this.clTitle = clTitle;
        this.tvReceiveAddress = tvReceiveAddress;
        this.tvReceivePhone = tvReceivePhone;
        this.tvReceiveUserName = tvReceiveUserName;
        this.tvTrack = tvTrack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderInvoiceReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderInvoiceReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true, so inflate returns the inflated
        // root and not the parent. The explicit addView then attaches it. Passing attachToParent
        // as true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_order_invoice_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderInvoiceReceiverBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.cl_receive_address;
            // Each lookup searches the root's descendants only. A view found under this id but of
            // a different class fails the implicit cast to the local's type with a
            // ClassCastException.
            ConstraintLayout clReceiveAddress = ViewBindings.findChildViewById(rootView, id);
            if (clReceiveAddress == null) {
                break missingId;
            }

            id = R.id.cl_receive_phone;
            ConstraintLayout clReceivePhone = ViewBindings.findChildViewById(rootView, id);
            if (clReceivePhone == null) {
                break missingId;
            }

            id = R.id.cl_receive_user;
            ConstraintLayout clReceiveUser = ViewBindings.findChildViewById(rootView, id);
            if (clReceiveUser == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.tv_receive_address;
            TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveAddress == null) {
                break missingId;
            }

            id = R.id.tv_receive_phone;
            TextView tvReceivePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivePhone == null) {
                break missingId;
            }

            id = R.id.tv_receive_user_name;
            TextView tvReceiveUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveUserName == null) {
                break missingId;
            }

            id = R.id.tv_track;
            TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
            if (tvTrack == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. A root that is not a ConstraintLayout
            // throws a ClassCastException here instead of the missing-view error.
            return new LayoutOrderInvoiceReceiverBinding((ConstraintLayout) rootView, clReceiveAddress, clReceivePhone, clReceiveUser, clTitle, tvReceiveAddress, tvReceivePhone, tvReceiveUserName, tvTrack);
        }
        // If every view from cl_receive_address to tv_receive_user_name is found but tv_track is
        // not, id is still R.id.tv_track. getResourceName then turns it into the full
        // package:id/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
