/*
 * Binds each CartDiscount into a row that shows its name and renders its description as HTML.
 */
package com.dalrolix.app.ui.shoppingcart;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.CartDiscount;

public class DiscountLabelAdapter extends BaseQuickAdapter<CartDiscount, BaseViewHolder> {

    public DiscountLabelAdapter() {
        super(R.layout.layout_product_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartDiscount item) {
        helper.setText(R.id.tv_name, item.getNameTxt());
        TextView tv = (TextView) helper.getView(R.id.tv_content);
        // The two-argument fromHtml exists only from API level 24. The description is parsed as
        // markup, so its tags are rendered rather than shown as text.
        tv.setText(Html.fromHtml(item.getDescTxt(), Html.FROM_HTML_MODE_LEGACY));
    }
}
