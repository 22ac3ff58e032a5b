/*
 * Binds order gifts to small icon rows on the order submit page. Each row only loads the gift's
 * small picture URI into a Fresco image view. SellerAdapter uses this adapter for gifts that are
 * selected by default.
 */
package com.dalrolix.app.ui.order.submit;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.OrderGift;

/**
 * 订单提交页
 * 礼品图标适配器
 *
 */
public class GiftIconAdapter extends BaseQuickAdapter<OrderGift, BaseViewHolder> {

    public GiftIconAdapter() {
        super(R.layout.layout_submit_order_gift_icon);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderGift item) {
        ((SimpleDraweeView) holder.getView(R.id.iv_icon)).setImageURI(item.getSmall_pic());
    }
}
