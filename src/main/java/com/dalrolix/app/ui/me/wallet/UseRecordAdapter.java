/*
 * Binds spending records into the same wallet row layout used for recharges, showing order code,
 * full timestamp, the amount as a minus-prefixed span, a fixed title and a hidden mark area.
 */
package com.dalrolix.app.ui.me.wallet;

import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.UseRecord;

public class UseRecordAdapter extends BaseQuickAdapter<UseRecord, BaseViewHolder> {

    public UseRecordAdapter() {
        super(R.layout.layout_wallet_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, UseRecord item) {
        holder.setText(R.id.tv_order_number, item.getOrder_code());
        holder.setText(R.id.tv_create_time, TimeUtils.millis2String(item.getCreate_time()));
        // A minus and currency sign at 18sp, then the amount to two decimals at 22sp, with no
        // color set. For example, 12.5 shows as "12.50".
        holder.setText(R.id.tv_money, new SpanUtils()
                .append("- ￥").setFontSize(18, true)
                .append(NumberUtils.format(item.getMoney(), 2)).setFontSize(22, true)
                .create());
        holder.setText(R.id.tv_record_name, "消费");
        // The mark area is hidden for every spending row.
        holder.setGone(R.id.cl_mark, true);
    }
}
