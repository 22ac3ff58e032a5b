/*
 * Shows one card listing the products sent in a package, with an optional package-name heading and
 * totals of product kinds and pieces. The card hosts a nested BaseQuickAdapter that draws each
 * OrderItem with its cover, name, model, count and paid average price. Tapping a product's
 * certificate-download view routes to the certificate page with the order id and that product's
 * id. The card appears only after setOrderPackage plus a notify, and packageName is read again on
 * every bind.
 */
package com.dalrolix.app.ui.order.track;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutOrderTrackPackageProductBinding;
import com.dalrolix.app.http.res.OrderItem;
import com.dalrolix.app.http.res.OrderPackage;

public class PackageProductAdapter extends BaseDelegateAdapter<LayoutOrderTrackPackageProductBinding> {
    private OrderPackage orderPackage;
    /**
     * One nested adapter serves the single card row, so a rebind replaces its list instead of
     * building a new adapter.
     */
    private final ProductAdapter productAdapter = new ProductAdapter();
    private String packageName;

    public void setOrderPackage(OrderPackage orderPackage) {
        this.orderPackage = orderPackage;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public PackageProductAdapter() {
    }

    @Override
    protected LayoutOrderTrackPackageProductBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutOrderTrackPackageProductBinding binding = LayoutOrderTrackPackageProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // The listener reads orderPackage when clicked, so it uses the package from the latest
        // setOrderPackage call.
        productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_download_register_cert) {
                // The type is fixed at 2 for this entry point, and productId comes from the item
                // at the clicked position in the nested list.
                ARouter.getInstance().build("/order/download_product_cert")
                        .withInt("type", 2)
                        .withString("orderId", orderPackage.getOrderId())
                        .withString("productId", productAdapter.getItem(position).product_id)
                        .navigation();
            }
        });
        binding.rvProduct.setAdapter(productAdapter);
        return binding;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutOrderTrackPackageProductBinding> holder, int position) {
        // A null or empty name hides the heading entirely instead of leaving a blank line.
        if (StringUtils.isEmpty(packageName)) {
            holder.binding.tvPackageName.setVisibility(View.GONE);
        } else {
            holder.binding.tvPackageName.setVisibility(View.VISIBLE);
            holder.binding.tvPackageName.setText(packageName);
        }
        // The two %d slots take the kind count and the piece count; for example, 3 and 5 fill them
        // as 3 and 5.
        holder.binding.tvPackageInfo.setText(String.format("共计%d种，%d件商品", orderPackage.getPck_sort_num(), orderPackage.getPck_total_num()));
        // setList swaps the nested adapter's data on every bind of the card.
        productAdapter.setList(orderPackage.getSendItems());
    }

    @Override
    public int getItemCount() {
        // The card appears only when a package is set and has at least one sent item, so bind
        // never receives an empty product list.
        if (ObjectUtils.isEmpty(orderPackage)) {
            return 0;
        } else {
            return CollectionUtils.isEmpty(orderPackage.getSendItems()) ? 0 : 1;
        }
    }

    /**
     * Reuses the order-detail product layout and hides its original-price and after-sale views,
     * which do not apply on this page.
     */
    private static class ProductAdapter extends BaseQuickAdapter<OrderItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
        public ProductAdapter() {
            super(R.layout.layout_order_detail_product);
            // Registering the id routes clicks on that view to the child-click listener set in
            // initViewBinding.
            addChildClickViewIds(R.id.tv_download_register_cert);
        }

        @Override
        protected void convert(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder holder, OrderItem item) {
            ((SimpleDraweeView) holder.getView(R.id.iv_product_cover)).setImageURI(item.pic_url);
            holder.setText(R.id.tv_product_name, item.product_name);
            holder.setText(R.id.tv_model, item.model);
            holder.setText(R.id.tv_product_count, "x" + item.product_num);

            holder.setGone(R.id.tv_product_original_price, true);

            // The price line is built from three spans: a grey label, a red currency sign, and the
            // bold red amount formatted to two decimals, so 12.5 shows as 12.50. All font sizes
            // are given in dp.
            holder.setText(R.id.tv_product_price, new SpanUtils()
                    .append("实付").setFontSize(14, true).setForegroundColor(ColorUtils.getColor(R.color.c666666))
                    .append("￥").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.cF31B1B))
                    .append(NumberUtils.format(item.average_price, 2)).setFontSize(14, true).setBold().setForegroundColor(ColorUtils.getColor(R.color.cF31B1B))
                    .create());

            holder.setGone(R.id.tv_apply_sale_after, true);
        }
    }
}
