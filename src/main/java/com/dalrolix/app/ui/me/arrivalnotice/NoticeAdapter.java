/*
 * Binds each ArrivalNotice to a layout_arrival_notice row: cover image, a sentence with the sale
 * name, the formatted create time, the quantity as "x" plus the count, and a status text and
 * colour taken from push_status. tv_delete_notice is registered as a child click view, so the
 * activity's child click listener receives delete taps.
 */
package com.dalrolix.app.ui.me.arrivalnotice;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.ArrivalNotice;

public class NoticeAdapter extends BaseQuickAdapter<ArrivalNotice, BaseViewHolder> {

    public NoticeAdapter() {
        super(R.layout.layout_arrival_notice);
        // Without this registration the activity's child click listener would never fire for the
        // delete view.
        addChildClickViewIds(R.id.tv_delete_notice);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArrivalNotice arrivalNotice) {
        ((SimpleDraweeView) holder.getView(R.id.iv_product_cover)).setImageURI(arrivalNotice.getProduct_pic());
        holder.setText(R.id.tv_product_name, "您关注的" + arrivalNotice.getSaleName() + "商城已经到货");
        // TimeUtils.millis2String reads create_time as epoch milliseconds and formats it with the
        // library's default pattern.
        holder.setText(R.id.tv_create_time, TimeUtils.millis2String(arrivalNotice.getCreate_time()));
        holder.setText(R.id.tv_product_count, "x" + arrivalNotice.getProduct_num());
        // A push_status of 1 shows the success text in c00A5E3; any other value shows the pending
        // text in c666666.
        holder.setText(R.id.tv_notice_status, arrivalNotice.getPush_status() == 1 ? "提醒成功" : "待提醒");
        holder.setTextColor(R.id.tv_notice_status, ColorUtils.getColor(arrivalNotice.getPush_status() == 1 ? R.color.c00A5E3 : R.color.c666666));
    }
}
