/*
 * Inflates popup_product_detail_select_other_address and binds six descendants of its
 * ShapeConstraintLayout root: a ConstraintLayout, a RecyclerView, three ShapeTextViews and a
 * TextView. The inflate overloads create the view tree, and bind checks all six ids in declaration
 * order before the private constructor runs. Any absent id stops the process with a
 * NullPointerException that names it, so no partly bound instance ever exists.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupProductDetailSelectOtherAddressBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSelectAddress;

    @NonNull
    public final RecyclerView rvAddress;

    @NonNull
    public final ShapeTextView tvAreaName;

    @NonNull
    public final ShapeTextView tvCityName;

    @NonNull
    public final ShapeTextView tvProvinceName;

    @NonNull
    public final TextView tvTitle;

    private PopupProductDetailSelectOtherAddressBinding(
            @NonNull ShapeConstraintLayout rootView,
            @NonNull ConstraintLayout clSelectAddress,
            @NonNull RecyclerView rvAddress,
            @NonNull ShapeTextView tvAreaName,
            @NonNull ShapeTextView tvCityName,
            @NonNull ShapeTextView tvProvinceName,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clSelectAddress = clSelectAddress;
        this.rvAddress = rvAddress;
        this.tvAreaName = tvAreaName;
        this.tvCityName = tvCityName;
        this.tvProvinceName = tvProvinceName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupProductDetailSelectOtherAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the caller is left to add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupProductDetailSelectOtherAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the return value the inflated root rather than
        // the parent, and the addView below performs the attachment when it is requested.
        View root = inflater.inflate(R.layout.popup_product_detail_select_other_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupProductDetailSelectOtherAddressBinding bind(@NonNull View rootView) {
        // The labelled block lets each failed lookup break to one shared throw instead of
        // repeating the message-building code six times.
        int id;
        missingId:
        {
            // Lookup order is fixed: cl_select_address, rv_address, tv_area_name, tv_city_name,
            // tv_province_name, tv_title. If both rv_address and tv_title are missing, rv_address
            // is reported.
            id = R.id.cl_select_address;
            ConstraintLayout clSelectAddress = ViewBindings.findChildViewById(rootView, id);
            if (clSelectAddress == null) {
                break missingId;
            }

            id = R.id.rv_address;
            RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvAddress == null) {
                break missingId;
            }

            id = R.id.tv_area_name;
            ShapeTextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaName == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            ShapeTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tv_province_name;
            ShapeTextView tvProvinceName = ViewBindings.findChildViewById(rootView, id);
            if (tvProvinceName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Constructed only after all six checks pass; the cast fails with ClassCastException
            // if the root element of the layout is not a ShapeConstraintLayout.
            return new PopupProductDetailSelectOtherAddressBinding((ShapeConstraintLayout) rootView, clSelectAddress,
                    rvAddress, tvAreaName, tvCityName, tvProvinceName, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
