/*
 * Binds an order that OrderListAdapter marks as TYPE_MULTI: the status label, which action buttons
 * are visible, the store logo and name, a styled amount line, and a nested list of item cover
 * images. Each status branch first hides all nine action views through hideAll and then shows its
 * own subset, because row views are reused between orders. Tapping any image in the nested list
 * opens the order detail route for the whole order.
 */
package com.dalrolix.app.ui.order;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.Order;
import com.dalrolix.app.http.res.OrderItem;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

public class MultiProductProvider extends BaseItemProvider<Order> {
    @Override
    public int getItemViewType() {
        return OrderListAdapter.TYPE_MULTI;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_order_item_multi_product;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder,@NonNull  Order order) {

        // 订单状态，100:已取消，101:待付款，102:已支付，104:已出库，105:待收货，106：已完成
        TextView tvStatus = baseViewHolder.getView(R.id.tv_status);
        // Any status other than the six listed matches no branch, so neither the label nor the
        // buttons are changed.
        if (order.order_status == 100) {
            tvStatus.setText("已取消");
            hideAll(baseViewHolder);
            baseViewHolder.setVisible(R.id.tv_delete_order, true);
            baseViewHolder.setVisible(R.id.tv_buy_again, true);
        } else if (order.order_status == 101) {
            tvStatus.setText("待付款");
            hideAll(baseViewHolder);
            baseViewHolder.setVisible(R.id.tv_cancel_order, true);
            baseViewHolder.setVisible(R.id.tv_pay_now, true);
        } else if (order.order_status == 102) {
            tvStatus.setText("已支付");
            hideAll(baseViewHolder);
            baseViewHolder.setVisible(R.id.tv_download_register_cert, true);
            baseViewHolder.setVisible(R.id.tv_cancel_order, true);
        } else if (order.order_status == 104) {
            tvStatus.setText("已出库");
            hideAll(baseViewHolder);
            baseViewHolder.setVisible(R.id.tv_download_register_cert, true);
            baseViewHolder.setVisible(R.id.tv_cancel_order, true);
        } else if (order.order_status == 105) {
            tvStatus.setText("待收货");
            hideAll(baseViewHolder);
            baseViewHolder.setVisible(R.id.tv_download_register_cert, true);
            baseViewHolder.setVisible(R.id.tv_track_express, true);
            baseViewHolder.setVisible(R.id.tv_confirm_receive, true);
        } else if (order.order_status == 106) {
            tvStatus.setText("已完成");
            hideAll(baseViewHolder);
            baseViewHolder.setVisible(R.id.tv_more, true);
            baseViewHolder.setVisible(R.id.tv_view_invoice, true);
            baseViewHolder.setVisible(R.id.tv_download_register_cert, true);
            baseViewHolder.setVisible(R.id.tv_buy_again, true);
        }

        ((SimpleDraweeView) baseViewHolder.getView(R.id.iv_store_icon))
                .setImageURI(order.seller_logo_url);
        baseViewHolder.setText(R.id.tv_store_name, order.seller_abbr);

        // A pay_status of 0 gives the payable-amount label. Any other value gives the paid-amount
        // label.
        String payLabel = order.pay_status == 0 ? "应付金额" : "实付金额";
        // SpanUtils applies each style to the text just appended. The label is 14sp, the currency
        // sign is 14sp bold, and the amount is 16sp bold. NumberUtils.format with 2 digits turns
        // 12.5 into "12.50".
        SpannableStringBuilder stringBuilder = new SpanUtils()
                .append(payLabel)
                .setFontSize(14, true)
                .append("￥")
                .setFontSize(14, true)
                .setBold()
                .append(NumberUtils.format(order.settle_amount, 2))
                .setFontSize(16, true)
                .setBold()
                .create();
        baseViewHolder.setText(R.id.tv_order_pay_money, stringBuilder);

        if (CollectionUtils.isNotEmpty(order.orderitem)) {
            RecyclerView rvProduct = baseViewHolder.getView(R.id.rv_product);
            // A new item adapter is created on each bind, so it holds only this order's items.
            ProductAdapter productAdapter = new ProductAdapter();
            productAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
                // The cast adds nothing; the check only requires the provider to be attached to an
                // adapter. Every tapped image passes the order id, not its own position.
                if ((OrderListAdapter) getAdapter() != null) {
                    ARouter.getInstance()
                            .build("/order/order_detail")
                            .withString("orderId",order.id)
                            .navigation();
                }
            });
            // A reused row already carries the decoration from an earlier bind. Adding it again
            // would stack more spacing each time.
            if (rvProduct.getItemDecorationCount() == 0) {
                rvProduct.addItemDecoration(new DefaultItemDecoration(
                        ColorUtils.getColor(R.color.transparent),
                        SizeUtils.dp2px(15),
                        0));
            }
            rvProduct.setAdapter(productAdapter);
            productAdapter.setList(order.orderitem);
        } else {
            ((RecyclerView) baseViewHolder.getView(R.id.rv_product)).setAdapter(null);
        }
    }

    /**
     * Sets all nine action views to gone, so each status branch starts from none shown and makes
     * only its own buttons visible.
     */
    private void hideAll(BaseViewHolder baseViewHolder) {
        baseViewHolder.setGone(R.id.tv_view_invoice, true);
        baseViewHolder.setGone(R.id.tv_track_express, true);
        baseViewHolder.setGone(R.id.tv_download_register_cert, true);
        baseViewHolder.setGone(R.id.tv_delete_order, true);
        baseViewHolder.setGone(R.id.tv_cancel_order, true);
        baseViewHolder.setGone(R.id.tv_buy_again, true);
        baseViewHolder.setGone(R.id.tv_pay_now, true);
        baseViewHolder.setGone(R.id.tv_confirm_receive, true);
        baseViewHolder.setGone(R.id.tv_more, true);
    }

    /**
     * Binds only the small cover image of each item in the nested list.
     */
    private static class ProductAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {

        public ProductAdapter() {
            super(R.layout.layout_order_item_multi_product_cell);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder,@NonNull  OrderItem orderItem) {
            ((SimpleDraweeView) baseViewHolder.getView(R.id.iv_product_cover))
                    .setImageURI(orderItem.small_pic);
        }
    }
}
