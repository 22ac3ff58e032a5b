/*
 * Cart line item whose public mutable fields hold product, price, stock, flag and discount data.
 * Equality and hashing use only saleId, so two items count as the same entry when their saleId
 * matches, whatever their num, price or selection.
 */
package com.dalrolix.app.http.res;

import java.util.Objects;

public class ShoppingCartItem {
    public String productCartId;//ID
    public String productId;//商品ID
    public String sort_name;//分类
    public String thirdSortId;
    public String productCode;//商品货号
    public String saleId;//商品规格ID
    public String saleName;//商品规格名称
    public float price;//商品价格
    public float grossWeight;
    public int stock;//库存
    public int liquid;
    public long create_time;//加入时间
    public int num;//数量
    public String model;
    public String pic;//图片
    public boolean isShowMenu;
    public boolean selected;//标记 是否已经选择
    public int free_delivery;
    public int is_flash;
    public int is_nego;
    public int is_tuan;
    public String store_name;
    public float sale_price;
    public int need_cert;
    public boolean isFixed_area;
    public boolean buy_nostock;//0 不禁止超额购买生鲜  1 禁止
    public boolean isSuite;
    public int is_free_delivery;//是否包邮 1 包邮
    public int lock_stock;
    public int seller_stock;
    public int available_stock;
    public int limit_num;
    public int has_gift;//0.不是赠品  1.是赠品
    public String brand_name;
    public int putawayStatus;//1、待上架2、下架3、上架4.库存不足5.活动场促销商品6.活动卖光且价格与售价相同7.限量下架8.处罚下架
    public int purchase_cycle;
    public int   lowest_sale_num;
    public boolean special_price;
    public int is_iae;
    public String gift_desc;
    public float give_money;

    public float discount;
    public float discountMoney;
    public float plusPrice;
    public String seller_id;

    public float sum;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ShoppingCartItem e = (ShoppingCartItem) o;
        // Objects.equals treats two null saleIds as equal, so all items without a saleId match
        // each other.
        return Objects.equals(e.saleId, this.saleId);
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals. Changing saleId on an item that is already in a HashSet,
        // or used as a HashMap key, leaves it in the wrong bucket, so set saleId before inserting
        // the item.
        return Objects.hashCode(this.saleId);
    }
}
