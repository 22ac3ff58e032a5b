/*
 * Holds relative endpoint paths under the order prefix as compile-time string constants, covering
 * settlement preview, checks, payment, delivery, coupon and gift selection, proxy orders and
 * post-order changes.
 */
package com.dalrolix.app.http.service

// 订单相关接口
object OrderAPI {
    /**
     * Ends in settleV2; the version suffix is part of the server path.
     */
    const val PREVIEW_ORDER = "v2/api/order/settleV2" // 预览订单接口
    /**
     * A separate check from CommonAPI.CHECK_CART_PRODUCT_BEFORE_ORDER, which checks the cart under
     * the common prefix.
     */
    const val CHECK_PRODUCT_BEFORE_ORDER = "v2/api/order/checkBeforeOrder" // 提交订单前商品校验
    const val GET_ONLINE_PAY_INFO = "v2/api/order/online-pay" // 获取在线支付信息
    const val SAVE_ORDER_PAYER_INFO = "v2/api/order/savePayer" // 保存支付人信息
    const val SUBMIT_ORDER = "v2/api/order/commitOrderNew" // 提交订单
    const val SELECT_ORDER_DELIVERY = "v2/api/order/changeDelivery" // 选择运送方式
    const val SELECT_ORDER_COUPON = "v2/api/order/changeVoucher" // 选择优惠券
    const val SELECT_ORDER_GIFT_PRODUCT = "v2/api/order/changeGiveNum" // 选择赠品
    const val GET_PAY_ACTIVITY = "v2/api/order/payTypeDiscounts" // 获取支付活动列表
    /**
     * The proxy order paths through DELETE_AGENT_BUY_ORDER and MODIFY_AGENT_SHOP_ORDER share the
     * order/proxy prefix.
     */
    const val CREATE_AGENT_SHOP_ORDER = "v2/api/order/proxy/add" // 新增代买订单
    const val GET_AGENT_BUY_ORDER_LIST = "v2/api/order/proxy/list" // 获取代买订单列表
    const val GET_AGENT_BUY_ORDER_DETAIL = "v2/api/order/proxy/findOne" // 获取代买订单详情
    const val DELETE_AGENT_BUY_ORDER = "v2/api/order/proxy/delOrder" // 删除代买订单
    const val MODIFY_AGENT_SHOP_ORDER = "v2/api/order/proxy/update" // 修改代买订单
    const val GET_ORDER_PAYER_INFO = "v2/api/order/payerInfo" // 获取已购买订单中的付款人信息
    const val ADD_ORDER_REMARK = "v2/api/order/addOrderMsg" // 提交订单附加信息
    const val MODIFY_ORDER_ADDRESS = "v2/api/order/uptOrderReceiveAddress" // 修改订单收货地址
    const val ORDER_BUY_AGAIN = "v2/api/order/againBuy" // 再次购买
    const val CHECK_ORDER_CAN_PAY = "v2/api/order/canPay" // 校验订单是否可以支付

}
