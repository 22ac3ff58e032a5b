/*
 * Supplies the gift section of an order detail page as a single delegate-layout item holding a
 * nested product list. setOrder stores the order and passes it on to the nested adapter.
 * getItemCount yields one section only when gifts exist, and binding fills the summary text and
 * hands the gift list to the nested adapter. Row clicks open product detail, and child clicks open
 * certificate download or go to the apply-after-sale listener.
 */
package com.dalrolix.app.ui.order.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutOrderDetailGiftBinding;
import com.dalrolix.app.http.res.Order;
import com.dalrolix.app.http.res.OrderItem;

public class GiftAdapter extends BaseDelegateAdapter<LayoutOrderDetailGiftBinding> {

    /**
     * This is null until setOrder runs. getItemCount returns 0 for null, which keeps
     * onBindViewHolder from reading it.
     */
    private Order order;
    /**
     * One nested adapter instance is reused for every binding, so its listeners and its order
     * reference are shared.
     */
    private final ProductAdapter productAdapter = new ProductAdapter();
    private OnApplySaleAfterClickListener onApplySaleAfterClickListener;

    public void setOrder(Order order) {
        this.order = order;
        // The nested rows read order_status and is_show_after_service_but, so they need the same
        // order.
        productAdapter.setOrder(order);
    }

    public void setOnApplySaleAfterClickListener(OnApplySaleAfterClickListener onApplySaleAfterClickListener) {
        this.onApplySaleAfterClickListener = onApplySaleAfterClickListener;
    }

    @Override
    protected LayoutOrderDetailGiftBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutOrderDetailGiftBinding binding = LayoutOrderDetailGiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // The item is looked up by position in the list set in onBindViewHolder.
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderItem item = productAdapter.getItem(position);
            ARouter.getInstance()
                    .build("/product/product_detail")
                    .withString("productId", item.product_id)
                    .withString("saleId", item.sale_id)
                    .navigation();
        });

        productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderItem item = productAdapter.getItem(position);
            if (view.getId() == R.id.tv_download_register_cert) {
                ARouter.getInstance()
                        .build("/order/download_product_cert")
                        .withInt("type", 2)
                        .withString("orderId", item.order_id)
                        .withString("productId", item.product_id)
                        .navigation();
            } else if (view.getId() == R.id.tv_apply_sale_after) {
                if (onApplySaleAfterClickListener != null) {
                    onApplySaleAfterClickListener.onClick(item);
                }
            }
        });

        binding.rvProduct.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        binding.rvProduct.setAdapter(productAdapter);
        return binding;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<LayoutOrderDetailGiftBinding> holder, int position) {
        // The two %d slots take gift_sort_num and then gift_total_num. With 2 and 5 the text is
        // (共计2种，5件商品).
        holder.binding.tvDesc.setText(String.format("(共计%d种，%d件商品)", order.gift_sort_num, order.gift_total_num));
        productAdapter.setList(order.giftitem);
    }

    @Override
    public int getItemCount() {
        if (ObjectUtils.isEmpty(order)) {
            return 0;
        }
        // There is at most one item: 0 when there is no order or the gift list is null or empty,
        // otherwise 1.
        return !CollectionUtils.isEmpty(order.giftitem) ? 1 : 0;
    }

    private static class ProductAdapter
            extends BaseQuickAdapter<OrderItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

        private Order order;

        public ProductAdapter() {
            super(R.layout.layout_order_detail_product);
            addChildClickViewIds(R.id.tv_download_register_cert, R.id.tv_apply_sale_after);
        }

        public void setOrder(Order order) {
            this.order = order;
        }

        @Override
        protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, OrderItem item) {
            SimpleDraweeView ivProductCover = holder.getView(R.id.iv_product_cover);
            ivProductCover.setImageURI(item.pic_url);

            holder.setText(R.id.tv_product_name, item.product_name);
            holder.setText(R.id.tv_model, item.model);
            holder.setText(R.id.tv_product_count, "x" + item.product_num);
            // Both price views are made invisible rather than gone, so gift rows leave the price
            // space blank instead of collapsing it.
            holder.setVisible(R.id.tv_product_original_price, false);
            holder.setVisible(R.id.tv_product_price, false);

            // A status above 101 shows the certificate block: 102 shows it and 101 hides it.
            if (order.order_status > 101) {
                holder.setVisible(R.id.cl_download_register_cert, true);
            } else {
                holder.setGone(R.id.cl_download_register_cert, true);
            }

            // The apply button needs both status 106 and the is_show_after_service_but flag;
            // either one alone hides it.
            if (order.order_status == 106 && order.is_show_after_service_but) {
                holder.setVisible(R.id.tv_apply_sale_after, true);
            } else {
                holder.setGone(R.id.tv_apply_sale_after, true);
            }
        }
    }

    /**
     * The host implements this to receive the tapped gift's OrderItem.
     */
    public interface OnApplySaleAfterClickListener {
        void onClick(OrderItem orderItem);
    }

}
