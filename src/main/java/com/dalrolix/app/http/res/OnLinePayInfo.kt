/*
 * Holds one order's payment amounts, channel flags and an optional bank; isPayPwd is the only
 * field that can be changed after creation.
 */
package com.dalrolix.app.http.res

import androidx.annotation.Keep

@Keep
data class OnLinePayInfo(
    val order_code: String,
    val reason: Int,
    val onlinePayMoney: Float,
    val balanceMoney: Float,
    val money: Float,
    val settle_amount: Float,
    val hidebp: Boolean,
    var isPayPwd: Int,
    val mixOrder: Boolean,
    val bank: Bank?,
    val showOfflinePay: Boolean,
    val appWeixinPayChannel: Boolean,
    val appAliPayChannel: Boolean
)
