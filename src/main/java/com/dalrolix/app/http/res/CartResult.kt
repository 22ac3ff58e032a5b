/*
 * A data class holding a cart summary: money and count totals, settlement flags, and product,
 * seller and selected-seller lists.
 */
package com.dalrolix.app.http.res

/**
 * The generated equals compares lists element by element through CartItem.equals, so items
 * differing only in num still match.
 */
data class CartResult(
    val empty: Boolean?,
    val totalMoney: Float = 0f,
    val selectedTotalMoney: Float = 0f,
    val selectedTotalNum: Int = 0,
    val totalNum: Int = 0,
    val containFreeDelivery: Boolean,
    val hasOutStock: Boolean,
    val canSettle: Boolean,
    val lastTokenId: String?,
    val products: List<CartItem> = listOf(),
    val selectedProducts: List<CartItem> = listOf(),
    val sellerCarts: List<CartSeller> = listOf(),
    val selectedSellerIds: List<String> = listOf()
)
