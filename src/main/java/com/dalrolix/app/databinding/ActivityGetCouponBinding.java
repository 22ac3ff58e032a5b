/*
 * Binds the activity_get_coupon layout to its root, a PageRefreshLayout, a RecyclerView, the title
 * bar and a ShapeTextView. inflate produces the view tree and bind resolves the four children by
 * id, throwing if any is missing, so a binding that is returned is always fully populated.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityGetCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCoupon;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView tvGetAll;

    /**
     * Private, so instances come only from bind, which ensures that none of these arguments is
     * null.
     */
    private ActivityGetCouponBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvCoupon,
                                     @NonNull TitleBar titleBar, @NonNull ShapeTextView tvGetAll) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvCoupon = rvCoupon;
        this.titleBar = titleBar;
        this.tvGetAll = tvGetAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created detached and without parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGetCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_get_coupon, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation and before binding, so bind sees the same root
            // either way. A null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGetCouponBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces nested ifs: every failed lookup jumps straight past the
        // return, with id naming the view that was not found.
        missingId: {
            id = R.id.refresh_layout;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_coupon;
            RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rvCoupon == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Checked last. If only tv_get_all is absent, the three earlier views are found and
            // the exception names tv_get_all.
            id = R.id.tv_get_all;
            ShapeTextView tvGetAll = ViewBindings.findChildViewById(rootView, id);
            if (tvGetAll == null) {
                break missingId;
            }

            return new ActivityGetCouponBinding((ConstraintLayout) rootView, refreshLayout, rvCoupon,
                    titleBar, tvGetAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
