/*
 * Renders the cart as one flat list that mixes seller header rows and product rows, choosing the
 * layout from each entity's getItemType. convert casts by type, so a type 1 item must be a
 * ShoppingCartSeller and a type 2 item a ShoppingCartItem. Taps on the registered child views
 * reach the host through the adapter's child-click listener. Product rows derive their badge,
 * warning line and purchase hint from the shelf status, the stock, the requested count and
 * buy_nostock.
 */
package com.dalrolix.app.ui.shoppingcart;

import android.text.Html;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.CartDiscount;
import com.dalrolix.app.http.res.ShoppingCartItem;
import com.dalrolix.app.http.res.ShoppingCartSeller;

public class ShoppingCartAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must match what the entities return from getItemType; an item of any other type
     * is bound by neither branch.
     */
    public static final int TYPE_SELLER = 1;
    public static final int TYPE_PRODUCT = 2;


    public ShoppingCartAdapter() {
        addItemType(TYPE_SELLER, R.layout.layout_shopping_cart_seller);
        addItemType(TYPE_PRODUCT, R.layout.layout_shopping_cart_product);

        addChildClickViewIds(R.id.cl_discount);
        // iv_checkbox exists in both layouts, so a child click on it can come from a seller row or
        // a product row, and the listener has to check the item type.
        addChildClickViewIds(R.id.iv_checkbox, R.id.fl_count_minus, R.id.fl_count_add, R.id.fl_model/*型号*/, R.id.tv_count);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        if(item.getItemType() == TYPE_SELLER) {
            bindSellerCell(holder, (ShoppingCartSeller) item);
        }else if(item.getItemType() == TYPE_PRODUCT) {
            bindProductCell(holder, (ShoppingCartItem) item);
        }
    }

    private void bindSellerCell(BaseViewHolder holder, ShoppingCartSeller item) {
        holder.setImageResource(R.id.iv_checkbox, item.isSelectedAll() ? R.drawable.icon_checked : R.drawable.icon_unchecked);
        holder.setText(R.id.tv_store_name, item.getSellerAbbr());
        // An empty or null discount list hides the block. Only the first discount is shown, even
        // when the list holds several.
        if(CollectionUtils.isEmpty(item.getSellerDiscounts())) {
            holder.setGone(R.id.cl_discount, true);
        }else {
            CartDiscount discount = item.getSellerDiscounts().get(0);
            holder.setVisible(R.id.cl_discount, true);
            holder.setText(R.id.tv_discount_name, discount.getNameTxt());
            holder.setText(R.id.tv_discount, Html.fromHtml(discount.getDescTxt(), Html.FROM_HTML_MODE_LEGACY));
        }
    }

    private void bindProductCell(BaseViewHolder holder, ShoppingCartItem item) {
        holder.setImageResource(R.id.iv_checkbox, item.selected ? R.drawable.icon_checked : R.drawable.icon_unchecked);

        //产品图片
        SimpleDraweeView ivProductCover = (SimpleDraweeView) holder.getView(R.id.iv_product_cover);
        ivProductCover.setImageURI(item.pic);
        holder.setText(R.id.tv_product_name, item.saleName);
        // Formats the price to two decimals before prefixing the currency sign, for example 12.5
        // becomes "￥12.50".
        holder.setText(R.id.tv_product_price, "￥" + NumberUtils.format(item.price, 2));
        holder.setText(R.id.tv_model, item.model);
        holder.setText(R.id.tv_count, String.valueOf(item.num));

        // Gift info is shown only when has_gift is exactly 1, and any other value hides the whole
        // gift row.
        if(item.has_gift == 1) {
            holder.setVisible(R.id.ll_gift_info, true);
            ExpandableTextView tvIntGift = ((ExpandableTextView) holder.getView(R.id.tv_gift_info));
            tvIntGift.setContent(item.gift_desc);
        }else {
            holder.setGone(R.id.ll_gift_info, true);
        }

        //已下架
        if(item.putawayStatus == 76) {
            holder.setVisible(R.id.tv_sold_out, true);
            holder.setText(R.id.tv_sold_out, "已下架");
            holder.setVisible(R.id.rl_extra_information, true);
            holder.setText(R.id.tv_warning, "已下架，不可购买，请删除后再结算");
            holder.setGone(R.id.tv_purchase, true);
        }else {
            // Every branch below sets the warning block and the purchase hint explicitly, because
            // rows are recycled and would otherwise keep the previous item's state.
            holder.setGone(R.id.tv_sold_out, true);
            //Stock是库存量（0表示无货），buy_nostock为true是无货可买，为false是无货不可买
            if(item.stock > 0) {
                //有货：超过库存数量的情况
                if(item.num > item.stock) {
                    // Over-stock case, for example stock 5 and num 8: with buy_nostock the row
                    // shows a delay of purchase_cycle days and the purchase hint, otherwise it
                    // says only 5 can be bought and hides the hint.
                    if(item.buy_nostock) {//无货可买（库存不足，预计M天后可发货）
                        holder.setVisible(R.id.rl_extra_information, true);
                        holder.setText(R.id.tv_warning, "库存不足，预计" + item.purchase_cycle + "天后可发货");
                        holder.setVisible(R.id.tv_purchase, true);
                    }else {//库存不足，仅可购买N个，请调整数量
                        holder.setVisible(R.id.rl_extra_information, true);
                        holder.setText(R.id.tv_warning, "库存不足，仅可购买" + item.stock + "个,请调整数量");
                        holder.setGone(R.id.tv_purchase, true);
                    }
                }else {//正常情况
                    // num at or below stock is the normal case, so both extras are hidden.
                    holder.setGone(R.id.rl_extra_information, true);
                    holder.setGone(R.id.tv_purchase, true);
                }
            }else {
                //无货
                if(item.buy_nostock) {
                    //无货可买（库存不足，预计M天后可发货）
                    holder.setVisible(R.id.rl_extra_information, true);
                    holder.setText(R.id.tv_warning, "库存不足，预计" + item.purchase_cycle + "天后可发货");
                    holder.setVisible(R.id.tv_purchase, true);
                }else {
                    //无货不可买：已售完，无货
                    holder.setVisible(R.id.tv_sold_out, true);
                    // Re-shows the badge that was hidden above, now with different text from the
                    // removed-item case.
                    holder.setText(R.id.tv_sold_out, "无货");
                    holder.setVisible(R.id.rl_extra_information, true);
                    holder.setText(R.id.tv_warning, "已售完，请删除后再结算");
                    holder.setGone(R.id.tv_purchase, true);
                }
            }
        }
    }
}
