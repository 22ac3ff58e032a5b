/*
 * Binds the thirteen child views of the activity_store_category_product layout to typed final
 * fields, so callers reach them without repeated lookups. Both inflate overloads turn the layout
 * into a view tree and pass its root to bind. bind looks up each id in a fixed order and builds an
 * instance only when every view is found. On the first null lookup it stops and throws, naming
 * that id, so a returned binding never holds a null view reference. getRoot hands back the
 * ConstraintLayout the lookups were made from.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public final class ActivityStoreCategoryProductBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout clFilter;

@NonNull
public final ImageView ivEvaluateCount;

@NonNull
public final ImageView ivSalesVolume;

@NonNull
public final LinearLayout llComposite;

@NonNull
public final LinearLayout llEvaluate;

@NonNull
public final LinearLayout llFilterBar;

@NonNull
public final LinearLayout llSalesVolume;

@NonNull
public final PageRefreshLayout refreshLayout;

@NonNull
public final RecyclerView rvProduct;

@NonNull
public final TitleBar titleBar;

@NonNull
public final ShapeTextView tvComposite;

@NonNull
public final ShapeTextView tvEvaluateCount;

@NonNull
public final ShapeTextView tvSalesVolume;

/**
 * Private, so instances come only from bind, after all thirteen lookups have succeeded. The
 * parameter order must match the argument order of the call at the end of bind.
 */
private ActivityStoreCategoryProductBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout clFilter, @NonNull ImageView ivEvaluateCount,
                                            @NonNull ImageView ivSalesVolume, @NonNull LinearLayout llComposite,
                                            @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llFilterBar,
                                            @NonNull LinearLayout llSalesVolume,
                                            @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvProduct,
                                            @NonNull TitleBar titleBar, @NonNull ShapeTextView tvComposite,
                                            @NonNull ShapeTextView tvEvaluateCount,
                                            @NonNull ShapeTextView tvSalesVolume) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.ivEvaluateCount = ivEvaluateCount;
    this.ivSalesVolume = ivSalesVolume;
    this.llComposite = llComposite;
    this.llEvaluate = llEvaluate;
    this.llFilterBar = llFilterBar;
    this.llSalesVolume = llSalesVolume;
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
    this.titleBar = titleBar;
    this.tvComposite = tvComposite;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvSalesVolume = tvSalesVolume;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityStoreCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent until it is
    // added somewhere.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityStoreCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here even when a parent is given. Passing parent lets
    // LayoutInflater build matching layout params, and inflating with attach true would return the
    // parent instead of the new root, which bind needs.
    View root = inflater.inflate(R.layout.activity_store_category_product, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on parent
    // directly.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityStoreCategoryProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block past the return, landing at the throw
    // with id still holding the view that was missing. For example, if cl_filter exists but
    // iv_evaluate_count does not, the block exits at the second check, the message names
    // iv_evaluate_count, and the remaining eleven ids are never looked up.
    missingId:
    {
        id = R.id.cl_filter;
        // findChildViewById searches the views beneath rootView and returns the match typed by
        // this assignment. A view with this id but a different class fails with
        // ClassCastException, not the missing-view message.
        ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
        if (clFilter == null) {
            break missingId;
        }

        id = R.id.iv_evaluate_count;
        ImageView ivEvaluateCount = ViewBindings.findChildViewById(rootView, id);
        if (ivEvaluateCount == null) {
            break missingId;
        }

        id = R.id.iv_sales_volume;
        ImageView ivSalesVolume = ViewBindings.findChildViewById(rootView, id);
        if (ivSalesVolume == null) {
            break missingId;
        }

        id = R.id.ll_composite;
        LinearLayout llComposite = ViewBindings.findChildViewById(rootView, id);
        if (llComposite == null) {
            break missingId;
        }

        id = R.id.ll_evaluate;
        LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
        if (llEvaluate == null) {
            break missingId;
        }

        id = R.id.ll_filter_bar;
        LinearLayout llFilterBar = ViewBindings.findChildViewById(rootView, id);
        if (llFilterBar == null) {
            break missingId;
        }

        id = R.id.ll_sales_volume;
        LinearLayout llSalesVolume = ViewBindings.findChildViewById(rootView, id);
        if (llSalesVolume == null) {
            break missingId;
        }

        id = R.id.refresh_layout;
        PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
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

        id = R.id.tv_composite;
        ShapeTextView tvComposite = ViewBindings.findChildViewById(rootView, id);
        if (tvComposite == null) {
            break missingId;
        }

        id = R.id.tv_evaluate_count;
        ShapeTextView tvEvaluateCount = ViewBindings.findChildViewById(rootView, id);
        if (tvEvaluateCount == null) {
            break missingId;
        }

        id = R.id.tv_sales_volume;
        ShapeTextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
        if (tvSalesVolume == null) {
            break missingId;
        }

        // The cast is the only check on the root's type: a root that is not a ConstraintLayout
        // throws ClassCastException here, after every lookup has passed.
        return new ActivityStoreCategoryProductBinding((ConstraintLayout) rootView, clFilter,
                ivEvaluateCount, ivSalesVolume, llComposite, llEvaluate, llFilterBar, llSalesVolume,
                refreshLayout, rvProduct, titleBar, tvComposite, tvEvaluateCount, tvSalesVolume);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
