/*
 * Holds top-up paths for Alipay and WeChat, placed under a recharge prefix.
 */
package com.dalrolix.app.http.service

object RechargeService {
  const val ALIPAY_RECHARGE = "v2/api/recharge/pay/ali"                          //支付宝充值
  const val WE_CHAT_RECHARGE = "v2/api/recharge/pay/weixinPay"                   //微信充值
}
