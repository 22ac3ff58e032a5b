/*
 * Shows the warehouse address, receiver name and phone for sending goods back, with a copy button
 * that puts all three on the clipboard. The section appears only after a detail is set whose
 * process_status is above 251.
 */
package com.dalrolix.app.ui.order.aftersale.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.hjq.toast.Toaster;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutAfterSaleDetailBackAddressBinding;
import com.dalrolix.app.http.res.AfterSaleApplyDetail;

public class BackAddressAdapter extends BaseDelegateAdapter<LayoutAfterSaleDetailBackAddressBinding> {
    private AfterSaleApplyDetail applyDetail;

    public void setApplyDetail(AfterSaleApplyDetail applyDetail) {
        this.applyDetail = applyDetail;
    }

    @Override
    protected LayoutAfterSaleDetailBackAddressBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutAfterSaleDetailBackAddressBinding binding = LayoutAfterSaleDetailBackAddressBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is attached at inflation, before a detail may exist, so applyDetail is
        // checked at click time. It copies address, name and phone joined by two spaces, as "addr
        // name  tel", then shows a short toast.
        ClickUtils.applySingleDebouncing(binding.ivCopy, view -> {
            if (ObjectUtils.isNotEmpty(applyDetail)) {
                ClipboardUtils.copyText(applyDetail.getWarehouse_addr() + "  " + applyDetail.getWarehouse_name() + "  " + applyDetail.getWarehouse_tel());
                Toaster.showShort("已复制到剪切板");
            }
        });
        return binding;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<LayoutAfterSaleDetailBackAddressBinding> holder, int position) {
        // applyDetail is non-null here because getItemCount returns zero while it is empty.
        holder.binding.tvBackAddress.setText(applyDetail.getWarehouse_addr());
        holder.binding.tvBackReceiver.setText(applyDetail.getWarehouse_name());
        holder.binding.tvBackReceiverPhone.setText(applyDetail.getWarehouse_tel());
    }

    @Override
    public int getItemCount() {
        if (ObjectUtils.isEmpty(applyDetail)) {
            return 0;
        }

        // The comparison is strictly greater: a status of 252 or 254 shows the section, and 251 or
        // lower hides it.
        if (applyDetail.getProcess_status() > 251) {
            return 1;
        }

        return 0;
    }
}
