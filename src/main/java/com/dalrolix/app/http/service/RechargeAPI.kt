/*
 * Holds the two recharge paths, one per payment channel, under the recharge pay prefix.
 */
package com.dalrolix.app.http.service

// 充值相关接口
object RechargeAPI {
    const val WE_CHAT_RECHARGE = "v2/api/recharge/pay/weixinPay" // 微信充值
    const val ALIPAY_RECHARGE = "v2/api/recharge/pay/ali" // 支付宝充值
}
