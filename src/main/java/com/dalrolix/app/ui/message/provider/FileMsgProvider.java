/*
 * Draws a file message on the sender's or receiver's side and opens a PDF preview when the row is
 * tapped. convert and onClick each parse msgContent as JSON into a FileMessageAttachment. convert
 * shows the file name with a readable size, and a read label for the user's own messages. onClick
 * routes to the preview screen with the attachment URL.
 */
package com.dalrolix.app.ui.message.provider;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.model.Message;
import com.dalrolix.app.model.attachment.FileMessageAttachment;

import org.jetbrains.annotations.NotNull;

public class FileMsgProvider extends BaseItemProvider<Message> {

    @Override
    public int getItemViewType() {
        return MessageType.FILE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_message_file;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Message item) {
        // The creation time is in milliseconds and is formatted with TimeUtils' default pattern.
        helper.setText(R.id.tv_message_time, TimeUtils.millis2String(item.getCreateTime()));
        SimpleDraweeView ivHeadLeft = helper.getView(R.id.iv_head_left);
        SimpleDraweeView ivHeadRight = helper.getView(R.id.iv_head_right);
        // msgContent carries the attachment as a JSON string, not the file itself.
        FileMessageAttachment attachment = GsonUtils.fromJson(item.getMsgContent(), FileMessageAttachment.class);
        if (ObjectUtils.isNotEmpty(attachment)) {
            // Scales the byte count to the largest unit that fits, so 2048 bytes is shown in KB,
            // and the result is appended in parentheses after the name.
            String fileSize = ConvertUtils.byte2FitMemorySize(attachment.getFile_size());
            // Own messages go on the right with a read label; other messages go on the left with
            // the label hidden. Each branch sets both sides so a recycled row does not keep the
            // opposite layout.
            if (item.isSelf()) {
                ivHeadLeft.setVisibility(View.GONE);
                ivHeadRight.setVisibility(View.VISIBLE);
                ivHeadRight.setImageURI(item.getHeadImgUrl());
                helper.setGone(R.id.cl_pdf_left, true);
                helper.setVisible(R.id.cl_pdf_right, true);
                helper.setText(R.id.tv_file_name_right, (attachment.getFile_name() + "(" + fileSize + ")"));
                helper.setGone(R.id.tv_read_status, false);
                // Read messages get one color and the text 已读 (read); unread messages get the
                // other color and 未读 (unread).
                helper.setTextColor(R.id.tv_read_status, ColorUtils.getColor(item.isRead() ? R.color.ccccccc : R.color.c00A5E3));
                helper.setText(R.id.tv_read_status, item.isRead() ? "已读" : "未读");
            } else {
                ivHeadLeft.setVisibility(View.VISIBLE);
                ivHeadRight.setVisibility(View.GONE);
                ivHeadLeft.setImageURI(item.getHeadImgUrl());
                helper.setGone(R.id.cl_pdf_right, true);
                helper.setVisible(R.id.cl_pdf_left, true);
                helper.setText(R.id.tv_file_name_left, (attachment.getFile_name() + "(" + fileSize + ")"));
                helper.setGone(R.id.tv_read_status, true);
            }
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, Message data, int position) {
        // The content is parsed again here rather than reused from convert; a null attachment or
        // an empty URL makes the tap do nothing.
        FileMessageAttachment attachment = GsonUtils.fromJson(data.getMsgContent(), FileMessageAttachment.class);
        if (attachment != null && !StringUtils.isEmpty(attachment.getUrl())) {
            // The id extra is passed as null, so the preview screen gets only pdfUrl.
            ARouter.getInstance()
                    .build("/function/preview_invoice")
                    .withString("id", null)
                    .withString("pdfUrl", attachment.getUrl())
                    .navigation();
        }
    }
}
