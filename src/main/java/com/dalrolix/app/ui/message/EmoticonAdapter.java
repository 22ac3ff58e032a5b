/*
 * Binds each Emoticon to a layout_chat_emoticon row, loading its image into a Fresco view from the
 * image URL and showing its meaning text below.
 */
package com.dalrolix.app.ui.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.Emoticon;

import org.jetbrains.annotations.NotNull;

public class EmoticonAdapter extends BaseQuickAdapter<Emoticon, BaseViewHolder> {

    public EmoticonAdapter() {
        super(R.layout.layout_chat_emoticon);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Emoticon item) {
        SimpleDraweeView ivEmoticon = holder.getView(R.id.iv_emoticon);
        // Passing the URL string lets Fresco fetch and cache the image off the main thread.
        ivEmoticon.setImageURI(item.getImgUrl());
        holder.setText(R.id.tv_name, item.getMean());
    }
}
