/*
 * Holds the cart's money totals as nullable Floats, so any total may be absent.
 */
package com.dalrolix.app.http.res

data class CartAttr(
    val discountTotalMoney:Float?,
    val totalFrMoney:Float?,
    val totalVoucherMoney:Float?,
    val settleTotalMoney:Float?
)
