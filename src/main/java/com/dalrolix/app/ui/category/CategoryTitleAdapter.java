/*
 * Draws the first-level category titles, giving the selected one a visible marker, bold black text
 * and a white background, and the rest plain grey text on a transparent background. Selection
 * comes from each item's isSelect flag, so the adapter only redraws what that flag says.
 */
package com.dalrolix.app.ui.category;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.Category1;

public class CategoryTitleAdapter extends BaseQuickAdapter<Category1, CategoryTitleAdapter.TitleViewHolder> {

    public CategoryTitleAdapter() {
        super(R.layout.layout_category_title);
    }

    @Override
    protected void convert(TitleViewHolder helper, Category1 item) {
        helper.tv_title.setText(item.getName());
        // Both branches set all four properties because rows are recycled; if one were left out, a
        // row reused from a selected item would keep its bold font, colour or marker.
        if (item.isSelect()) {
            helper.v_blue.setVisibility(View.VISIBLE);
            helper.tv_title.setTypeface(Typeface.DEFAULT_BOLD);
            helper.tv_title.setTextColor(ColorUtils.getColor(R.color.black));
            helper.tv_title.setBackgroundColor(Color.WHITE);
        } else {
            helper.tv_title.setTypeface(Typeface.DEFAULT);
            helper.v_blue.setVisibility(View.GONE);
            helper.tv_title.setTextColor(ColorUtils.getColor(R.color.c646877));
            helper.tv_title.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Caches the title and marker views once per holder instead of looking them up on every bind.
     */
    static class TitleViewHolder extends BaseViewHolder {
        /**
         * Field initializers run after super(view) has finished, so the item view is already set
         * when getView looks these up.
         */
        TextView tv_title = getView(R.id.tv_title);
        ShapeView v_blue = getView(R.id.v_blue);

        public TitleViewHolder(View view) {
            super(view);
        }
    }
}
