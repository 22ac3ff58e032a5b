/*
 * Per-seller group inside a cart. It holds the seller's id, full and short names, the money and
 * all-selected flag for its chosen items, and a discount total. It also holds three lists: all
 * items, selected items and CartDiscount activities. Getters and setters store and return values
 * unchanged and keep the lists by reference. Equality and hashing use only sellerId, so two groups
 * with the same seller id are equal whatever their lists hold.
 */
package com.dalrolix.app.http.res;

import java.util.List;

public class ShoppingCartSeller {
    private String sellerId;
    private String sellerName;
    private String sellerAbbr;//店铺名称 简称
    private float selectedMoney; //选择的商品 对应金额
    /**
     * Stored as given; nothing here checks it against productInfos or selectedProductInfos.
     */
    private boolean selectedAll; //是否全部选择了中
    /**
     * A float total that is set directly rather than summed from sellerDiscounts.
     */
    private float sellerDiscountTotalMoney;// 折扣，数量
    private List<ShoppingCartItem> productInfos; //所有商品列表
    private List<ShoppingCartItem> selectedProductInfos; //已选择的商品列表
    private List<CartDiscount> sellerDiscounts;//店铺优惠折扣活动信息

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getSellerAbbr() {
        return sellerAbbr;
    }

    public void setSellerAbbr(String sellerAbbr) {
        this.sellerAbbr = sellerAbbr;
    }

    public float getSelectedMoney() {
        return selectedMoney;
    }

    public void setSelectedMoney(float selectedMoney) {
        this.selectedMoney = selectedMoney;
    }

    public boolean isSelectedAll() {
        return selectedAll;
    }

    public void setSelectedAll(boolean selectedAll) {
        this.selectedAll = selectedAll;
    }

    public float getSellerDiscountTotalMoney() {
        return sellerDiscountTotalMoney;
    }

    public void setSellerDiscountTotalMoney(float sellerDiscountTotalMoney) {
        this.sellerDiscountTotalMoney = sellerDiscountTotalMoney;
    }

    public List<ShoppingCartItem> getProductInfos() {
        return productInfos;
    }

    public void setProductInfos(List<ShoppingCartItem> productInfos) {
        this.productInfos = productInfos;
    }

    public List<ShoppingCartItem> getSelectedProductInfos() {
        return selectedProductInfos;
    }

    public void setSelectedProductInfos(List<ShoppingCartItem> selectedProductInfos) {
        this.selectedProductInfos = selectedProductInfos;
    }

    public List<CartDiscount> getSellerDiscounts() {
        return sellerDiscounts;
    }

    public void setSellerDiscounts(List<CartDiscount> sellerDiscounts) {
        this.sellerDiscounts = sellerDiscounts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || this.getClass() != o.getClass())
            return false;

        ShoppingCartSeller r = (ShoppingCartSeller) o;

        // Calls equals on the other object's sellerId, so that sellerId must be non-null to reach
        // a result.
        return r.sellerId.equals(sellerId);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing sellerId alone, so sellerId must be set before the object is
        // hashed.
        return sellerId.hashCode();
    }



}
