/*
 * Binds the activity_frequent_buy_list layout to its root and eleven required child views: a
 * ConstraintLayout, two ImageViews, a LinearLayout, a PageRefreshLayout, two RecyclerViews, the
 * title bar, two ShapeTextViews and a TextView. Both inflate overloads build the tree and pass it
 * to bind, which checks each id in turn. Any binding that is returned therefore holds every view;
 * otherwise bind throws with the first missing resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class ActivityFrequentBuyListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout inside the root, found by id like the other children. It is not
     * the root itself.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final ImageView ivCheckboxAll;

    @NonNull
    public final LinearLayout llCheck;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    /**
     * rvIndicator and rvProduct are separate RecyclerViews, each found by its own id. This binding
     * sets neither an adapter nor a layout manager on them.
     */
    @NonNull
    public final RecyclerView rvIndicator;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView tvJoinCart;

    @NonNull
    public final ShapeTextView tvShoppingCount;

    @NonNull
    public final TextView tvTotalMoney;

    /**
     * Only bind calls this constructor, so every argument has already passed a null check.
     */
    private ActivityFrequentBuyListBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout clBottom, @NonNull ImageView ivCart,
                                           @NonNull ImageView ivCheckboxAll, @NonNull LinearLayout llCheck,
                                           @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvIndicator,
                                           @NonNull RecyclerView rvProduct, @NonNull TitleBar titleBar,
                                           @NonNull ShapeTextView tvJoinCart, @NonNull ShapeTextView tvShoppingCount,
                                           @NonNull TextView tvTotalMoney) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.ivCart = ivCart;
        this.ivCheckboxAll = ivCheckboxAll;
        this.llCheck = llCheck;
        this.refreshLayout = refreshLayout;
        this.rvIndicator = rvIndicator;
        this.rvProduct = rvProduct;
        this.titleBar = titleBar;
        this.tvJoinCart = tvJoinCart;
        this.tvShoppingCount = tvShoppingCount;
        this.tvTotalMoney = tvTotalMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFrequentBuyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no parent-specific LayoutParams at
        // inflate time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFrequentBuyListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent together with false still lets the inflater read the root's layout_
        // attributes into LayoutParams for that parent. Attaching is left to addView below.
        View root = inflater.inflate(R.layout.activity_frequent_buy_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFrequentBuyListBinding bind(@NonNull View rootView) {
        int id;
        // Example: if ll_check is absent, the first three lookups succeed, id is set to ll_check,
        // findChildViewById returns null, and control jumps to the throw with that id. The seven
        // later views are never searched.
        missingId: {
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.iv_cart;
            ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.iv_checkbox_all;
            ImageView ivCheckboxAll = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckboxAll == null) {
                break missingId;
            }

            id = R.id.ll_check;
            LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
            if (llCheck == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_indicator;
            RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (rvIndicator == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_join_cart;
            ShapeTextView tvJoinCart = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinCart == null) {
                break missingId;
            }

            id = R.id.tv_shopping_count;
            ShapeTextView tvShoppingCount = ViewBindings.findChildViewById(rootView, id);
            if (tvShoppingCount == null) {
                break missingId;
            }

            id = R.id.tv_total_money;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            // All eleven children are non-null here. The root is cast, so the layout must have a
            // ConstraintLayout at its top.
            return new ActivityFrequentBuyListBinding((ConstraintLayout) rootView, clBottom, ivCart,
                    ivCheckboxAll, llCheck, refreshLayout, rvIndicator, rvProduct, titleBar,
                    tvJoinCart, tvShoppingCount, tvTotalMoney);
        }
        // The exception is a NullPointerException carrying the resource name, and it is thrown
        // before any binding object exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
