/*
 * Draws a single progress-step header for an after-sale request as one item in a vlayout delegate
 * adapter. The caller stores the request with setApplyDetail. getItemCount reports one row once it
 * is set and none before, so onBindViewHolder only runs with a request present. Binding reads the
 * process status and service type. From them it picks which of the five step icons and labels are
 * shown, which get the checked icon, what the middle labels say, and whether the progress bar is
 * filled solid or with a gradient.
 */
package com.dalrolix.app.ui.order.aftersale.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutAfterSaleDetailStepBinding;
import com.dalrolix.app.http.res.AfterSaleApplyDetail;

public class StepAdapter extends BaseDelegateAdapter<LayoutAfterSaleDetailStepBinding> {

    /**
     * Source of every binding decision; it stays null until setApplyDetail is called.
     */
    private AfterSaleApplyDetail applyDetail;

    /**
     * Only stores the value and does not notify the adapter, so the caller has to trigger a
     * refresh for the new request to be drawn.
     */
    public void setApplyDetail(AfterSaleApplyDetail applyDetail) {
        this.applyDetail = applyDetail;
    }

    @Override
    protected LayoutAfterSaleDetailStepBinding initViewBinding(ViewGroup parent, int viewType) {
        return LayoutAfterSaleDetailStepBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // DefaultLayoutHelper lays the single row out as a plain full-width item.
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<LayoutAfterSaleDetailStepBinding> holder, int position) {
        // Status 250 takes its own path: only the first and last steps are shown, both checked,
        // with the last label replaced. The bar is filled solid.
        if (applyDetail.getProcess_status() == 250) {
            holder.binding.ivStep1.setVisibility(View.VISIBLE);
            holder.binding.ivStep1.setImageResource(R.drawable.icon_checked);
            holder.binding.ivStep5.setVisibility(View.VISIBLE);
            holder.binding.ivStep5.setImageResource(R.drawable.icon_checked);
            holder.binding.tvS1.setText("待审核");
            holder.binding.tvS5.setText("已取消");
            holder.binding.ivStep2.setVisibility(View.GONE);
            holder.binding.ivStep3.setVisibility(View.GONE);
            holder.binding.ivStep4.setVisibility(View.GONE);
            holder.binding.tvS2.setVisibility(View.GONE);
            holder.binding.tvS3.setVisibility(View.GONE);
            holder.binding.tvS4.setVisibility(View.GONE);
            holder.binding.vProgress.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.c00A5E3)).intoBackground();
        } else {
            // The first, second and last labels are the same for both handled service types, so
            // they are set before branching.
            holder.binding.tvS1.setText("待审核");
            holder.binding.tvS2.setText("待寄回");
            holder.binding.tvS5.setText("售后完成");
            //已审核
            if (applyDetail.getProcess_status() >= 251) {
                holder.binding.ivStep1.setImageResource(R.drawable.icon_checked);
            }
            //待寄回
            if (applyDetail.getProcess_status() >= 253) {
                holder.binding.ivStep2.setImageResource(R.drawable.icon_checked);
            }
            //退货退款
            if (applyDetail.getService_type() == 90) {
                if (applyDetail.isHasReceiptGoods()) {
                    holder.binding.ivStep2.setVisibility(View.VISIBLE);
                    holder.binding.tvS2.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.ivStep2.setVisibility(View.GONE);
                    holder.binding.tvS2.setVisibility(View.GONE);
                }
                holder.binding.ivStep4.setVisibility(View.GONE);
                holder.binding.tvS4.setVisibility(View.GONE);

                holder.binding.tvS3.setText("待退款");
                //已退款
                if (applyDetail.getProcess_status() >= 254) {
                    holder.binding.ivStep3.setImageResource(R.drawable.icon_checked);
                }
                //已完成
                if (applyDetail.getProcess_status() == 255) {
                    holder.binding.ivStep5.setImageResource(R.drawable.icon_checked);
                    holder.binding.vProgress.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.c00A5E3)).intoBackground();
                } else {
                    holder.binding.vProgress.getShapeDrawableBuilder().setSolidGradientColors(ColorUtils.getColor(R.color.c00A5E3), ColorUtils.getColor(R.color.cE9F7FD)).intoBackground();
                }
            }
            //修理退货
            else if (applyDetail.getService_type() == 92) {
                holder.binding.ivStep4.setVisibility(View.VISIBLE);
                holder.binding.tvS4.setVisibility(View.VISIBLE);

                holder.binding.tvS3.setText("维修中");
                holder.binding.tvS4.setText("待收货");
                //已完成
                if (applyDetail.getProcess_status() == 255) {
                    holder.binding.ivStep3.setImageResource(R.drawable.icon_checked);
                    holder.binding.ivStep4.setImageResource(R.drawable.icon_checked);
                    holder.binding.ivStep5.setImageResource(R.drawable.icon_checked);
                    holder.binding.vProgress.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.c00A5E3)).intoBackground();
                } else {
                    holder.binding.vProgress.getShapeDrawableBuilder().setSolidGradientColors(ColorUtils.getColor(R.color.c00A5E3), ColorUtils.getColor(R.color.cE9F7FD)).intoBackground();
                    //已维修
                    if (applyDetail.getProcess_status() >= 257) {
                        holder.binding.ivStep3.setImageResource(R.drawable.icon_checked);
                    }
                    //已收货
                    if (applyDetail.getProcess_status() >= 258) {
                        holder.binding.ivStep4.setImageResource(R.drawable.icon_checked);
                    }

                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // ObjectUtils.isEmpty is true for a null detail, which gives zero rows, so
        // onBindViewHolder never reads a missing request.
        return ObjectUtils.isEmpty(applyDetail) ? 0 : 1;
    }
}
