/*
 * Binds each SystemMessage to a system-message row: one text line with a centred read-state icon
 * ahead of the title, and the creation time. The unread icon appears only when view_status is 0.
 * Every other value shows the read icon.
 */
package com.dalrolix.app.ui.message.system;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.SystemMessage;

import org.jetbrains.annotations.NotNull;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessage, BaseViewHolder> {
    public SystemMessageAdapter() {
        super(R.layout.layout_message_system_msg);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, SystemMessage systemMessage) {
        int icon = systemMessage.getView_status() == 0 ? R.drawable.icon_news_unread : R.drawable.icon_news_readed;
        // Two spaces sit between the icon and the title. A null title would render as the text
        // null.
        baseViewHolder.setText(R.id.tv_message_content, new SpanUtils().appendImage(icon, SpanUtils.ALIGN_CENTER).append("  " + systemMessage.getMsg_title()).create());
        // create_time is treated as epoch milliseconds and formatted with TimeUtils' default
        // pattern.
        baseViewHolder.setText(R.id.tv_message_time, TimeUtils.millis2String(systemMessage.getCreate_time()));
    }
}
