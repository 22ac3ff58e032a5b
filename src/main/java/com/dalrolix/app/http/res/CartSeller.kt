/*
 * Holds one seller group of a cart, with its items, selected items, discounts and totals; equality
 * and hash use sellerId alone.
 */
package com.dalrolix.app.http.res

/**
 * 购物车员工区域分组
 */
data class CartSeller(
        val sellerId: String, //区域id
        val sellerName: String?, //区域名称
        val sellerAbbr: String?, //类型名称 自营 员工区 买手区，, shallTrial(包邮通知)，plus价(增长leader)， 领券 , fullReductionSun(买够减)
        val selectedMoney: Float = 0f, //已选中的商品钱
        val selectedAll: Boolean, //是否已选中员工区
        val sellerDiscountTotalMoney: Float, //可减的金额
        val productInfos: List<CartItem> = emptyList(),
        val selectedProductInfos: List<CartItem> = emptyList(),
        val sellerDiscounts: List<CartDiscount> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        //equals方法还重写为了只要id相同就表示相同的对象
        if (javaClass != other?.javaClass) return false
        // The class check above guarantees this cast never throws.
        other as CartSeller
        return sellerId == other.sellerId
    }

    override fun hashCode(): Int {
        // Matches equals, so sets and maps treat groups with equal sellerId as one entry.
        return sellerId.hashCode()
    }
}
