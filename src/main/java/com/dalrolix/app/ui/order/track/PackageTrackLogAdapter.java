/*
 * Shows one card with a package's courier name, its tracking number and its log entries, drawn as
 * a timeline by a nested adapter. Until the user toggles expand, the list is capped at four
 * entries. The toggle flips a flag on the nested adapter and rebinds the card, which refreshes the
 * button label and the visible count. A copy icon puts the displayed tracking number on the
 * clipboard.
 */
package com.dalrolix.app.ui.order.track;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutOrderTrackPackageBinding;
import com.dalrolix.app.http.res.OrderPackage;
import com.dalrolix.app.http.res.PackageLog;

public class PackageTrackLogAdapter extends BaseDelegateAdapter<LayoutOrderTrackPackageBinding> {
    private OrderPackage orderPackage;

    public void setOrderPackage(OrderPackage orderPackage) {
        this.orderPackage = orderPackage;
    }

    /**
     * One nested adapter serves the single card row. Its expand flag is the only expand state and
     * survives rebinds.
     */
    private final NodeAdapter nodeAdapter = new NodeAdapter();

    public PackageTrackLogAdapter() {
    }

    @Override
    protected LayoutOrderTrackPackageBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutOrderTrackPackageBinding binding = LayoutOrderTrackPackageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        binding.ivCopy.setOnClickListener(v -> {
            ClipboardUtils.copyText(binding.tvPackageNumber.getText());
            Toaster.showShort("已复制到剪切板");
        });

        binding.tvExpand.setOnClickListener(v -> {
            // notifyDataSetChanged rebinds this card, and the setList in that bind makes the
            // nested list recount with the new flag.
            nodeAdapter.expand = !nodeAdapter.expand;
            notifyDataSetChanged();
        });

        // Shown inside the nested list when the package has no log entries.
        nodeAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        binding.rvPackageLog.setAdapter(nodeAdapter);
        return binding;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutOrderTrackPackageBinding> holder, int position) {
        holder.binding.tvExpressName.setText(orderPackage.getCompanyname() + ": ");
        holder.binding.tvPackageNumber.setText(orderPackage.getDelivery_no());
        nodeAdapter.setList(orderPackage.getLogs());

        // The toggle is shown only for five or more entries, since the capped view already shows
        // everything up to four; 3 entries hide it, 6 show it.
        if (CollectionUtils.size(orderPackage.getLogs()) < 5) {
            holder.binding.tvExpand.setVisibility(View.GONE);
        } else {
            holder.binding.tvExpand.setVisibility(View.VISIBLE);
            if (nodeAdapter.expand) {
                holder.binding.tvExpand.setText("收起物流详情");
            } else {
                holder.binding.tvExpand.setText("展开物流详情");
            }
        }
    }

    @Override
    public int getItemCount() {
        // The card appears as soon as a package is set, even with no log entries, in which case
        // the nested empty view fills the list.
        return ObjectUtils.isEmpty(orderPackage) ? 0 : 1;
    }

    private static class NodeAdapter extends BaseQuickAdapter<PackageLog, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
        private boolean expand;

        public NodeAdapter() {
            super(R.layout.layout_order_track_transportation_node);
        }

        @Override
        protected void convert(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder holder, PackageLog item) {
            // The item's position decides which timeline connector lines are drawn. The first row
            // hides its top line, the last hides its bottom line, and middle rows show both.
            int position = getItemPosition(item);
            if (position == 0) { // 第一个
                holder.setGone(R.id.v_line_top, true);
                holder.setVisible(R.id.v_line_bottom, true);
            } else if (position == getItemCount() - 1) { // 最后一个
                holder.setGone(R.id.v_line_bottom, true);
                holder.setVisible(R.id.v_line_top, true);
            } else {
                holder.setVisible(R.id.v_line_top, true);
                holder.setVisible(R.id.v_line_bottom, true);
            }

            // Each row shows the creation time converted by TimeUtils.millis2String, four spaces,
            // then the log text.
            holder.setText(R.id.tv_node_info, TimeUtils.millis2String(item.getCreate_time()) + "    " + item.getLog());
        }

        @Override
        public int getItemCount() {
            // Expanded shows every entry, while collapsed shows at most four: 9 entries give 4,
            // and 3 entries give 3.
            if (expand) {
                return super.getItemCount();
            } else {
                if (super.getItemCount() > 4) {
                    return 4;
                } else {
                    return super.getItemCount();
                }
            }
        }
    }
}
