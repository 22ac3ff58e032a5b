/*
 * Shows the detail's process status description as a single row. No row exists until a non-empty
 * detail is set, so binding never reads a null detail.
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
import com.dalrolix.app.databinding.LayoutAfterSaleDetailStatusBinding;
import com.dalrolix.app.http.res.AfterSaleApplyDetail;

/**
 * 状态显示
 */
public class StatusAdapter extends BaseDelegateAdapter<LayoutAfterSaleDetailStatusBinding> {

    private AfterSaleApplyDetail applyDetail;

    /**
     * Setting the detail does not notify the adapter; the host must refresh it for the row to
     * appear or change.
     */
    public void setApplyDetail(AfterSaleApplyDetail applyDetail) {
        this.applyDetail = applyDetail;
    }

    @Override
    protected LayoutAfterSaleDetailStatusBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutAfterSaleDetailStatusBinding binding = LayoutAfterSaleDetailStatusBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return binding;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutAfterSaleDetailStatusBinding> holder, int position) {
        // Shows the description text carried in the detail as it is; the numeric status itself is
        // not read here.
        holder.binding.tvMsg.setText(applyDetail.getProcess_status_desc());
    }

    @Override
    public int getItemCount() {
        return !ObjectUtils.isEmpty(applyDetail) ? 1 : 0;
    }
}
