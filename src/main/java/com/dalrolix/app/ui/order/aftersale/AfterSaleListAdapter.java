/*
 * Binds AfterSaleOrder rows, each showing the store logo, store abbreviation and order code above
 * a nested list of its OrderItem products. The nested ProductAdapter and its click listeners are
 * built once per view holder in onCreateDefViewHolder. convert only hands the bound order's items
 * to that adapter through setList, so a recycled holder keeps its adapter and listeners. Tapping a
 * product opens its detail screen, and its apply button opens the after-sale application screen
 * with the order id and order-item id.
 */
package com.dalrolix.app.ui.order.aftersale;

import android.text.SpannableStringBuilder;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.AfterSaleOrder;
import com.dalrolix.app.http.res.OrderItem;

public class AfterSaleListAdapter extends BaseQuickAdapter<AfterSaleOrder, BaseViewHolder> {
    public AfterSaleListAdapter() {
        super(R.layout.layout_after_sale_order);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);

        RecyclerView rvProduct = baseViewHolder.getView(R.id.rv_product);
        rvProduct.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        ProductAdapter productAdapter = new ProductAdapter();
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderItem orderItem = productAdapter.getItem(position);
            ARouter.getInstance().build("/product/product_detail")
                    .withString("productId", orderItem.product_id)
                    .withString("saleId", orderItem.sale_id)
                    .navigation();
        });
        productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderItem orderItem = productAdapter.getItem(position);
            if (view.getId() == R.id.tv_apply) {
                ARouter.getInstance().build("/order/apply_after_sale")
                        .withString("orderId", orderItem.order_id)
                        .withString("orderItemId", orderItem.id)
                        .navigation();
            }
        });
        rvProduct.setAdapter(productAdapter);

        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder holder, AfterSaleOrder item) {
        ((SimpleDraweeView) holder.getView(R.id.iv_store_icon)).setImageURI(item.getSeller_logo_url());
        holder.setText(R.id.tv_store_name, item.getSeller_abbr());
        holder.setText(R.id.tv_order_code, item.getOrder_code());

        RecyclerView recyclerView = holder.getView(R.id.rv_product);
        // The adapter comes from onCreateDefViewHolder. The null check only skips filling the list
        // for a holder that lacks one.
        ProductAdapter productAdapter = (ProductAdapter) recyclerView.getAdapter();
        if (productAdapter != null) {
            productAdapter.setList(item.getOrderitem());
        }
    }

    private static class ProductAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {
        public ProductAdapter() {
            super(R.layout.layout_after_sale_product);
            // The apply button's clicks reach setOnItemChildClickListener only because it is
            // registered here.
            addChildClickViewIds(R.id.tv_apply);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderItem item) {
            ((SimpleDraweeView) helper.getView(R.id.iv_product_cover)).setImageURI(item.pic_url);
            helper.setText(R.id.tv_product_name, item.product_name);
            // Quantity is shown with an x in front, for example 2 becomes "x2".
            helper.setText(R.id.tv_product_count, "x" + item.product_num);
            helper.setText(R.id.tv_model, item.model);
            // Builds one styled line: the sale price in grey and struck through, then the label
            // and the paid average price in red, with a 12sp currency sign and a bold 14sp amount.
            // Both prices show two decimals, for example 99.9 becomes "99.90".
            SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                    .append("￥" + NumberUtils.format(item.sale_price, 2))
                    .setForegroundColor(ColorUtils.getColor(R.color.c666666))
                    .setFontSize(14, true)
                    .setStrikethrough()
                    .append("  实付")
                    .setForegroundColor(ColorUtils.getColor(R.color.c666666))
                    .setFontSize(14, true)
                    .append("￥")
                    .setFontSize(12, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.cF31B1B))
                    .append(NumberUtils.format(item.average_price, 2))
                    .setFontSize(14, true)
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.cF31B1B))
                    .create();
            helper.setText(R.id.tv_product_price, spannableStringBuilder);
        }

    }
}
