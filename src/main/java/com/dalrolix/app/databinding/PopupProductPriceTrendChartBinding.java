/*
 * Inflates popup_product_price_trend_chart and binds two descendants of its ShapeLinearLayout
 * root: an AppCompatImageView and a LineChart. The inflate overloads produce the view tree and
 * pass it to bind, which requires both ids before building the object. The chart is only located
 * here; its setup and data are left to whoever holds the binding.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrolix.app.R;

public final class PopupProductPriceTrendChartBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LineChart lineChart;

    private PopupProductPriceTrendChartBinding(
            @NonNull ShapeLinearLayout rootView,
            @NonNull AppCompatImageView ivClose,
            @NonNull LineChart lineChart) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.lineChart = lineChart;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupProductPriceTrendChartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no layout params from its layout_ attributes
        // until a caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupProductPriceTrendChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The inflater never attaches, so its return value is the inflated root; addView attaches
        // only on request, and with a null parent it throws NullPointerException.
        View root = inflater.inflate(R.layout.popup_product_price_trend_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupProductPriceTrendChartBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the shared error path can name the view that was
        // missing.
        int id;
        missingId:
        {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // LineChart is resolved by id like any other view; a view with this id of another
            // class fails the assignment with ClassCastException.
            id = R.id.line_chart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded.
            return new PopupProductPriceTrendChartBinding((ShapeLinearLayout) rootView, ivClose, lineChart);
        }
        // For a missing line_chart the exception message ends with its resource name in the form
        // package:id/line_chart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
