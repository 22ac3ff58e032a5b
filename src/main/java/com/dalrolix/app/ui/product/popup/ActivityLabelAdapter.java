/*
 * Binds each activity label into a list row. The name is set as plain text, and the content is
 * parsed as legacy-mode HTML so that markup in the label text shows as formatting.
 */
package com.dalrolix.app.ui.product.popup;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.ProductActivityLabel;

public class ActivityLabelAdapter extends BaseQuickAdapter<ProductActivityLabel, BaseViewHolder> {
    public ActivityLabelAdapter() {
        super(R.layout.item_product_activity);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductActivityLabel productActivityLabel) {
        holder.setText(R.id.tv_name, productActivityLabel.getName());
        TextView tvContent = holder.getView(R.id.tv_content);
        tvContent.setText(Html.fromHtml(productActivityLabel.getContent(), Html.FROM_HTML_MODE_LEGACY));
    }
}
