/*
 * Pairs a purchase quantity with the lowest price, which is stored as a Float.
 */
package com.dalrolix.app.http.res

data class LowestReductInfo(
    /**
     * 购买商品数量
     */
    val product_num: Int,

    /**
     * 最低价格
     */
    val lowest_price: Float
)
