/*
 * Inflates or wraps the layout_product_detail_other_buy view tree and exposes its LinearLayout
 * root, a RecyclerView and a TextView as final fields. Both inflate overloads route through bind,
 * which builds the instance only when both child views exist.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

public final class LayoutProductDetailOtherBuyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvOtherBuy;

    @NonNull
    public final TextView tvOtherBuyTitle;

    /**
     * Private, so instances come only from bind after both lookups and the root cast have
     * succeeded.
     */
    private LayoutProductDetailOtherBuyBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvOtherBuy, @NonNull TextView tvOtherBuyTitle) {
        this.rootView = rootView;
        this.rvOtherBuy = rvOtherBuy;
        this.tvOtherBuyTitle = tvOtherBuyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductDetailOtherBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductDetailOtherBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params here but the view is attached only by the explicit
        // addView; attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_product_detail_other_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductDetailOtherBuyBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error can name it.
        int id;
        // The recycler view is checked first, so if both children were absent the error would name
        // rv_other_buy.
        missingId: {
            id = R.id.rv_other_buy;
            RecyclerView rvOtherBuy = ViewBindings.findChildViewById(rootView, id);
            if (rvOtherBuy == null) {
                break missingId;
            }

            id = R.id.tv_other_buy_title;
            TextView tvOtherBuyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherBuyTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new LayoutProductDetailOtherBuyBinding((LinearLayout) rootView, rvOtherBuy, tvOtherBuyTitle);
        }
        // Only a break reaches this line, and the id it reports is the one that failed last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
