/*
 * Holds a wallet balance as a Float, plus discount and payment-channel flags.
 */
package com.dalrolix.app.http.res

data class WalletResult(
    val money:Float,
    val isNoDiscount:Boolean,
    val appWeixinPayChannel:Boolean,
    val appAliPayChannel:Boolean
)
