/*
 * Shows the home page's category product recommendations as a single vlayout section that wraps an
 * inner two-column ProductAdapter. setData and addData feed the inner adapter, and getItemCount
 * reports one row only while it has data, so the section disappears when the list is empty.
 * initViewBinding wires each product click to open the product detail page and then report a click
 * event.
 */
package com.dalrolix.app.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutHomeSortProductBinding;
import com.dalrolix.app.http.EventReportUtils;
import com.dalrolix.app.http.req.ReqEvent;
import com.dalrolix.app.http.res.CommonGoods;

import java.util.List;

// 首页分类推荐商品布局
public class CategoryProductAdapter extends BaseDelegateAdapter<LayoutHomeSortProductBinding> {

    /**
     * The inner adapter owns the product list and outlives any single binding, so new data reaches
     * whichever RecyclerView it is attached to.
     */
    private final ProductAdapter productAdapter = new ProductAdapter();

    public void setData(List<CommonGoods> data) {
        productAdapter.setList(data);
    }

    public void addData(List<CommonGoods> data) {
        productAdapter.addData(data);
    }

    @Override
    protected LayoutHomeSortProductBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutHomeSortProductBinding binding = LayoutHomeSortProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is set again on each inflation, replacing the previous one on the shared
        // inner adapter.
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item at the clicked position is cast to CommonGoods because the sale id, product
            // id and sort name are read from it.
            CommonGoods item = (CommonGoods) productAdapter.getItem(position);
            // 跳转商品详情
            ARouter.getInstance().build("/product/product_detail")
                    .withString("saleId", item.getSale_id())
                    .withString("productId", item.getProduct_id())
                    .navigation();
            // The event records the sale id and name, the clicked position and the item's sort
            // name as the group.
            ReqEvent event = ReqEvent.createClickEvent("HOME", "PRODUCT_RECOMMEND");
            event.setClick_target_id(item.getSale_id());
            event.setClick_target_name(item.getSale_name());
            event.setClick_target_pos(position);
            event.setClick_target_group_name(item.getSortName());
            EventReportUtils.reportEvent(event);
        });
        // The decoration is added to the freshly inflated RecyclerView, so each binding gets
        // exactly one.
        binding.rvProduct.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(15), false));
        binding.rvProduct.setAdapter(productAdapter);
        return binding;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    /**
     * Nothing to bind here because the single row's content comes entirely from the inner adapter.
     */
    @Override
    public void onBindViewHolder(final BaseViewHolder<LayoutHomeSortProductBinding> holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Returns 1 for a non-empty product list and 0 for a null or empty one, so the section
        // shows either once or not at all.
        return CollectionUtils.isEmpty(productAdapter.getData()) ? 0 : 1;
    }
}
