/*
 * Binds each Recommend entry to a feedback row: nickname, date, question text, type name, and a
 * reply block shown only when a reply exists. Registering tv_delete as a child-click view is what
 * lets FeedbackActivity's item-child listener receive delete taps.
 */
package com.dalrolix.app.ui.me.feedback;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.Recommend;

public class FeedbackAdapter extends BaseQuickAdapter<Recommend, BaseViewHolder> {

    public FeedbackAdapter() {
        super(R.layout.layout_feedback_item);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, Recommend item) {
        holder.setText(R.id.tv_nick_name, item.getNickname());
        // create_time is read as epoch milliseconds and shown as a date only, without the time of
        // day.
        holder.setText(R.id.tv_create_time, TimeUtils.millis2String(item.getCreate_time(), "yyyy-MM-dd"));
        holder.setText(R.id.tv_question_content, item.getContent());
        // Both branches set visibility explicitly because rows are recycled: a row that showed a
        // reply must be hidden again for an entry without one.
        if (StringUtils.isEmpty(item.getReply_content())) {
            holder.setGone(R.id.cl_answer, true);
        } else {
            holder.setVisible(R.id.cl_answer, true);
            holder.setText(R.id.tv_answer_content, item.getReply_content());
        }
        holder.setText(R.id.tv_complaint_type, item.getType_name());
    }
}
