/*
 * Renders one tab title per EmoticonPackage, styling the packages flagged as selected as active
 * with bold text and the view's selected state.
 */
package com.dalrolix.app.ui.message;

import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.EmoticonPackage;

import org.jetbrains.annotations.NotNull;

public class EmoticonIndicatorAdapter extends BaseQuickAdapter<EmoticonPackage, BaseViewHolder> {

    public EmoticonIndicatorAdapter() {
        super(R.layout.layout_chat_input_panel_emoticon_indicator);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, EmoticonPackage item) {
        ShapeTextView tvTitle = holder.getView(R.id.tv_title);
        // Both branches set the selected state and the typeface because recycled holders keep the
        // previous item's styling; setSelected lets any selected-state color or drawable in the
        // layout take effect.
        if (item.isSelect()) {
            tvTitle.setSelected(true);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tvTitle.setSelected(false);
            tvTitle.setTypeface(Typeface.DEFAULT);
        }
        holder.setText(R.id.tv_title, item.getTheme_name());
    }
}
