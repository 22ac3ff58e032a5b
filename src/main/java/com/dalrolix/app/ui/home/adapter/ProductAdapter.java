/*
 * Renders a list of Goods in one shared product-card layout by sending each item to a binder for
 * its concrete subtype, BrandGoods or CommonGoods. Both binders fill the same views: cover image,
 * optional label overlay, name, price, a no-free-shipping badge and a gift badge. They differ only
 * in which getter supplies the cover URL. Each badge and the overlay get their visibility set on
 * both branches, because recycled card views would otherwise keep the previous item's state.
 */
package com.dalrolix.app.ui.home.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.BrandGoods;
import com.dalrolix.app.http.res.CommonGoods;
import com.dalrolix.app.http.res.Goods;

public class ProductAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public ProductAdapter() {
        super(R.layout.layout_common_product_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Goods goods) {
        // Only these two subtypes reach a binder; Goods of any other subtype are not bound.
        if (goods instanceof BrandGoods) {
            bindBrandGoods(baseViewHolder, (BrandGoods) goods);
        } else if (goods instanceof CommonGoods) {
            bindCommonGoods(baseViewHolder, (CommonGoods) goods);
        }

    }

    private void bindBrandGoods(@NonNull BaseViewHolder baseViewHolder, BrandGoods goods) {
        SimpleDraweeView iv_product_cover = baseViewHolder.getView(R.id.iv_product_cover);
        iv_product_cover.setImageURI(goods.getProduct_pic_url());

        SimpleDraweeView iv_product_cover_label = baseViewHolder.getView(R.id.iv_product_cover_label);
        // A null or empty label URL hides the overlay; otherwise the overlay is made visible
        // before its image is requested.
        if (StringUtils.isEmpty(goods.getLabel_img_url())) {
            iv_product_cover_label.setVisibility(View.GONE);
        } else {
            iv_product_cover_label.setVisibility(View.VISIBLE);
            iv_product_cover_label.setImageURI(goods.getLabel_img_url());
        }

        baseViewHolder.setText(R.id.tv_product_name, goods.getSale_name());

        TextView tv_product_price = baseViewHolder.getView(R.id.tv_product_price);
        // The literal "议价" price is shown as plain text with no currency sign.
        if (StringUtils.equals("议价", goods.getShow_price())) {
            tv_product_price.setText(goods.getShow_price());
        } else {
            // Any other value gets a 12sp "￥" followed by the price at 18sp, so show_price
            // "199.00" renders as "￥199.00" with a smaller symbol.
            SpannableStringBuilder price = new SpanUtils()
                    .append("￥")
                    .setFontSize(12, true)
                    .append(goods.getShow_price())
                    .setFontSize(18, true)
                    .create();
            tv_product_price.setText(price);
        }

        // The badge appears only when both flags are 0; for example, is_free_delivery 0 with
        // free_delivery 1 hides it.
        if (goods.getIs_free_delivery() == 0 && goods.getFree_delivery() == 0) {
            baseViewHolder.setVisible(R.id.tv_no_free_shipping, true);
        } else {
            baseViewHolder.setGone(R.id.tv_no_free_shipping, true);
        }

        // Only the exact value 1 shows the gift badge; 0 or any other value hides it.
        if (goods.getHas_gift() == 1) {
            baseViewHolder.setVisible(R.id.tv_gift, true);
        } else {
            baseViewHolder.setGone(R.id.tv_gift, true);
        }
    }

    /**
     * Same binding as bindBrandGoods, except that the cover comes from getProduct_img_url instead
     * of getProduct_pic_url.
     */
    private void bindCommonGoods(@NonNull BaseViewHolder baseViewHolder, CommonGoods goods) {
        SimpleDraweeView iv_product_cover = baseViewHolder.getView(R.id.iv_product_cover);
        iv_product_cover.setImageURI(goods.getProduct_img_url());
        SimpleDraweeView iv_product_cover_label = baseViewHolder.getView(R.id.iv_product_cover_label);
        if (StringUtils.isEmpty(goods.getLabel_img_url())) {
            iv_product_cover_label.setVisibility(View.GONE);
        } else {
            iv_product_cover_label.setVisibility(View.VISIBLE);
            iv_product_cover_label.setImageURI(goods.getLabel_img_url());
        }

        baseViewHolder.setText(R.id.tv_product_name, goods.getSale_name());

        TextView tv_product_price = baseViewHolder.getView(R.id.tv_product_price);

        if (StringUtils.equals("议价", goods.getShow_price())) {
            tv_product_price.setText(goods.getShow_price());
        } else {
            SpannableStringBuilder price = new SpanUtils()
                    .append("￥")
                    .setFontSize(12, true)
                    .append(goods.getShow_price())
                    .setFontSize(18, true)
                    .create();
            tv_product_price.setText(price);
        }

        if (goods.getIs_free_delivery() == 0 && goods.getFree_delivery() == 0) {
            baseViewHolder.setVisible(R.id.tv_no_free_shipping, true);
        } else {
            baseViewHolder.setGone(R.id.tv_no_free_shipping, true);
        }

        if (goods.getHas_gift() == 1) {
            baseViewHolder.setVisible(R.id.tv_gift, true);
        } else {
            baseViewHolder.setGone(R.id.tv_gift, true);
        }
    }
}
