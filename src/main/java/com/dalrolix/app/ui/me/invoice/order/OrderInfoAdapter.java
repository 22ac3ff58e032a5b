/*
 * Fills a single vlayout section with an order's summary: number, submit time, status label, paid
 * amount and a product preview. The item count picks the preview's shape: a detailed
 * single-product block for exactly one item, a nested list of cover images for more than one, and
 * nothing for none. getItemCount reports a row only once setInfo has stored non-null data, so
 * binding reads info directly.
 */
package com.dalrolix.app.ui.me.invoice.order;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutOrderInvoiceOrderInfoBinding;
import com.dalrolix.app.http.res.OrderInvoiceInfo;
import com.dalrolix.app.http.res.OrderItem;

public class OrderInfoAdapter extends BaseDelegateAdapter<LayoutOrderInvoiceOrderInfoBinding> {

    private OrderInvoiceInfo info;

    /**
     * Only stores the reference; the caller has to refresh the adapter afterwards.
     */
    public void setInfo(OrderInvoiceInfo info) {
        this.info = info;
    }

    @Override
    protected LayoutOrderInvoiceOrderInfoBinding initViewBinding(ViewGroup parent, int viewType) {
        return LayoutOrderInvoiceOrderInfoBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<LayoutOrderInvoiceOrderInfoBinding> holder, int position) {
        holder.binding.tvOrderNumber.setText(info.getOrder_code());
        // millis2String without a pattern uses the utility's default date-time format.
        holder.binding.tvOrderTime.setText(TimeUtils.millis2String(info.getSubmit_time()));

        // Only codes 101, 102, 104, 105 and 106 set a label here.
        switch (info.getOrder_status()) {
            case 101: //101 待付款
                holder.binding.tvOrderStatus.setText("待付款");
                break;
            case 102: //102：已付款
                holder.binding.tvOrderStatus.setText("已付款");
                break;
            case 104: //104：已出库
                holder.binding.tvOrderStatus.setText("已出库");
                break;
            case 105: //105：待收货
                holder.binding.tvOrderStatus.setText("待收货");
                break;
            case 106://106： 已完成
                holder.binding.tvOrderStatus.setText("已完成");
                break;
        }

        // The paid amount appears from status 102 on, and values below it, such as 101, hide it.
        // The label and "￥" are 12sp and the value is 14sp, so an amount of 99 shows as
        // "实付金额￥99.00".
        if (info.getOrder_status() >= 102) {
            holder.binding.tvOrderMoney.setVisibility(View.VISIBLE);
            SpannableStringBuilder tvOrderMoneyText = new SpanUtils()
                    .append("实付金额")
                    .setFontSize(12, true)
                    .append("￥")
                    .setFontSize(12, true)
                    .append(NumberUtils.format(info.getSettle_amount(), 2))
                    .setFontSize(14, true)
                    .create();
            holder.binding.tvOrderMoney.setText(tvOrderMoneyText);
        }else {
            holder.binding.tvOrderMoney.setVisibility(View.GONE);
        }

        // CollectionUtils.size returns 0 for a null list, so a missing item list falls through to
        // the last branch, which hides both blocks.
        if (CollectionUtils.size(info.getOrderitem()) == 1){
            holder.binding.clMultiProduct.setVisibility(View.GONE);
            holder.binding.clSingleProduct.setVisibility(View.VISIBLE);
            OrderItem orderItem = info.getOrderitem().get(0);
            holder.binding.ivProductCover.setImageURI(orderItem.pic_url);
            holder.binding.tvProductName.setText(orderItem.product_name);
            // The quantity gets an "x" prefix, so 2 shows as "x2", and the average price gets two
            // decimals.
            holder.binding.tvProductCount.setText("x"+orderItem.product_num);
            holder.binding.tvProductPrice.setText("￥" + NumberUtils.format(orderItem.average_price,2));
            holder.binding.tvModel.setText(orderItem.model);
        }else if (CollectionUtils.size(info.getOrderitem()) > 1){
            holder.binding.clSingleProduct.setVisibility(View.GONE);
            holder.binding.clMultiProduct.setVisibility(View.VISIBLE);
            // A new cover-only adapter is built on every bind and given the order's item list.
            ProductAdapter adapter = new ProductAdapter();
            adapter.setList(info.getOrderitem());
            holder.binding.rvProduct.setAdapter(adapter);
        }else {
            holder.binding.clMultiProduct.setVisibility(View.GONE);
            holder.binding.clSingleProduct.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // ObjectUtils.isEmpty is true for null, so no row is bound before setInfo stores data.
        return ObjectUtils.isEmpty(info) ? 0 : 1;
    }

    /**
     * Binds each OrderItem to a cell that shows only its cover image, loaded from pic_url.
     */
    private static class ProductAdapter extends BaseQuickAdapter<OrderItem, com.chad.library.adapter.base.viewholder.BaseViewHolder>{

        public ProductAdapter() {
            super(R.layout.item_order_multi_product_cell);
        }

        @Override
        protected void convert(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder holder, OrderItem item) {
            SimpleDraweeView iv_product_cover = holder.getView(R.id.iv_product_cover);
            iv_product_cover.setImageURI(item.pic_url);
        }
    }
}
