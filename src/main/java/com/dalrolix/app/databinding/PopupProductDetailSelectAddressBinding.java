/*
 * Inflates popup_product_detail_select_address and binds three descendants of its
 * ShapeConstraintLayout root: a RecyclerView, a ShapeTextView and a TextView. Every path through
 * inflate reaches bind, which either returns a fully populated instance or throws before any
 * object is built.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupProductDetailSelectAddressBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvAddress;

    @NonNull
    public final ShapeTextView tvSelectAddress;

    @NonNull
    public final TextView tvTitle;

    private PopupProductDetailSelectAddressBinding(
            @NonNull ShapeConstraintLayout rootView,
            @NonNull RecyclerView rvAddress,
            @NonNull ShapeTextView tvSelectAddress,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvAddress = rvAddress;
        this.tvSelectAddress = tvSelectAddress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupProductDetailSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached and the root's layout_ attributes are not
        // applied; the caller adds the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupProductDetailSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // Attachment is never delegated to the inflater; this keeps the return value the inflated
        // root, and the manual addView below becomes the only way the view gets attached.
        View root = inflater.inflate(R.layout.popup_product_detail_select_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupProductDetailSelectAddressBinding bind(@NonNull View rootView) {
        // Lookups run in the order rv_address, tv_select_address, tv_title; if several are absent,
        // only the first one in this order is reported.
        int id;
        missingId:
        {
            id = R.id.rv_address;
            RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvAddress == null) {
                break missingId;
            }

            id = R.id.tv_select_address;
            // findChildViewById returns the type the variable asks for. A view that has this id
            // but a different class therefore fails here with ClassCastException, not with the
            // missing-view error.
            ShapeTextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAddress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null.
            return new PopupProductDetailSelectAddressBinding((ShapeConstraintLayout) rootView, rvAddress, tvSelectAddress,
                    tvTitle);
        }
        // Reached only through one of the breaks; id still holds the last id that was tried, which
        // is the one that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
