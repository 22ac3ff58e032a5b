/*
 * Wraps the activity_pay_success layout so callers get typed references to its views instead of
 * looking them up one at a time. The two inflate methods build the view tree and hand the root to
 * bind. bind looks up each required id under that root and only calls the private constructor once
 * all of them are found. If any view is missing, it throws a NullPointerException naming the first
 * missing id. Each instance keeps fixed references to the views of a single inflated tree.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed through getRoot. bind stores the same object in main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivSuccess;

    @NonNull
    public final LinearLayout llOrderInfo;

    /**
     * This is the same reference as rootView. bind casts the root itself rather than searching for
     * it, because findChildViewById only looks at the root's children.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView tvBackHome;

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
     * The constructor is private, so instances come only from bind, after every lookup has
     * returned a non-null view. That is why every public field can be read without null checks.
     */
    private ActivityPaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivSuccess,
            @NonNull LinearLayout llOrderInfo, @NonNull ConstraintLayout main, @NonNull StateLayout stateLayout,
            @NonNull TitleBar titleBar, @NonNull ShapeTextView tvBackHome,
            @NonNull ShapeTextView tvDownloadRegisterCert, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvOrderTime, @NonNull TextView tvSuccess, @NonNull ShapeTextView tvViewOrderDetail) {
        this.rootView = rootView;
        this.ivSuccess = ivSuccess;
        this.llOrderInfo = llOrderInfo;
        this.main = main;
        this.stateLayout = stateLayout;
        this.titleBar = titleBar;
        this.tvBackHome = tvBackHome;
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
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container. The root stays detached until the caller adds it, for example through
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The tree is always inflated detached. The parent only supplies layout params, and
        // attaching is done separately by addView. If attachToParent is true, parent must be
        // non-null, or addView is called on null.
        View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block while id still holds the id that failed.
        // Lookups run in declaration order, so when several views are absent, only the first one
        // in this order is reported.
        missingId: {
            id = R.id.iv_success;
            // findChildViewById returns null when no descendant has the id. Its generic result is
            // assigned to the declared type, so a view of an incompatible class under this id
            // throws ClassCastException instead.
            AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccess == null) {
                break missingId;
            }

            id = R.id.ll_order_info;
            LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (llOrderInfo == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a ConstraintLayout. It runs
            // only after iv_success and ll_order_info have been found, so a missing one of those
            // two is reported first.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.state_layout;
            StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_back_home;
            ShapeTextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
            if (tvBackHome == null) {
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

            return new ActivityPaySuccessBinding((ConstraintLayout) rootView, ivSuccess, llOrderInfo, main,
                    stateLayout, titleBar, tvBackHome, tvDownloadRegisterCert, tvOrderNumber, tvOrderTime, tvSuccess,
                    tvViewOrderDetail);
        }
        // If, for example, every view through tv_order_number was found but tv_order_time is
        // absent, id still holds R.id.tv_order_time. The message then ends in the resource name
        // "...:id/tv_order_time", in the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
