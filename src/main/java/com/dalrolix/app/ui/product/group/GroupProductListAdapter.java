/*
 * Binds group-buy product rows: the cover image, the sale name, a group progress line and a styled
 * price. The buy button is registered as a clickable child so the hosting activity can handle its
 * taps.
 */
package com.dalrolix.app.ui.product.group;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.GroupGoods;

public class GroupProductListAdapter extends BaseQuickAdapter<GroupGoods, BaseViewHolder> {

    public GroupProductListAdapter() {
        super(R.layout.layout_group_product_item);
        addChildClickViewIds(R.id.tv_buy_now);
    }

    @Override
    protected void convert( BaseViewHolder holder,  GroupGoods item) {
        SimpleDraweeView imageView = holder.getView(R.id.iv_product_cover);
        // Fresco loads the image from the string, which is parsed as a URI.
        imageView.setImageURI(item.getProduct_img());
        holder.setText(R.id.tv_product_name,item.getSale_name());

        // Both counts fill %d slots, e.g. 5 and 3 give "5人成团，已有3人参团".
        String groupInfo = String.format("%d人成团，已有%d人参团", item.getGroup_suc_num(),item.getJoin_group_num());
        holder.setText(R.id.tv_group_info,groupInfo);

        // The price arrives without "￥", so the symbol is drawn at size 12 and the amount at size
        // 18. When the price is empty, this text is cleared.
        if (!StringUtils.isEmpty(item.getShow_price())) {
            holder.setText(R.id.tv_product_price,
                    new SpanUtils().append("￥")
                    .setFontSize(12,true)
                    .append(item.getShow_price())
                    .setFontSize(18,true)
                    .create());
        } else {
            holder.setText(R.id.tv_product_price, "");
        }

    }
}
