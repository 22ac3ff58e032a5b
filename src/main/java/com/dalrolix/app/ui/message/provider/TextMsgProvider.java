/*
 * Draws a plain-text message bubble on the sender's or receiver's side and shows a popup menu for
 * the text on long press. The constructor registers both content views for child long clicks. The
 * adapter then routes a long press on either bubble to onChildLongClick, which anchors a
 * TextMessagePopup at the pressed view with the message text.
 */
package com.dalrolix.app.ui.message.provider;

import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lxj.xpopup.XPopup;
import com.dalrolix.app.R;
import com.dalrolix.app.model.Message;
import com.dalrolix.app.ui.message.TextMessagePopup;

import org.jetbrains.annotations.NotNull;

public class TextMsgProvider extends BaseItemProvider<Message> {

    public TextMsgProvider() {
        addChildLongClickViewIds(R.id.tv_content_right);
        addChildLongClickViewIds(R.id.tv_content_left);
    }

    @Override
    public int getItemViewType() {
        return MessageType.TEXT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_message_text;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Message item) {
        SimpleDraweeView ivHeadLeft = helper.getView(R.id.iv_head_left);
        SimpleDraweeView ivHeadRight = helper.getView(R.id.iv_head_right);
        // Visibility is set on both sides in each branch because recycled holders keep the last
        // message's state.
        if (item.isSelf()) {
            helper.setGone(R.id.iv_head_left, true);
            helper.setGone(R.id.tv_content_left, true);
            helper.setVisible(R.id.iv_head_right, true);
            helper.setVisible(R.id.tv_content_right, true);
            ivHeadRight.setImageURI(item.getHeadImgUrl());
            helper.setText(R.id.tv_content_right, item.getMsgContent());
            // 已读 means read and 未读 means unread; each state has its own color resource.
            helper.setTextColor(R.id.tv_read_status, ColorUtils.getColor(item.isRead() ? R.color.ccccccc : R.color.c00A5E3));
            helper.setText(R.id.tv_read_status, item.isRead() ? "已读" : "未读");
            helper.setVisible(R.id.tv_read_status, true);
        } else {
            helper.setVisible(R.id.iv_head_left, true);
            helper.setVisible(R.id.tv_content_left, true);
            helper.setGone(R.id.iv_head_right, true);
            helper.setGone(R.id.tv_content_right, true);
            ivHeadLeft.setImageURI(item.getHeadImgUrl());
            helper.setText(R.id.tv_content_left, item.getMsgContent());
            helper.setGone(R.id.tv_read_status, true);
        }
        // The timestamp is set after the branch because it is the same for either side.
        helper.setText(R.id.tv_message_time, TimeUtils.millis2String(item.getCreateTime()));
    }

    @Override
    public boolean onChildLongClick(@NotNull BaseViewHolder helper, @NotNull View view, Message data, int position) {
        showMessageMenu(view, data.getMsgContent());
        // false is returned as the long-click result, so the long press is reported as not
        // consumed even though the popup has opened.
        return false;
    }

    private void showMessageMenu(View targetView, String messageContent) {
        // The popup is positioned relative to the pressed bubble, with no dimmed background behind
        // it.
        new XPopup.Builder(targetView.getContext())
                .isLightStatusBar(true)
                .atView(targetView)
                .hasShadowBg(false)
                .asCustom(
                        new TextMessagePopup(targetView.getContext(), messageContent)
                ).show();
    }
}
