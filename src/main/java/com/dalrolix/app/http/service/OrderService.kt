/*
 * Holds endpoint paths for checkout and order follow-up: preview, pre-check, coupon, delivery and
 * gift selection, submission, payability, online pay info and pay discounts, and later remarks,
 * address changes, repeat purchase, payer details and agent-buy orders.
 */
package com.dalrolix.app.http.service

object OrderService {


  /**
   * The three select paths each change one choice on a previewed order: coupon, delivery or gift
   * quantity.
   */
  const val PREVIEW_ORDER = "v2/api/order/settleV2"                                 //订单预览
  const val CHECK_PRODUCT_BEFORE_ORDER = "v2/api/order/checkBeforeOrder"                                   //下单前的商品预检
  const val SELECT_ORDER_COUPON = "v2/api/order/changeVoucher"                                   //选择订单优惠卷使用
  const val SELECT_ORDER_DELIVERY = "v2/api/order/changeDelivery"                                 //选择订单配送方式
  const val SELECT_ORDER_GIFT_PRODUCT = "v2/api/order/changeGiveNum"                                   //选择订单赠品
  const val SUBMIT_ORDER = "v2/api/order/commitOrderNew"                                             //提交订单
  const val CHECK_ORDER_CAN_PAY = "v2/api/order/canPay"                                             //检查订单是否可支付
  const val GET_ONLINE_PAY_INFO = "v2/api/order/online-pay"                                             //获取在线支付信息
  const val GET_PAY_ACTIVITY = "v2/api/order/payTypeDiscounts"                                             //获取支付活动

  const val ADD_ORDER_REMARK = "v2/api/order/addOrderMsg"                                             //添加订单备注
  const val MODIFY_ORDER_ADDRESS = "v2/api/order/uptOrderReceiveAddress"                                             //修改订单收货地址

  /**
   * ORDER_BUY_AGAIN and ORDER_PRODUCT_BUY_AGAIN hold the same path, so a whole-order repeat
   * purchase and a single-product one reach one endpoint and differ only in the request body or
   * parameters a caller sends.
   */
  const val ORDER_BUY_AGAIN = "v2/api/order/againBuy"                                     //再次购买
  const val ORDER_PRODUCT_BUY_AGAIN = "v2/api/order/againBuy"                                 //商品再次购买

  /**
   * This is a read and save pair for the payer details on an order.
   */
  const val GET_ORDER_PAYER_INFO = "v2/api/order/payerInfo"                                             //获取订单付款人信息
  const val SAVE_ORDER_PAYER_INFO = "v2/api/order/savePayer"                                             //补充订单付款人信息



  /**
   * Agent-buy orders use their own order/proxy prefix, separate from the member order list and
   * delete paths.
   */
  const val DELETE_AGENT_BUY_ORDER = "v2/api/order/proxy/delOrder"                                 //删除代购订单
  const val GET_AGENT_BUY_ORDER_LIST = "v2/api/order/proxy/list"                                 //获取代购订单列表



}
