/*
 * Shows an invoice order's progress as three step icons plus a gradient progress bar, in a
 * single-row vlayout section. The owner passes the order through setInfo, and until that order is
 * set the section reports no rows. Each bind picks the step states from the order status and the
 * invoice count. Status 101 checks the first step. A higher status checks the second step and,
 * once any invoice exists, the third step too.
 */
package com.dalrolix.app.ui.me.invoice.order;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutOrderInvoiceProgressBinding;
import com.dalrolix.app.http.res.OrderInvoiceInfo;

public class ProgressAdapter extends BaseDelegateAdapter<LayoutOrderInvoiceProgressBinding> {


    /**
     * Order whose status and invoice count drive the binding; while it is null or empty,
     * getItemCount returns 0, so onBindViewHolder never reads it.
     */
    private OrderInvoiceInfo info;

    /**
     * Only stores the reference; the icons change when the adapter is next bound.
     */
    public void setInfo(OrderInvoiceInfo info) {
        this.info = info;
    }

    @Override
    protected LayoutOrderInvoiceProgressBinding initViewBinding(ViewGroup parent, int viewType) {

        return LayoutOrderInvoiceProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One full-width item, so the default vlayout helper is enough.
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutOrderInvoiceProgressBinding> holder, int position) {
        // 101: order placed; 102 and above: order completed
        if (info.getOrder_status() == 101) {
            holder.binding.ivStep1.setImageResource(R.drawable.icon_checked);
            holder.binding.ivStep2.setImageResource(R.drawable.icon_unchecked_white);
            holder.binding.ivStep3.setImageResource(R.drawable.icon_unchecked_white);
            // Gradient from the brand colour to transparent draws a bar that fades out, marking
            // the process as partly done.
            holder.binding.vProgress.getShapeDrawableBuilder()
                    .setSolidGradientColors(ColorUtils.getColor(R.color.c00A5E3), Color.TRANSPARENT)
                    .intoBackground();

        } else if (info.getOrder_status() >= 102) {
            // A completed order with zero (or a negative count of) invoices is still waiting for
            // its invoice, so step three stays unchecked.
            if (info.getInvoiceNum() <= 0) {
                holder.binding.ivStep1.setImageResource(R.drawable.icon_checked);
                holder.binding.ivStep2.setImageResource(R.drawable.icon_checked);
                holder.binding.ivStep3.setImageResource(R.drawable.icon_unchecked_white);
                holder.binding.vProgress.getShapeDrawableBuilder()
                        .setSolidGradientColors(ColorUtils.getColor(R.color.c00A5E3), Color.TRANSPARENT)
                        .intoBackground();
            } else {
                holder.binding.ivStep1.setImageResource(R.drawable.icon_checked);
                holder.binding.ivStep2.setImageResource(R.drawable.icon_checked);
                holder.binding.ivStep3.setImageResource(R.drawable.icon_checked);
                // Both gradient ends use the same colour, so the bar is drawn solid to show that
                // all three steps are finished.
                holder.binding.vProgress.getShapeDrawableBuilder()
                        .setSolidGradientColors(ColorUtils.getColor(R.color.c00A5E3), ColorUtils.getColor(R.color.c00A5E3))
                        .intoBackground();
            }

        }
    }

    @Override
    public int getItemCount() {
        // Zero rows hides the whole section until an order is supplied; otherwise this section
        // always has exactly one row.
        return ObjectUtils.isEmpty(info) ? 0 : 1;
    }

}
