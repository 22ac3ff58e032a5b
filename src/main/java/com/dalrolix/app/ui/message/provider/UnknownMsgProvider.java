/*
 * Draws a placeholder row for messages of the UNKNOWN type. It shows the time, places the row on
 * the sender's or receiver's side, and shows a read label for the user's own messages. It binds no
 * avatar image and no message content.
 */
package com.dalrolix.app.ui.message.provider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.model.Message;

import org.jetbrains.annotations.NotNull;

public class UnknownMsgProvider extends BaseItemProvider<Message> {

    @Override
    public int getItemViewType() {
        return MessageType.UNKNOWN;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_message_unknown;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Message item) {
        helper.setText(R.id.tv_message_time, TimeUtils.millis2String(item.getCreateTime()));
        // Both sides are set in each branch because recycled holders keep the previous row's
        // visibility.
        if (item.isSelf()) {
            helper.setGone(R.id.iv_head_left, true);
            helper.setGone(R.id.cl_unknown_left, true);
            helper.setVisible(R.id.iv_head_right, true);
            helper.setVisible(R.id.cl_unknown_right, true);
            // The label reads 已读 (read) or 未读 (unread), each with its own color resource.
            helper.setTextColor(R.id.tv_read_status, ColorUtils.getColor(item.isRead() ? R.color.ccccccc : R.color.c00A5E3));
            helper.setText(R.id.tv_read_status, item.isRead() ? "已读" : "未读");
            helper.setVisible(R.id.tv_read_status, true);
        } else {
            helper.setGone(R.id.iv_head_right, true);
            helper.setGone(R.id.cl_unknown_right, true);
            helper.setVisible(R.id.iv_head_left, true);
            helper.setVisible(R.id.cl_unknown_left, true);
            // Messages from others never show the read label.
            helper.setGone(R.id.tv_read_status, true);
        }
    }
}
