/*
 * Binds an order that has a single item. The status label, action buttons, store and amount are
 * set the same way as for multi-item orders, followed by the first item's cover, name, quantity,
 * price and model. Tapping the row opens the order detail route with the order id.
 */
package com.dalrolix.app.ui.order;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.Order;
import com.dalrolix.app.http.res.OrderItem;

public class SingleProductProvider extends BaseItemProvider<Order> {
    @Override
    public int getItemViewType() {
        return OrderListAdapter.TYPE_SINGLE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_order_item_single_product;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder,@NonNull  Order order) {
        // 订单状态，100:已取消，101:待付款，102:已支付，104:已出库，105:待收货，106：已完成
        TextView tvStatus = baseViewHolder.getView(R.id.tv_status);
        // Any status other than the six listed matches no branch, so the label and buttons keep
        // whatever an earlier bind set.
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

        // A pay_status of 0 selects the payable-amount label; any other value selects the
        // paid-amount label.
        String payLabel = order.pay_status == 0 ? "应付金额" : "实付金额";
        // The label is 14sp, the currency sign is 14sp bold, and the amount is 16sp bold with two
        // decimals, so 12.5 shows as "12.50".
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

        // 设置商品内容
        if (CollectionUtils.isNotEmpty(order.orderitem)) {
            // Only the first item is shown. The adapter sends orders here only when they have
            // exactly one item.
            OrderItem orderItem = order.orderitem.get(0);
            ((SimpleDraweeView) baseViewHolder.getView(R.id.iv_product_cover))
                    .setImageURI(orderItem.small_pic);
            baseViewHolder.setText(R.id.tv_product_name, orderItem.product_name);
            // A quantity of 3 shows as "x3", and a sale_price of 19.9 shows as "￥19.90".
            baseViewHolder.setText(R.id.tv_product_count, "x" + orderItem.product_num);
            baseViewHolder.setText(R.id.tv_product_price, "￥" + NumberUtils.format(orderItem.sale_price, 2));
            baseViewHolder.setText(R.id.tv_model,orderItem.model);
        }
    }

    /**
     * Sets all nine action views to gone so each status branch shows only its own subset.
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
     * A tap on the row itself, not on a registered child view, opens the order detail for this
     * order id.
     */
    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view,@NonNull  Order data, int position) {
        ARouter.getInstance()
                .build("/order/order_detail")
                .withString("orderId",data.id)
                .navigation();
    }
}
