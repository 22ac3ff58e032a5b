/*
 * Draws a product-share message on the sender's or receiver's side and opens that product's detail
 * screen on tap. convert and onClick each parse msgContent as JSON into a
 * ProductMessageAttachment. convert binds the cover image and product name, plus a read label for
 * the user's own messages. onClick routes by the attachment's sale id.
 */
package com.dalrolix.app.ui.message.provider;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.model.Message;
import com.dalrolix.app.model.attachment.ProductMessageAttachment;

import org.jetbrains.annotations.NotNull;

public class ProductMsgProvider extends BaseItemProvider<Message> {

    @Override
    public int getItemViewType() {
        return MessageType.PRODUCT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_message_product;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Message item) {
        // msgContent may not parse to an attachment; both branches below then bind empty product
        // fields.
        ProductMessageAttachment attachment = GsonUtils.fromJson(item.getMsgContent(), ProductMessageAttachment.class);
        // The creation time is in milliseconds and is formatted with TimeUtils' default pattern.
        helper.setText(R.id.tv_message_time, TimeUtils.millis2String(item.getCreateTime()));
        SimpleDraweeView ivHeadLeft = helper.getView(R.id.iv_head_left);
        SimpleDraweeView ivHeadRight = helper.getView(R.id.iv_head_right);
        // Each branch shows one side and hides the other, so a recycled row does not keep the
        // previous message's layout.
        if (item.isSelf()) {
            ivHeadLeft.setVisibility(View.GONE);
            ivHeadRight.setVisibility(View.VISIBLE);
            ivHeadRight.setImageURI(item.getHeadImgUrl());
            helper.setGone(R.id.cl_product_left, true);
            helper.setVisible(R.id.cl_product_right, true);
            SimpleDraweeView ivCoverRight = helper.getView(R.id.iv_cover_right);
            // A null URI clears the Fresco view, so a recycled row does not keep the previous
            // message's cover.
            ivCoverRight.setImageURI(attachment == null ? null : attachment.getProduct_pic());
            helper.setText(R.id.tv_product_name_right, attachment == null ? null : attachment.getProduct_name());
            helper.setGone(R.id.tv_read_status, false);
            // Own messages show 已读 (read) or 未读 (unread), each in its own color resource.
            helper.setTextColor(R.id.tv_read_status, ColorUtils.getColor(item.isRead() ? R.color.ccccccc : R.color.c00A5E3));
            helper.setText(R.id.tv_read_status, item.isRead() ? "已读" : "未读");
        } else {
            ivHeadLeft.setVisibility(View.VISIBLE);
            ivHeadRight.setVisibility(View.GONE);
            ivHeadLeft.setImageURI(item.getHeadImgUrl());
            // Other people's messages use the left-side views and hide the read label entirely.
            helper.setGone(R.id.cl_product_right, true);
            helper.setVisible(R.id.cl_product_left, true);
            SimpleDraweeView ivCoverLeft = helper.getView(R.id.iv_cover_left);
            ivCoverLeft.setImageURI(attachment == null ? null : attachment.getProduct_pic());
            helper.setText(R.id.tv_product_name_left, attachment == null ? null : attachment.getProduct_name());
            helper.setGone(R.id.tv_read_status, true);
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, Message data, int position) {
        // Opens the product detail only when the content parses and sale_id is non-empty, passing
        // it as saleId.
        ProductMessageAttachment attachment = GsonUtils.fromJson(data.getMsgContent(), ProductMessageAttachment.class);
        if (attachment != null && !StringUtils.isEmpty(attachment.getSale_id())) {
            // saleId is the only extra sent to the product detail route.
            ARouter.getInstance()
                    .build("/product/product_detail")
                    .withString("saleId", attachment.getSale_id())
                    .navigation();
        }
    }
}
