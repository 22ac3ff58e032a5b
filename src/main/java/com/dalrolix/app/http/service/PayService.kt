/*
 * Holds payment endpoint paths: status lookup, wallet, Alipay, WeChat, two app payment types and
 * success details.
 */
package com.dalrolix.app.http.service

object PayService {
  const val GET_ORDER_PAY_STATUS = "v2/api/pay/payStatus"           //获取订单支付状态
  const val PAY_ORDER_WITH_WALLET = "v2/api/pay/enoughBalancePayTwo"           //钱包支付
  const val PAY_ORDER_WITH_ALIPAY = "v2/api/pay/ali"                            //支付宝支付
  /**
   * Both appOrderPay constants share one path and differ only in the fixed onlinePayType query
   * value.
   */
  const val PAY_ORDER_WITH_ALIPAY_MINI_PROGRAMS = "v2/api/pay/appOrderPay?onlinePayType=184" //支付宝小程序支付
  const val PAY_ORDER_WITH_CLOUD_QUICK_PAY = "v2/api/pay/appOrderPay?onlinePayType=182" //云闪付快捷支付
  const val GET_PAY_SUCCESS_INFO = "v2/api/pay/success"             //获取支付成功更多信息

  const val PAY_WITH_ORDER_WECHAT="v2/api/pay/weixinPay"

}
