/*
 * Builds search-suggestion rows from a key label and a count label, laid out by the row's type
 * code. A type 100 row shows the key with a separate product-count line. A type 200 row hides the
 * count line and folds the count into one two-colour sentence on the key label.
 */
package com.dalrolix.app.ui.home.search;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.DynamicKey;

public class DynamicKeyAdapter extends BaseQuickAdapter<DynamicKey, BaseViewHolder> {
    public DynamicKeyAdapter() {
        super(R.layout.layout_dynamic_search_key);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicKey item) {
        TextView tvName = holder.getView(R.id.tv_key);
        TextView tvCount = holder.getView(R.id.tv_count);
        if (item.getType() == 100) {
            tvName.setText(item.getAboutKey());
            tvCount.setText(String.format("约%d个商品", item.getAboutProductCount()));
            tvCount.setVisibility(View.VISIBLE);
        } else if (item.getType() == 200) {
            tvCount.setVisibility(View.GONE);
            CharSequence nameText = new SpanUtils()
                    .append(item.getAboutKey())
                    .setForegroundColor(ColorUtils.getColor(R.color.c00A5E3))
                    .append(" 分类中搜索约有" + item.getAboutProductCount() + "个商品")
                    .setForegroundColor(ColorUtils.getColor(R.color.c9297A5))
                    .create();
            tvName.setText(nameText);
        }
    }
}
