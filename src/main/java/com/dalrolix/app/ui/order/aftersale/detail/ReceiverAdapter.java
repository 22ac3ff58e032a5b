/*
 * Shows the contact name, phone and a one-line address for the delivery of an after-sale detail.
 * getItemCount shows the single row only for service type 92, which the other adapters mark as
 * repair. It hides the row for any other type and for an empty detail, so binding runs only with a
 * set detail.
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
import com.dalrolix.app.databinding.LayoutAfterSaleDetailReceiverBinding;
import com.dalrolix.app.http.res.AfterSaleApplyDetail;

public class ReceiverAdapter extends BaseDelegateAdapter<LayoutAfterSaleDetailReceiverBinding> {

    private AfterSaleApplyDetail applyDetail;

    public void setApplyDetail(AfterSaleApplyDetail applyDetail) {
        this.applyDetail = applyDetail;
    }

    @Override
    protected LayoutAfterSaleDetailReceiverBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutAfterSaleDetailReceiverBinding binding = LayoutAfterSaleDetailReceiverBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return binding;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutAfterSaleDetailReceiverBinding> holder, int position) {
        // The four address parts are joined with no separator, so province P, city C, area A and
        // detail D show as PCAD.
        holder.binding.tvReceiverAddress.setText(applyDetail.getProvince_name() + applyDetail.getCity_name() + applyDetail.getArea_name() + applyDetail.getDetail_addr());
        holder.binding.tvReceiverName.setText(applyDetail.getContact_name());
        holder.binding.tvReceiverPhone.setText(applyDetail.getContact_tel());
    }

    @Override
    public int getItemCount() {
        if (ObjectUtils.isEmpty(applyDetail)) {
            return 0;
        } else {
            if (applyDetail.getService_type() == 92) {
                return 1;
            }
            return 0;
        }
    }
}
