/*
 * Binds recharge records into the wallet row layout shared with UseRecordAdapter: serial number
 * under a fixed prefix label, full timestamp, a colored amount, an optional bonus line, an
 * optional mark, and a title chosen from the online pay type code. Because the layout is shared,
 * this adapter sets the prefix label text itself.
 */
package com.dalrolix.app.ui.me.wallet;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.RechargeRecord;

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecord, BaseViewHolder> {

    public RechargeRecordAdapter() {
        super(R.layout.layout_wallet_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeRecord item) {
        holder.setText(R.id.tv_order_number_text, "充值单号：");
        holder.setText(R.id.tv_order_number, item.getSerial());
        holder.setText(R.id.tv_create_time, TimeUtils.millis2String(item.getCreate_time()));
        // The amount is a span: a plus and currency sign at 18sp, then the amount formatted to two
        // decimals at 24sp, both in the same color. For example, money 50 shows as "50.00".
        holder.setText(R.id.tv_money, new SpanUtils()
                .append("+  ￥").setFontSize(18, true).setForegroundColor(ColorUtils.getColor(R.color.c00A5E3))
                .append(NumberUtils.format(item.getMoney(), 2)).setFontSize(24, true).setForegroundColor(ColorUtils.getColor(R.color.c00A5E3))
                .create());
        // The bonus line appears only for a positive amount; otherwise the text is cleared so a
        // recycled row does not keep another record's bonus.
        if (item.getGive_money() > 0) {
            holder.setText(R.id.tv_give_money, "含赠送金额" + NumberUtils.format(item.getGive_money(), 2));
        } else {
            holder.setText(R.id.tv_give_money, null);
        }
        // Visibility is set in both branches so recycled rows do not keep a previous record's
        // mark.
        if (StringUtils.isEmpty(item.getMark())) {
            holder.setGone(R.id.tv_mark, true);
        } else {
            holder.setVisible(R.id.tv_mark, true);
            holder.setText(R.id.tv_mark, item.getMark());
        }
        // Several codes share a title: 189, 190, 194 and 196 get one label, 191, 195, 197 and 198
        // get another, and each remaining listed code has its own.
        switch (item.getOnline_pay_type()) {
            case 0:
                holder.setText(R.id.tv_record_name, "退货返还");
                break;
            case 191:
                holder.setText(R.id.tv_record_name, "微信充值");
                break;
            case 189:
            case 190:
            case 194:
            case 196:
                holder.setText(R.id.tv_record_name, "支付宝充值");
                break;
            case 195:
            case 197:
            case 198:
                holder.setText(R.id.tv_record_name, "微信充值");
                break;
            case 210:
                holder.setText(R.id.tv_record_name, "银联扫码支付");
                break;
            case 201:
                holder.setText(R.id.tv_record_name, "银联H5微信");
                break;
            case 202:
                holder.setText(R.id.tv_record_name, "银联H5支付宝");
                break;
            case 203:
                holder.setText(R.id.tv_record_name, "银联微信小程序支付");
                break;
            case 204:
                holder.setText(R.id.tv_record_name, "银联微信浏览器H5支付");
                break;
        }
    }
}
