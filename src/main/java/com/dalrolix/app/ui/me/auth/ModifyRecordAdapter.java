/*
 * Binds each AuthModifyRecord to a row with its creation date as yyyy-MM-dd and an audit status
 * label whose text and color depend on the status code. Both record popups in this package use it.
 */
package com.dalrolix.app.ui.me.auth;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.AuthModifyRecord;

import java.text.SimpleDateFormat;

public class ModifyRecordAdapter extends BaseQuickAdapter<AuthModifyRecord, BaseViewHolder> {

    /**
     * One formatter per adapter, reused for every row.
     */
    private final SimpleDateFormat sdfYmd = new SimpleDateFormat("yyyy-MM-dd");

    public ModifyRecordAdapter() {
        super(R.layout.layout_auth_modify_record_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, AuthModifyRecord item) {
        // getCreate_time goes to millis2String, so it is read as epoch milliseconds and formatted
        // in the device's default time zone.
        holder.setText(R.id.tv_data_time, TimeUtils.millis2String(item.getCreate_time(), sdfYmd));
        // Only 260, 261 and 262 set a label and color; for any other status this method sets
        // neither.
        if (item.getAudit_status() == 260) {
            holder.setText(R.id.tv_status, "待审核");
            holder.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.cF69943));
        } else if (item.getAudit_status() == 261) {
            holder.setText(R.id.tv_status, "审核通过");
            holder.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.c34C759));
        } else if (item.getAudit_status() == 262) {
            holder.setText(R.id.tv_status, "审核未通过");
            holder.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.ced2e50));
        }
    }
}
