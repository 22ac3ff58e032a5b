/*
 * Renders a single order-summary card inside a vlayout DelegateAdapter. The activity hands in an
 * OrderPackage through setOrderPack and then notifies, and the card shows the order code and, when
 * log info is present, the delivery state name. A copy icon puts the displayed order number on the
 * clipboard.
 */
package com.dalrolix.app.ui.order.track;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.hjq.toast.Toaster;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutOrderTrackOrderInfoBinding;
import com.dalrolix.app.http.res.OrderPackage;

public class OrderInfoAdapter extends BaseDelegateAdapter<LayoutOrderTrackOrderInfoBinding> {
    private OrderPackage orderPackage;

    public void setOrderPack(OrderPackage orderPackage) {
        this.orderPackage = orderPackage;
    }

    public OrderInfoAdapter() {
    }

    @Override
    protected LayoutOrderTrackOrderInfoBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutOrderTrackOrderInfoBinding binding = LayoutOrderTrackOrderInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // The listener reads the text view at click time, so it copies whatever order code the
        // latest bind wrote, not a value captured at inflation.
        binding.ivCopy.setOnClickListener(v -> {
            ClipboardUtils.copyText(binding.tvOrderNumber.getText());
            Toaster.showShort("已复制到剪切板");
        });

        return binding;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutOrderTrackOrderInfoBinding> holder, int position) {
        // Bind only runs after setOrderPack supplied a non-empty package, because getItemCount
        // reports no rows before that.
        holder.binding.tvOrderNumber.setText(orderPackage.getOrderCode());
        // Without log info the status view keeps whatever text the layout or an earlier bind left
        // in it.
        if (ObjectUtils.isNotEmpty(orderPackage.getLogInfo())) {
            holder.binding.tvDeliveryStatus.setText(orderPackage.getLogInfo().getStateName());
        }
    }

    @Override
    public int getItemCount() {
        // One row when a package is set, otherwise none, so the card stays hidden until data
        // arrives.
        return ObjectUtils.isEmpty(orderPackage) ? 0 : 1;
    }
}
