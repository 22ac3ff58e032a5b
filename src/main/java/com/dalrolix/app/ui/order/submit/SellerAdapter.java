/*
 * Binds each seller block of the order preview: seller name and logo, selected products, gifts,
 * delivery method, postage fee with a free-postage hint, stock area and order note. When a seller
 * has exactly one selected product it shows as one expanded row; otherwise the products go to a
 * horizontal ProductAdapter list. Gifts with default_num above zero are shown as icons through
 * GiftIconAdapter. Taps on the product list, gift, delivery, note and go-buy views are registered
 * as child clicks for the adapter's owner to handle.
 */
package com.dalrolix.app.ui.order.submit;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.Express;
import com.dalrolix.app.http.res.OrderGift;
import com.dalrolix.app.http.res.PreviewOrderSeller;
import com.dalrolix.app.http.res.ShoppingCartItem;
import com.dalrolix.app.http.res.ShoppingCartSeller;
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration;

import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * 订单提交页
 * 商家适配器
 *
 */

public class SellerAdapter extends BaseQuickAdapter<PreviewOrderSeller, BaseViewHolder> {

    public SellerAdapter() {
        super(R.layout.layout_order_submit_seller_item);
        // Registering these ids sends taps on them to the child-click listener that the owner of
        // this adapter sets.
        addChildClickViewIds(R.id.tv_product_List, R.id.cl_gift, R.id.cl_delivery_way, R.id.tv_mark, R.id.tv_go_buy);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PreviewOrderSeller item) {
        holder.setText(R.id.tv_seller_name, item.getSeller_abbr());
        ((SimpleDraweeView) holder.getView(R.id.iv_seller_icon)).setImageURI(item.getSeller_logo_url());

        ShoppingCartSeller cartSeller = item.getCartInfo();
        // Products are shown only when cart info exists and has at least one selected item.
        if (ObjectUtils.isNotEmpty(cartSeller) && CollectionUtils.isNotEmpty(cartSeller.getSelectedProductInfos())) {
            // 如果订单里面的商品仅一个，直接铺开，如果有多个，横向列表展示
            if (CollectionUtils.size(cartSeller.getSelectedProductInfos()) == 1) { // 单个
                holder.setVisible(R.id.cl_single_product, true);
                holder.setGone(R.id.rv_product, true);

                ShoppingCartItem productItem = cartSeller.getSelectedProductInfos().get(0);
                ((SimpleDraweeView) holder.getView(R.id.iv_product_cover)).setImageURI(productItem.pic);
                if (productItem.free_delivery == 0) {
                    holder.setVisible(R.id.tv_not_include_postage, true);
                } else {
                    holder.setGone(R.id.tv_not_include_postage, true);
                }
                holder.setText(R.id.tv_product_name, productItem.saleName);
                holder.setText(R.id.tv_model, productItem.model);
                // The price is formatted to two decimals; for example, 12.5 shows as ￥12.50.
                holder.setText(R.id.tv_product_price, "￥" + NumberUtils.format(productItem.price, 2));
                holder.setText(R.id.tv_product_count, "x" + productItem.num);
            } else { // 多个
                holder.setGone(R.id.cl_single_product, true);
                holder.setVisible(R.id.rv_product, true);

                RecyclerView recyclerViewProduct = holder.getView(R.id.rv_product);
                // A new layout manager and adapter are created on every bind. The decoration-count
                // check stops a recycled view from stacking a second 10dp gap.
                recyclerViewProduct.setLayoutManager(new LinearLayoutManager(recyclerViewProduct.getContext(), RecyclerView.HORIZONTAL, false));
                if (recyclerViewProduct.getItemDecorationCount() == 0) {
                    recyclerViewProduct.addItemDecoration(new DefaultItemDecoration(0, SizeUtils.dp2px(10f), 0));
                }
                ProductAdapter productAdapter = new ProductAdapter();
                recyclerViewProduct.setAdapter(productAdapter);
                productAdapter.setList(cartSeller.getSelectedProductInfos());
            }
        }

        if (CollectionUtils.isNotEmpty(item.getGives())) { // 有商家礼品
            holder.setVisible(R.id.cl_gift, true);
            // The gift section shows whenever there are gifts. The icon list shows only if at
            // least one gift has default_num above zero; otherwise a select-gift prompt shows.
            if (item.getGives().stream().anyMatch(new Predicate<OrderGift>() {
                @Override
                public boolean test(OrderGift gift) {
                    return gift.getDefault_num() > 0;
                }
            })) { // 商家礼品默认选中
                holder.setVisible(R.id.rv_gift, true);
                holder.setGone(R.id.tv_select_gift, true);
                RecyclerView rvGift = holder.getView(R.id.rv_gift);
                rvGift.setLayoutManager(new LinearLayoutManager(rvGift.getContext(), RecyclerView.HORIZONTAL, false));
                if (rvGift.getItemDecorationCount() == 0) {
                    rvGift.addItemDecoration(new DefaultItemDecoration(0, SizeUtils.dp2px(8f), 0));
                }
                GiftIconAdapter giftIconAdapter = new GiftIconAdapter();
                rvGift.setAdapter(giftIconAdapter);
                // Uses the same predicate as the anyMatch above, so the list holds exactly the
                // default-selected gifts and is never empty here.
                giftIconAdapter.setList(item.getGives().stream().filter(new Predicate<OrderGift>() {
                    @Override
                    public boolean test(OrderGift gift) {
                        return gift.getDefault_num() > 0;
                    }
                }).collect(Collectors.toList()));
            } else { // 默认不选中
                holder.setGone(R.id.rv_gift, true);
                holder.setVisible(R.id.tv_select_gift, true);
            }
        } else {
            holder.setGone(R.id.cl_gift, true);
        }

        // Only the first delivery method's name is shown, even when several exist.
        if (CollectionUtils.isNotEmpty(item.getDeliverys())) { // 有多种配送方式，默认第一个
            holder.setVisible(R.id.cl_delivery_way, true);
            Express express = item.getDeliverys().get(0);
            holder.setText(R.id.tv_delivery_way, express.getDelivery_name());
        } else {  // 没有配送方式
            holder.setGone(R.id.cl_delivery_way, true);
        }
        holder.setText(R.id.tv_delivery_fee, "￥" + item.getPostFee());
        // The go-buy link and the free-postage rule show only when postage is charged and a
        // free-postage threshold is set; a fee of 0 or a threshold of 0 hides both. The rule text
        // comes ready-made in free_post_floor_str.
        if (item.getPostFee() > 0 && item.getFree_post_floor() > 0) { // 可免费配送
            holder.setVisible(R.id.tv_go_buy, true);
            holder.setVisible(R.id.tv_free_delivery_fee_rule, true);
            holder.setText(R.id.tv_free_delivery_fee_rule, item.getFree_post_floor_str());
        } else { // 不可免费配送
            holder.setGone(R.id.tv_go_buy, true);
            holder.setGone(R.id.tv_free_delivery_fee_rule, true);
        }

        // Stock area and order note are set on every bind, so a recycled row always reflects the
        // current seller.
        holder.setText(R.id.tv_stock_name, item.getStock_area_name());
        holder.setText(R.id.tv_mark, item.getOrderMsg());
    }
}
