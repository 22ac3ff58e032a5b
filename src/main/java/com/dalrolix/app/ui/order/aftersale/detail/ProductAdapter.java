/*
 * Shows the product of an after-sale detail as one row: cover image from its URL, name, quantity
 * and model. The row exists only once a non-empty detail is set, so binding never sees a null
 * detail.
 */
package com.dalrolix.app.ui.order.aftersale.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.ObjectUtils;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutAfterSaleDetailProductBinding;
import com.dalrolix.app.http.res.AfterSaleApplyDetail;

public class ProductAdapter extends BaseDelegateAdapter<LayoutAfterSaleDetailProductBinding> {

    private AfterSaleApplyDetail applyDetail;

    /**
     * Does not notify the adapter; the host must refresh it after setting the detail.
     */
    public void setApplyDetail(AfterSaleApplyDetail applyDetail) {
        this.applyDetail = applyDetail;
    }

    @Override
    protected LayoutAfterSaleDetailProductBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutAfterSaleDetailProductBinding binding = LayoutAfterSaleDetailProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return binding;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutAfterSaleDetailProductBinding> holder, int position) {
        holder.binding.ivProductCover.setImageURI(applyDetail.getProduct_url());
        holder.binding.tvProductName.setText(applyDetail.getProduct_name());
        // The quantity is prefixed with x, so a num of 3 shows as x3.
        holder.binding.tvProductCount.setText("x"+applyDetail.getNum());
        holder.binding.tvModel.setText(applyDetail.getModel());
    }

    @Override
    public int getItemCount() {
        return !ObjectUtils.isEmpty(applyDetail) ? 1 : 0;
    }
}
