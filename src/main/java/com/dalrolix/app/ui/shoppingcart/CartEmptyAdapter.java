/*
 * Binds each CommonGoods item into a product cell: cover image, an optional label image over the
 * cover, name, price text, and free-shipping and gift tags.
 */
package com.dalrolix.app.ui.shoppingcart;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.CommonGoods;

public class CartEmptyAdapter extends BaseQuickAdapter<CommonGoods, BaseViewHolder> {

    public CartEmptyAdapter() {
        super(R.layout.layout_cart_empty_product_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonGoods item) {
        SimpleDraweeView ivProductCover = (SimpleDraweeView) helper.getView(R.id.iv_product_cover);
        ivProductCover.setImageURI(item.getProduct_img_url());

        SimpleDraweeView ivProductCoverLabel = (SimpleDraweeView) helper.getView(R.id.iv_product_cover_label);
        // Both branches set visibility because cells are recycled; without the VISIBLE branch a
        // cell that once hid its label would keep it hidden for the next item.
        if(StringUtils.isEmpty(item.getLabel_img_url())) {
            ivProductCoverLabel.setVisibility(View.GONE);
        }else {
            ivProductCoverLabel.setVisibility(View.VISIBLE);
            ivProductCoverLabel.setImageURI(item.getLabel_img_url());
        }

        helper.setText(R.id.tv_product_name, item.getSale_name());

        TextView productPrice = (TextView) helper.getView(R.id.tv_product_price);
        // A price equal to the literal marker text is shown as-is; any other value gets a currency
        // sign at size 12 followed by the price at size 18, so the sign is smaller than the
        // digits.
        if(StringUtils.equals("议价", item.getShow_price())) {
            productPrice.setText(item.getShow_price());
        }else {
            SpannableStringBuilder spanStr = new SpanUtils()
                    .append("￥")
                    .setFontSize(12, true)
                    .append(item.getShow_price())
                    .setFontSize(18, true)
                    .create();
            productPrice.setText(spanStr);
        }

        // Either flag equal to 1 shows the free-shipping tag. Otherwise the tag is made gone
        // rather than invisible, so it takes no space in the cell.
        if(item.getIs_free_delivery() == 1 || item.getFree_delivery() == 1) {
            helper.setVisible(R.id.tv_free_shipping, true);
        }else {
            helper.setGone(R.id.tv_free_shipping, true);
        }

        if(item.getHas_gift() == 1) {
            helper.setVisible(R.id.tv_gift, true);
        }else {
            helper.setGone(R.id.tv_gift, true);
        }
    }
}
