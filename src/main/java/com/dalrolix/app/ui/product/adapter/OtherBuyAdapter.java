/*
 * Provides one vlayout section on the product detail page that holds a horizontal list of goods
 * other buyers also bought. The section has one item when otherBuyList is non-empty and none
 * otherwise, so without data it drops out of the page. The horizontal layout manager and 10dp item
 * spacing are set once, when the binding is inflated.
 */
package com.dalrolix.app.ui.product.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutProductDetailOtherBuyBinding;
import com.dalrolix.app.http.res.CommonGoods;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

import java.util.List;

/**
 * 商品详情
 * 其它买家还买
 * 适配器
 *
 */
public class OtherBuyAdapter extends BaseDelegateAdapter<LayoutProductDetailOtherBuyBinding> {

    private List<CommonGoods> otherBuyList;

    /**
     * The setter does not notify the adapter. getItemCount reads this field, so the adapter must
     * be refreshed before the section can appear or disappear.
     */
    public void setOtherBuyList(List<CommonGoods> otherBuyList) {
        this.otherBuyList = otherBuyList;
    }

    @Override
    protected LayoutProductDetailOtherBuyBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutProductDetailOtherBuyBinding viewBinding = LayoutProductDetailOtherBuyBinding.inflate(LayoutInflater
                .from(parent.getContext()), parent, false);
        // Done at inflate time rather than at bind time, so each binding gets exactly one layout
        // manager and one decoration, however often it is rebound.
        viewBinding.rvOtherBuy.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
        viewBinding.rvOtherBuy.addItemDecoration(new DefaultItemDecoration(0, SizeUtils.dp2px(10f), 0));
        return viewBinding;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear helper lays out the section's single item in the page's vertical flow.
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return !CollectionUtils.isEmpty(otherBuyList)? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutProductDetailOtherBuyBinding> holder, int position) {

    }
}
