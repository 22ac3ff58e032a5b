/*
 * Shows the invoice receiver's name, phone and address as a single-row vlayout section. The owner
 * supplies the order through setInfo. The section shows only when the order has invoice apply info
 * with a non-empty receiver address. Binding reads that apply info straight from the stored order.
 */
package com.dalrolix.app.ui.me.invoice.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutOrderInvoiceReceiverBinding;
import com.dalrolix.app.http.res.ApplyInvoiceInfo;
import com.dalrolix.app.http.res.OrderInvoiceInfo;

public class ReceiverAddressAdapter extends BaseDelegateAdapter<LayoutOrderInvoiceReceiverBinding>  {


    private OrderInvoiceInfo info;

    public void setInfo(OrderInvoiceInfo info) {
        this.info = info;
    }


    @Override
    protected LayoutOrderInvoiceReceiverBinding initViewBinding(ViewGroup parent, int viewType) {

        return LayoutOrderInvoiceReceiverBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Linear helper, which for this single row lays it out as one full-width item.
        return new LinearLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutOrderInvoiceReceiverBinding> holder, int position) {
        // The track link in this shared layout is always hidden here; this section offers no
        // tracking action.
        holder.binding.tvTrack.setVisibility(View.GONE);
        // No null checks are needed, because getItemCount gives a row only when the order, its
        // apply info and the address are all present.
        ApplyInvoiceInfo invoiceApplyInfo = info.getInvoiceApplyInfo();
        holder.binding.tvReceiveUserName.setText(invoiceApplyInfo.getInvoice_receive_name());
        holder.binding.tvReceivePhone.setText(invoiceApplyInfo.getInvoice_receive_phone());
        holder.binding.tvReceiveAddress.setText(invoiceApplyInfo.getInvoice_receive_addr());
    }

    @Override
    public int getItemCount() {
        // Each guard hides the section: a missing order, missing apply info or an empty address
        // all yield 0 rows. The checks run in this order so that each getter is called only on a
        // non-null object.
        if (ObjectUtils.isEmpty(info)) return 0;
        if (ObjectUtils.isEmpty(info.getInvoiceApplyInfo())) return 0;
        if (StringUtils.isEmpty(info.getInvoiceApplyInfo().getInvoice_receive_addr())) return 0;
        return 1;
    }


}
