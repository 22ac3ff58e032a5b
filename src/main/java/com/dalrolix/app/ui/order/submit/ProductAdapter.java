/*
 * Binds cart items to compact horizontal tiles on the order submit page, each showing a cover
 * image, the quantity and a not-postage-free tag. SellerAdapter uses this adapter when a seller
 * has more than one selected product.
 */
package com.dalrolix.app.ui.order.submit;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.ShoppingCartItem;

/**
 * 订单提交页
 * 商品图标适配器
 *
 */
public class ProductAdapter  extends BaseQuickAdapter<ShoppingCartItem, BaseViewHolder> {

    public ProductAdapter() {
        super(R.layout.layout_submit_order_product_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShoppingCartItem item) {
        ((SimpleDraweeView) holder.getView(R.id.iv_cover)).setImageURI(item.pic);
        holder.setText(R.id.tv_count, "x" + item.num);
        // A free_delivery of 0 shows the not-postage-free tag; any other value hides it. Both
        // branches set visibility explicitly because a recycled holder keeps the previous item's
        // state.
        if (item.free_delivery == 0) {
            holder.setVisible(R.id.tv_not_include_postage, true);
        } else {
            holder.setGone(R.id.tv_not_include_postage, true);
        }
    }
}
