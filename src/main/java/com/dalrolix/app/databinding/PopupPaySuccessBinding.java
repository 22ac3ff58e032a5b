/*
 * Inflates or wraps the popup_pay_success view tree and exposes its ConstraintLayout root and
 * eight descendant views as final fields, including a TitleBar, a LinearLayout and two
 * ShapeTextView instances. Both inflate overloads hand the inflated root to bind, which looks up
 * each child in a fixed order and constructs the binding only if none is missing. The first absent
 * view stops the lookups and raises a NullPointerException carrying its resource name.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class PopupPaySuccessBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; holds the view passed to bind after it has been cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSuccess;

    @NonNull
    public final LinearLayout llOrderInfo;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView tvDownloadRegisterCert;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvSuccess;

    @NonNull
    public final ShapeTextView tvViewOrderDetail;

    /**
     * Private, so every instance comes from bind with all eight lookups and the root cast already
     * successful.
     */
    private PopupPaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSuccess,
            @NonNull LinearLayout llOrderInfo, @NonNull TitleBar titleBar,
            @NonNull ShapeTextView tvDownloadRegisterCert, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvOrderTime, @NonNull TextView tvSuccess,
            @NonNull ShapeTextView tvViewOrderDetail) {
        this.rootView = rootView;
        this.ivSuccess = ivSuccess;
        this.llOrderInfo = llOrderInfo;
        this.titleBar = titleBar;
        this.tvDownloadRegisterCert = tvDownloadRegisterCert;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderTime = tvOrderTime;
        this.tvSuccess = tvSuccess;
        this.tvViewOrderDetail = tvViewOrderDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root receives no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params; the view is attached solely by the
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPaySuccessBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error can name it.
        int id;
        // A null lookup breaks out of this block with id still holding the failed resource id,
        // skipping the return inside it.
        missingId: {
            // Lookups follow field order, so with both title_bar and tv_order_time missing the
            // error would report title_bar.
            id = R.id.iv_success;
            ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccess == null) {
                break missingId;
            }

            id = R.id.ll_order_info;
            LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (llOrderInfo == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_download_register_cert;
            ShapeTextView tvDownloadRegisterCert = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadRegisterCert == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_success;
            TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccess == null) {
                break missingId;
            }

            id = R.id.tv_view_order_detail;
            ShapeTextView tvViewOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvViewOrderDetail == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, regardless of
            // whether all children were found.
            return new PopupPaySuccessBinding((ConstraintLayout) rootView, ivSuccess, llOrderInfo, titleBar,
                    tvDownloadRegisterCert, tvOrderNumber, tvOrderTime, tvSuccess, tvViewOrderDetail);
        }
        // Reached only after a break; getResourceName yields the package:type/name string used in
        // the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
