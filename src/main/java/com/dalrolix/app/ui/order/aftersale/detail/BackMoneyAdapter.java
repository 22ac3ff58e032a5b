/*
 * Shows the refund amount, returned balance and returned points for a return request, switching
 * between estimated and actual figures by process status. It also shows a link to view the refund
 * voucher, whose click the activity handles. There is one item only for service_type 90 with
 * status 254 or 255, so the detail is non-null whenever views are filled.
 */
package com.dalrolix.app.ui.order.aftersale.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutAfterSaleDetailBackMoneyBinding;
import com.dalrolix.app.http.res.AfterSaleApplyDetail;

public class BackMoneyAdapter extends BaseDelegateAdapter<LayoutAfterSaleDetailBackMoneyBinding> {
    private AfterSaleApplyDetail applyDetail;
    /**
     * Attached to the voucher link at inflation, so it must be set before the section is created.
     */
    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setApplyDetail(AfterSaleApplyDetail applyDetail) {
        this.applyDetail = applyDetail;
    }

    @Override
    protected LayoutAfterSaleDetailBackMoneyBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutAfterSaleDetailBackMoneyBinding binding = LayoutAfterSaleDetailBackMoneyBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        ClickUtils.applySingleDebouncing(binding.tvViewCert, onClickListener);

        return binding;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<LayoutAfterSaleDetailBackMoneyBinding> holder, int position) {
        // getItemCount admits only 254 and 255, so exactly one of these branches runs. Both fill
        // the same views, switching the labels and values between estimated and actual.
        if (applyDetail.getProcess_status() == 254) {//待退款
            holder.binding.tvBackMoneyForPayText.setText("预计退款金额：");
            holder.binding.tvBackMoneyForWalletText.setText("预计退回余额：");
            holder.binding.tvBackPointsText.setText("预计退回积分：");

            // Amounts are formatted to two decimals after a ￥ sign; for example, 12.5 becomes
            // ￥12.50. Points are shown as String.valueOf renders the getter's value.
            holder.binding.tvBackMoneyForPay.setText("￥" + NumberUtils.format(applyDetail.getEstimateRefundAmount(), 2));
            holder.binding.tvBackMoneyForWallet.setText("￥" + NumberUtils.format(applyDetail.getEstimateRefundBalance(), 2));
            holder.binding.tvBackPoints.setText(String.valueOf(applyDetail.getExpectedReturnPoints()));
            holder.binding.tvBackStatus.setText("退款中");
        } else if (applyDetail.getProcess_status() == 255) {//已退款
            holder.binding.tvBackMoneyForPayText.setText("退款金额：");
            holder.binding.tvBackMoneyForWalletText.setText("退回余额：");
            holder.binding.tvBackPointsText.setText("退回积分：");

            holder.binding.tvBackMoneyForPay.setText("￥" + NumberUtils.format(applyDetail.getActualRefundAmount(), 2));
            holder.binding.tvBackMoneyForWallet.setText("￥" + NumberUtils.format(applyDetail.getActualRefundBalance(), 2));
            holder.binding.tvBackPoints.setText(String.valueOf(applyDetail.getActualReturnPoints()));
            holder.binding.tvBackStatus.setText("退款完成");
        }

        // The voucher link is hidden when the URL is null and shown otherwise; its click opens
        // this URL through the activity.
        if (applyDetail.getRefund_voucher_img_url() == null) {
            holder.binding.tvViewCert.setVisibility(View.GONE);
        } else {
            holder.binding.tvViewCert.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (ObjectUtils.isEmpty(applyDetail)) {
            return 0;
        }

        // For example, service_type 90 with status 254 gives one item, while service_type 92, or
        // 90 with status 253, gives zero.
        if (applyDetail.getService_type() == 90) {//退货
            if (applyDetail.getProcess_status() == 254 || applyDetail.getProcess_status() == 255) {
                return 1;
            }
        }

        return 0;
    }
}
