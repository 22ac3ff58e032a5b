/*
 * Binds each SystemMessage to a logistics-notice row: the title, a read-status badge, a cover
 * image, the product name and the creation time. Every bind restyles the badge, so a recycled view
 * never keeps the previous row's colours or label.
 */
package com.dalrolix.app.ui.message.system;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.SystemMessage;

import org.jetbrains.annotations.NotNull;

public class LogisticsAdapter  extends BaseQuickAdapter<SystemMessage, BaseViewHolder> {
    public LogisticsAdapter() {
        super(R.layout.layout_message_logistics_notice);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, SystemMessage systemMessage) {
        baseViewHolder.setText(R.id.tv_message_title, systemMessage.getMsg_title());
        ShapeTextView tvReadStatus = baseViewHolder.getView(R.id.tv_read_status);
        // Only status 1 is treated as read. A status of 0, or any other value, falls into the
        // unread branch. Each branch sets the text colour, the stroke colour and the label
        // together.
        if (systemMessage.getView_status() == 1) {
            tvReadStatus.getTextColorBuilder().setTextColor(ColorUtils.getColor(R.color.ccccccc)).intoTextColor();
            tvReadStatus.getShapeDrawableBuilder().setStrokeColor(ColorUtils.getColor(R.color.ccccccc)).intoBackground();
            tvReadStatus.setText("已读");
        } else {
            tvReadStatus.getTextColorBuilder().setTextColor(ColorUtils.getColor(R.color.c00A5E3)).intoTextColor();
            tvReadStatus.getShapeDrawableBuilder().setStrokeColor(ColorUtils.getColor(R.color.c00A5E3)).intoBackground();
            tvReadStatus.setText("未读");
        }
        SimpleDraweeView ivProductCover = baseViewHolder.getView(R.id.iv_product_cover);
        // Fresco loads the image from the display_pic URI string.
        ivProductCover.setImageURI(systemMessage.getDisplay_pic());
        baseViewHolder.setText(R.id.tv_message_content, systemMessage.getExtraProductName());
        // create_time is taken as epoch milliseconds and formatted with TimeUtils' default
        // pattern.
        baseViewHolder.setText(R.id.tv_message_time, TimeUtils.millis2String(systemMessage.getCreate_time()));
    }
}
