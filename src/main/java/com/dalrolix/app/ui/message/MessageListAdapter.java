package com.dalrolix.app.ui.message;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.model.Conversation;

import org.jetbrains.annotations.NotNull;

/**
 * Binds each Conversation to layout_message_item. The avatar depends on type and, for type 1, on
 * msg_channel.
 */
public class MessageListAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {
    public MessageListAdapter() {
        super(R.layout.layout_message_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, Conversation conversation) {
        SimpleDraweeView ivHead = baseViewHolder.getView(R.id.iv_head);
        baseViewHolder.setText(R.id.tv_nick_name, conversation.getTitle());
        // The badge shows only for a positive count. Counts above 99 are clamped, so 150 unread
        // shows "99".
        baseViewHolder.setVisible(R.id.tv_unread, conversation.getUnread() > 0);
        baseViewHolder.setText(R.id.tv_unread, conversation.getUnread() > 99 ? "99" : String.valueOf(conversation.getUnread()));

        // With no last message, the preview is cleared and the time hidden, so a reused row shows
        // none of a previous conversation's text.
        if (StringUtils.isEmpty(conversation.getLast_msg())) {
            baseViewHolder.setText(R.id.tv_last_message, null);
            baseViewHolder.setGone(R.id.tv_last_message_time, true);
        } else {
            // A last_time of 0 means there is no timestamp, so the time view is hidden.
            if (conversation.getLast_time() == 0) {
                baseViewHolder.setGone(R.id.tv_last_message_time, true);
            } else {
                baseViewHolder.setVisible(R.id.tv_last_message_time, true);
                // Past timestamps get a relative span. A timestamp at or after now falls back to
                // the absolute formatted date.
                if (conversation.getLast_time() != 0 && TimeUtils.getNowMills() > conversation.getLast_time()) {
                    baseViewHolder.setText(R.id.tv_last_message_time, TimeUtils.getFriendlyTimeSpanByNow(conversation.getLast_time()));
                } else {
                    if (conversation.getLast_time() != 0) {
                        baseViewHolder.setText(R.id.tv_last_message_time, TimeUtils.millis2String(conversation.getLast_time()));
                    } else {
                        baseViewHolder.setText(R.id.tv_last_message_time, null);
                    }

                }
            }
            baseViewHolder.setText(R.id.tv_last_message, conversation.getLast_msg());
        }

        // type 1: system conversation, avatar chosen by message channel
        if (conversation.getType() == 1) {
            // Channels outside 1600–1604 set no image here. Types other than 1 and 2 set none
            // either.
            switch (conversation.getMsg_channel()) {
                case 1600:
                    ivHead.setImageResource(R.drawable.icon_system_head_1);
                    break;
                case 1601:
                    ivHead.setImageResource(R.drawable.icon_system_head_2);
                    break;
                case 1602:
                    ivHead.setImageResource(R.drawable.icon_system_head_3);
                    break;
                case 1603:
                    ivHead.setImageResource(R.drawable.icon_system_head_4);
                    break;
                case 1604:
                    ivHead.setImageResource(R.drawable.icon_system_head_5);
                    break;
            }
        } else if (conversation.getType() == 2) {
            // type 2: customer service conversation
            if (StringUtils.isEmpty(conversation.getHeadImage())) {
                ivHead.setImageResource(R.drawable.icon_default_custom_service_head);
            } else {
                ivHead.setImageURI(conversation.getHeadImage());
            }
        }

    }
}
