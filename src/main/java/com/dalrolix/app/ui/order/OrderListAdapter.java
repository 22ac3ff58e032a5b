/*
 * Multi-type adapter for the order list that uses SingleProductProvider for orders with exactly
 * one item and MultiProductProvider for all others. It also registers the nine action view ids so
 * a child-click listener set on this adapter receives taps on them.
 */
package com.dalrolix.app.ui.order;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.Order;

import java.util.List;

public class OrderListAdapter extends BaseProviderMultiAdapter<Order> {

    /**
     * These values must match what the two providers return from getItemViewType.
     */
    public static final int TYPE_SINGLE = 88;
    public static final int TYPE_MULTI = 99;

    public OrderListAdapter() {
        addItemProvider(new SingleProductProvider());
        addItemProvider(new MultiProductProvider());
        addChildClickViewIds(R.id.tv_more);
        addChildClickViewIds(R.id.tv_view_invoice);
        addChildClickViewIds(R.id.tv_track_express);
        addChildClickViewIds(R.id.tv_download_register_cert);
        addChildClickViewIds(R.id.tv_delete_order);
        addChildClickViewIds(R.id.tv_cancel_order);
        addChildClickViewIds(R.id.tv_buy_again);
        addChildClickViewIds(R.id.tv_pay_now);
        addChildClickViewIds(R.id.tv_confirm_receive);
    }

    @Override
    protected int getItemType(@NonNull List<? extends Order> list, int i) {
        // An order with zero items or more than one item gets the multi layout. A null orderitem
        // list throws here.
        if (list.get(i).orderitem.size() == 1) {
            return TYPE_SINGLE;
        } else {
            return TYPE_MULTI;
        }
    }
}
