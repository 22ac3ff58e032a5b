/*
 * A data class holding one cart entry's product, pricing, stock and seller fields, where num is
 * the only mutable property. Equality and hashing use saleId alone, so sets and maps treat two
 * entries with the same saleId as one item even when num or price differ.
 */
package com.dalrolix.app.http.res

import java.util.Objects

data class CartItem(
    val productCartId: String,
    val saleId: String?,
    val productId: String?,
    var num: Int,
    val saleName: String?,
    val putawayStatus: Int,  //  上下架状态
    val price: Float = 0f,
    val stock: Int = 0,
    val pic: String?,
    val model: String?,
    val selected: Boolean,
    val purchase_cycle: Int = 7,
    val buy_nostock: Boolean,
    val create_time: Long,
    val has_gift: Int = 0,
    val gift_desc: String?,
    val seller_id: String,
    val brand_name: String?,
    val special_price: Boolean = false,
    val sale_price: Float = 0f,
    val free_delivery: Int = 0,
    val is_free_delivery: Int = 0,
    val is_flash: Int = 0,
    val is_tuan: Int = 0
) {
    // Items are considered equal when they refer to the same sale
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check makes an instance of any subclass unequal to a plain CartItem, and
        // two items whose saleId is null compare equal.
        return if (other == null || javaClass != other.javaClass) false else saleId == (other as CartItem).saleId
    }

    override fun hashCode(): Int {
        // Objects.hashCode gives 0 for a null saleId, which stays consistent with equals treating
        // null saleIds as equal.
        return Objects.hashCode(saleId)
    }
}
