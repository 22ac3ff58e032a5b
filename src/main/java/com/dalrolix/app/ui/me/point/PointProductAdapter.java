package com.dalrolix.app.ui.me.point;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.PointProduct;

/**
 * Binds each redeemable point product as a cover image, a name and a two-style price, for example
 * credit 500 shows as a large bold "500" followed by a smaller grey " 积分".
 */
public class PointProductAdapter extends BaseQuickAdapter<PointProduct, BaseViewHolder> {

    public PointProductAdapter() {
        super(R.layout.layout_point_product_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, PointProduct item) {
        SimpleDraweeView ivProductCover = holder.getView(R.id.iv_product_cover);
        ivProductCover.setImageURI(item.getImg_url());
        holder.setText(R.id.tv_product_name, item.getName());
        // The boolean in setFontSize marks the sizes as sp, giving an 18sp number and a 12sp
        // suffix.
        holder.setText(R.id.tv_product_price, new SpanUtils()
                .append(String.valueOf(item.getCredit())).setForegroundColor(ColorUtils.getColor(R.color.ced2e50))
                .setFontSize(18, true).setBold()
                .append(" 积分").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.c9297A5))
                .create());
    }
}
