/*
 * Draws an image message on the left or right by sender and opens a full-screen viewer when either
 * image is tapped. Here msgContent is the image URL itself, not JSON. The constructor registers
 * both image views as child click targets, so the adapter forwards taps to onChildClick, which
 * passes the tapped view and the URL to viewImage.
 */
package com.dalrolix.app.ui.message.provider;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.dalrolix.app.R;
import com.dalrolix.app.model.Message;

import org.jetbrains.annotations.NotNull;

public class ImageMsgProvider extends BaseItemProvider<Message> {

    /**
     * Only these two ImageView ids are registered, which keeps the cast in onChildClick valid.
     */
    public ImageMsgProvider() {
        addChildClickViewIds(R.id.iv_image_left);
        addChildClickViewIds(R.id.iv_image_right);
    }

    @Override
    public int getItemViewType() {
        return MessageType.IMAGE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_message_image;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Message item) {
        SimpleDraweeView ivHeadLeft = helper.getView(R.id.iv_head_left);
        SimpleDraweeView ivHeadRight = helper.getView(R.id.iv_head_right);
        ImageView ivImageLeft = helper.getView(R.id.iv_image_left);
        ImageView ivImageRight = helper.getView(R.id.iv_image_right);
        helper.setText(R.id.tv_message_time, TimeUtils.millis2String(item.getCreateTime()));
        // Each branch sets the visibility of both the avatar and the image on both sides, because
        // recycled holders keep whatever the last bound message set.
        if (item.isSelf()) {
            ivHeadLeft.setVisibility(View.GONE);
            ivImageLeft.setVisibility(View.GONE);
            ivHeadRight.setVisibility(View.VISIBLE);
            ivImageRight.setVisibility(View.VISIBLE);
            ivHeadRight.setImageURI(item.getHeadImgUrl());
            // SIZE_ORIGINAL makes Glide decode at the source image's own dimensions instead of the
            // view's measured size.
            Glide.with(ivImageRight)
                    .load(item.getMsgContent())
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(ivImageRight);
            // Own messages show the read label: one color with 已读 (read) if read, the other color
            // with 未读 (unread) if not.
            helper.setGone(R.id.tv_read_status, false);
            helper.setTextColor(R.id.tv_read_status, ColorUtils.getColor(item.isRead() ? R.color.ccccccc : R.color.c00A5E3));
            helper.setText(R.id.tv_read_status, item.isRead() ? "已读" : "未读");
        } else {
            ivHeadLeft.setVisibility(View.VISIBLE);
            ivImageLeft.setVisibility(View.VISIBLE);
            ivHeadRight.setVisibility(View.GONE);
            ivImageRight.setVisibility(View.GONE);
            ivHeadLeft.setImageURI(item.getHeadImgUrl());
            Glide.with(ivImageLeft)
                    .load(item.getMsgContent())
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(ivImageLeft);
            helper.setGone(R.id.tv_read_status, true);
        }
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, Message data, int position) {
        // The tapped view becomes the viewer's source view, and the URL it shows is the same
        // msgContent that convert loaded.
        viewImage((ImageView) view, data.getMsgContent());
    }

    private void viewImage(ImageView imageView, String imgUrl) {
        // The save button is offered only when write-storage permission is already granted; this
        // method never asks for it.
        boolean granted = XXPermissions.isGranted(imageView.getContext(), Permission.WRITE_EXTERNAL_STORAGE);
        new XPopup.Builder(imageView.getContext())
                .asImageViewer(imageView, imgUrl, new SmartGlideImageLoader())
                .isShowSaveButton(granted)
                .show();
    }
}
