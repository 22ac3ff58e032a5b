/*
 * Binds each Complaint into one row of layout_my_complaint, showing its creation time, a coloured
 * status label, order number, type name, content and, when processing records exist, the reply
 * from the first record. BaseQuickAdapter calls convert once for each row it binds.
 * OrderComplaintListActivity in this package supplies the pages of data.
 */
package com.dalrolix.app.ui.me.complaint;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.Complaint;
import com.dalrolix.app.http.res.ComplaintRecord;

public class ComplaintAdapter extends BaseQuickAdapter<Complaint, BaseViewHolder> {
    public ComplaintAdapter() {
        super(R.layout.layout_my_complaint);
    }

    @Override
    protected void convert(BaseViewHolder helper, Complaint complaint) {
        helper.setText(R.id.tv_create_time, TimeUtils.millis2String(complaint.getCreate_time()));
        // 360：未处理；361：处理中；362：已处理
        if (complaint.getComplaint_status() == 360) {
            helper.setText(R.id.tv_status, "未处理");
            helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.c00A5E3));
        } else if (complaint.getComplaint_status() == 361) {
            helper.setText(R.id.tv_status, "处理中");
            helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.cF69943));
        } else if (complaint.getComplaint_status() == 362) {
            helper.setText(R.id.tv_status, "已处理");
            helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.c34C759));
        }
        helper.setText(R.id.tv_order_number, complaint.getOrder_code());
        helper.setText(R.id.tv_complaint_type, complaint.getType_name());
        helper.setText(R.id.tv_complaint_content, complaint.getContent());
        // CollectionUtils.isEmpty is true for a null list as well as an empty one, so the record
        // block is hidden in both cases; both branches set the visibility explicitly because row
        // views are reused.
        if (CollectionUtils.isEmpty(complaint.getProcesses())) {
            helper.setGone(R.id.ll_complaint_record, true);
        } else {
            helper.setVisible(R.id.ll_complaint_record, true);
            // Only the first processing record's result is shown; any later records are ignored.
            ComplaintRecord complaintRecord = complaint.getProcesses().get(0);
            helper.setText(R.id.tv_reply, complaintRecord.getProcess_result());
        }
    }
}
