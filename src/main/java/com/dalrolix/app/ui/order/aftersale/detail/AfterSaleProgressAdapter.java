/*
 * Renders the after-sale progress section: one item holding a nested table built from the detail's
 * logs, plus a customer-service row whose clicks go to the listener the activity sets. The section
 * shows nothing until a detail is set, and each bind refills the table from the current detail.
 */
package com.dalrolix.app.ui.order.aftersale.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutAfterSaleDetailAfterSaleProgressBinding;
import com.dalrolix.app.http.res.AfterSaleApplyDetail;
import com.dalrolix.app.http.res.ApplyTrackRecord;

public class AfterSaleProgressAdapter extends BaseDelegateAdapter<LayoutAfterSaleDetailAfterSaleProgressBinding> {
    /**
     * One table adapter is shared by every inflated section view and is refilled on each bind.
     */
    private final TableAdapter tableAdapter = new TableAdapter();
    private AfterSaleApplyDetail applyDetail;
    /**
     * Must be set before the section view is created, because initViewBinding attaches it only
     * once, at inflation.
     */
    private View.OnClickListener onClickListener;

    public void setApplyDetail(AfterSaleApplyDetail applyDetail) {
        this.applyDetail = applyDetail;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected LayoutAfterSaleDetailAfterSaleProgressBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutAfterSaleDetailAfterSaleProgressBinding binding = LayoutAfterSaleDetailAfterSaleProgressBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Debounced so that rapid taps trigger a single lookup. A listener set after inflation is
        // not picked up by views already built.
        ClickUtils.applySingleDebouncing(binding.llCustomService, onClickListener);
        binding.rvTable.setAdapter(tableAdapter);
        return binding;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<LayoutAfterSaleDetailAfterSaleProgressBinding> holder, int position) {
        // Replaces all table rows with the detail's logs on every bind, so a reload shows the new
        // records.
        tableAdapter.setList(applyDetail.getLogs());
    }

    @Override
    public int getItemCount() {
        // One item when a detail is present and zero otherwise, so onBindViewHolder only runs with
        // a non-null detail.
        return ObjectUtils.isEmpty(applyDetail) ? 0 : 1;
    }

    private static class TableAdapter
            extends BaseQuickAdapter<ApplyTrackRecord, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
        public TableAdapter() {
            super(R.layout.layout_after_sale_detail_progress_table_cell);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, ApplyTrackRecord item) {
            // log_time is read as epoch milliseconds and formatted with TimeUtils' default
            // pattern.
            holder.setText(R.id.tv_handle_time, TimeUtils.millis2String(item.getLog_time()));
            holder.setText(R.id.tv_handle_message, item.getLog());
            holder.setText(R.id.tv_operator, item.getLog_name());
        }
    }
}
