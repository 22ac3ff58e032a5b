/*
 * Holds one float discount total, readable but with no setter.
 */
package com.dalrolix.app.http.res;

/**
 * 购物车 优惠券 折扣信息
 */
public class ShoppingCartDiscountInfo {
    private float discountTotalMoney;

    public float getDiscountTotalMoney() {
        return discountTotalMoney;
    }


}
