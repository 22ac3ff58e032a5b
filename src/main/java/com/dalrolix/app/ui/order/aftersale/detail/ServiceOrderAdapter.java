/*
 * Shows one summary row for an after-sale detail: order and service numbers, apply date, service
 * type, proof type, description, contact and a list of proof images. A single ImageAdapter held by
 * the outer adapter is attached to the row's image list when the row is created. It is refilled
 * with the detail's picture URLs on each bind. The image click listener is read only at row
 * creation, so setOnImageClickListener must be called before the row is first created.
 */
package com.dalrolix.app.ui.order.aftersale.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.toast.Toaster;
import com.dalrolix.app.R;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutAfterSaleDetailServiceOrderBinding;
import com.dalrolix.app.http.res.AfterSaleApplyDetail;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

public class ServiceOrderAdapter extends BaseDelegateAdapter<LayoutAfterSaleDetailServiceOrderBinding> {

    private AfterSaleApplyDetail applyDetail;
    /**
     * Shared by every created row. getItemCount gives at most one row, so this one adapter feeds
     * one RecyclerView.
     */
    private final ImageAdapter imageAdapter = new ImageAdapter();
    private OnItemClickListener onImageClickListener;

    public void setApplyDetail(AfterSaleApplyDetail applyDetail) {
        this.applyDetail = applyDetail;
    }

    /**
     * Takes effect only for rows created after this call, because initViewBinding copies the
     * listener into imageAdapter at that point.
     */
    public void setOnImageClickListener(OnItemClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    @Override
    protected LayoutAfterSaleDetailServiceOrderBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutAfterSaleDetailServiceOrderBinding binding = LayoutAfterSaleDetailServiceOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // A long press copies the displayed number. Returning true consumes the event, so no
        // further long-click handling runs; the service number below works the same way.
        binding.tvOrderNumber.setOnLongClickListener(v -> {
            ClipboardUtils.copyText(binding.tvOrderNumber.getText());
            Toaster.showShort("已复制到粘贴板");
            return true;
        });

        binding.tvServiceNumber.setOnLongClickListener(v -> {
            ClipboardUtils.copyText(binding.tvServiceNumber.getText());
            Toaster.showShort("已复制到粘贴板");
            return true;
        });
        // Adds the 10dp spacing decoration only when the list has none, so the spacing is not
        // doubled.
        int itemDecorationCount = binding.rvImages.getItemDecorationCount();
        if (itemDecorationCount == 0) {
            binding.rvImages.addItemDecoration(new DefaultItemDecoration(0, SizeUtils.dp2px(10), 0));
        }
        imageAdapter.setOnItemClickListener(onImageClickListener);
        binding.rvImages.setAdapter(imageAdapter);
        return binding;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutAfterSaleDetailServiceOrderBinding> holder, int position) {
        LayoutAfterSaleDetailServiceOrderBinding binding = holder.binding;
        binding.tvOrderNumber.setText(applyDetail.getOrder_code());
        binding.tvServiceNumber.setText(applyDetail.getService_code());
        // create_time is treated as epoch milliseconds and shown as a date only, without the time.
        binding.tvApplyTime.setText(TimeUtils.millis2String(applyDetail.getCreate_time(), "yyyy-MM-dd"));
        // A type other than 90 or 92 leaves the label as the layout or an earlier bind set it. The
        // proof label below follows the same rule for cert types other than 400 and 401.
        if (applyDetail.getService_type() == 90) {
            //退货
            binding.tvServiceType.setText("退货");
        } else if (applyDetail.getService_type() == 92) {
            //维修
            binding.tvServiceType.setText("维修");
        }

        //凭证类型:
        //发票 400;检测报告 401
        if (applyDetail.getCert_type() == 400) {
            binding.tvApplyProof.setText("发票");
        } else if (applyDetail.getCert_type() == 401) {
            binding.tvApplyProof.setText("检测报告");
        }
        binding.tvQuestionContent.setText(applyDetail.getDescr());
        binding.tvReceiveUserName.setText(applyDetail.getAfterServiceContactName());
        binding.tvReceivePhone.setText(applyDetail.getAfterServiceContactTel());
        // Replaces the image list with the detail's URLs on every bind.
        imageAdapter.setList(applyDetail.getPics());
    }

    @Override
    public int getItemCount() {
        return !ObjectUtils.isEmpty(applyDetail) ? 1 : 0;
    }

    /**
     * Inflates one fixed item layout per URL and loads that URL into its SimpleDraweeView.
     */
    private static class ImageAdapter extends BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

        public ImageAdapter() {
            super(R.layout.layout_after_sale_detail_proof_image);
        }

        @Override
        protected void convert(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder holder, String url) {
            SimpleDraweeView draweeView = holder.getView(R.id.iv_image);
            draweeView.setImageURI(url);
        }
    }
}
