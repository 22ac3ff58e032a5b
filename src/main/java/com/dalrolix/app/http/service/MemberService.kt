/*
 * Holds the member-area endpoint paths as compile-time string constants grouped by topic: profile,
 * points and wallet, orders and reviews, invoices, favourites, addresses, arrival reminders,
 * after-sales, passwords and account closure. The object has no state and no methods. Each value
 * is a path with no scheme or host, so it must be joined to a base address before a request is
 * sent. Kotlin inlines const val values into every call site, so changing one means rebuilding all
 * code that reads it.
 */
package com.dalrolix.app.http.service

//会员模块相关接口
object MemberService {
  /**
   * GET_MEMBER_INFO and GET_USER_INFO carry the same note but point at different paths, one
   * directly under member and one under member/cust, so they cannot be swapped.
   */
  const val GET_MEMBER_INFO = "v2/api/member/info"                                        //获取用户信息
  const val GET_USER_INFO = "v2/api/member/cust/infomation"                              //获取用户信息
  const val GET_FREQUENT_BUY_INDICATOR = "v2/api/member/cust/sorts"                               //获取用户常购品分类

  const val GET_MY_PRODUCT_REVIEWS = "v2/api/common/productdiscuss/discussList"                   //获取我的商品评价列表


  /**
   * The wallet group sits under member/wallet, except the point exchange record, which lives under
   * member/recharge.
   */
  const val GET_MY_POINTS = "v2/api/member/wallet/myCredit"                                    //获取我的积分
  const val GET_MY_WALLET = "v2/api/member/wallet/balance"                                     //获取我的钱包余额
  const val GET_POINT_EXCHANGE_RECORD = "v2/api/member/recharge/records"                                  //获取积分兑换中心兑换记录
  const val GET_WALLET_PAY_RECORD = "v2/api/member/wallet/payRecords"                               //获取消费记录
  const val GET_RECHARGE_RECORD = "v2/api/member/wallet/czRecords"                                  //获取充值记录
  /**
   * Order paths use two prefixes: the list, cancel reasons, reviews and sub-account audit sit
   * directly under member, while detail, cancel, delete and confirm sit under member/order.
   */
  const val GET_ORDER_LIST = "v2/api/member/orders"                                           //获取订单列表
  const val GET_ORDER_DETAIL = "v2/api/member/order/orderDetail"                                      //获取订单详情
  const val CANCEL_ORDER = "v2/api/member/order/cancelOrder"                                               //取消订单
  const val GET_CANCEL_ORDER_REASON = "v2/api/member/reasonList"                                         //获取取消订单原因
  const val DELETE_ORDER = "v2/api/member/order/delOrder"                                               //删除订单
  /**
   * The confirm_order segment is written with an underscore, unlike its camelCase neighbours, and
   * must be kept exactly as it is.
   */
  const val ORDER_CONFIRM = "v2/api/member/order/confirm_order"                                               //确认收货
  /**
   * This path and GET_MY_PRODUCT_REVIEWS both end in discussList but have different prefixes
   * (member versus common/productdiscuss), so they are separate endpoints.
   */
  const val GET_WAIT_REVIEW_ORDER_LIST = "v2/api/member/discussList"                                               //待评价订单列表
  const val SUBMIT_ORDER_REVIEW = "v2/api/member/addDiscuss"                                               //订单评价提交
  const val ONE_KEY_SUBMIT_ORDER_REVIEW = "v2/api/member/oneKeyDiscuss"                                               //一键订单评价提交
  const val AUDIT_CHILD_ACCOUNT_ORDER = "v2/api/member/mainAudit"                                               //子账号待审核订单审核

  const val GET_ORDER_DELIVERY_INFO = "v2/api/member/order/logistics/track"                                 //获取订单物流信息

  /**
   * These invoice paths are per order and per user under member/order; the invoice application
   * flow is a separate group under member/invoice.
   */
  const val GET_ORDER_INVOICE_INFO = "v2/api/member/order/orderInvoice"                                //获取订单发票信息
  const val MODIFY_ORDER_INVOICE_INFO = "v2/api/member/order/uptCustInvoice"                                      //修改订单发票信息
  const val GET_INVOICE_INFO_LIST = "v2/api/member/order/invoiceList"                                         //获取用户发票列表

  const val GET_FREQUENT_BUY_PRODUCT_LIST = "v2/api/member/cust/buyrecords"                                 //获取用户常购品列表

  /**
   * All favourites paths sit under member/myfavor. BATCH_CANCEL_COLLECT_PRODUCT is the multi-item
   * form of CANCEL_COLLECT_PRODUCT, and moving an item from the cart uses its own fromCart
   * sub-path.
   */
  const val GET_COLLECT_PRODUCT_LIST = "v2/api/member/myfavor/favorites"                                     //获取收藏商品列表
  const val MOVE_CART_PRODUCT_TO_COLLECT = "v2/api/member/myfavor/fromCart/add"                                  //将购物车商品添加收藏
  const val COLLECT_PRODUCT = "v2/api/member/myfavor/addToAttention"                                    //商品收藏
  const val CANCEL_COLLECT_PRODUCT = "v2/api/member/myfavor/cancelAtten"                                     //取消收藏商品
  const val BATCH_CANCEL_COLLECT_PRODUCT = "v2/api/member/myfavor/batchCancelAtten"                               //批量取消收藏商品

  /**
   * The address group covers list, detail, add, edit, delete and set-default under member/address;
   * edit uses the short segment upt.
   */
  const val GET_USER_ADDRESS_LIST = "v2/api/member/address/list"                                       //获取用户收货地址列表
  const val GET_USER_ADDRESS_DETAIL = "v2/api/member/address/getinfo"                                    //获取用户收货地址详情
  const val CREATE_USER_ADDRESS = "v2/api/member/address/add"                                        //新增用户收货地址
  const val MODIFY_USER_ADDRESS = "v2/api/member/address/upt"                                        //编辑用户收货地址
  const val DELETE_USER_ADDRESS = "v2/api/member/address/del"                                        //删除用户收货地址
  const val SET_DEFAULT_USER_ADDRESS = "v2/api/member/address/change_default"                               //设置默认地址

  /**
   * Deleting one reminder and emptying the whole list are distinct endpoints under
   * member/subscribe.
   */
  const val GET_PRODUCT_ARRIVE_REMIND_LIST = "v2/api/member/subscribe/arriveReminder"                                   //获取到货提醒列表
  const val DELETE_PRODUCT_ARRIVE_REMIND = "v2/api/member/subscribe/delArriveReminder"                               //删除到货提醒列表
  const val DELETE_ALL_PRODUCT_ARRIVE_REMIND = "v2/api/member/subscribe/emptyArriveReminder"                           //删除全部到货提醒列表

  /**
   * Each of the four after-sale list paths ends in New, which is part of the server path and must
   * be kept.
   */
  const val GET_REPAIR_RECORD = "v2/api/member/return/repairRecordNew"                                      //获取维修记录
  const val GET_RETURN_GOODS_RECORD = "v2/api/member/return/returnRecordNew"                                      //获取退货记录
  const val GET_AFTER_SAL_LIST = "v2/api/member/return/getReturnsNew"                                     //获取售后订单列表
  const val GET_AFTER_SALE_FINISHED_LIST = "v2/api/member/return/finishRecordNew"                                     //获取已完成售后订单列表

  const val GET_AFTER_SALE_DETAIL = "v2/api/member/return/applyinfo"                                         //获取售后详情
  const val APPLY_AFTER_SALE = "v2/api/member/return/applyfor"                                        //申请售后
  const val GET_ORDER_ITEM_IS_CAN_APPLY_SALE_AFTER = "v2/api/member/return/checkItemReturnRepair"                                        //检查订单商品是否可申请售后
  const val GET_LIVE_GIFT_LIST = "/v2/api/member/view/live"
  /**
   * The payment password check here and MODIFY_PAY_PASSWORD both live under member/paypwd, while
   * the login password change uses member/change.
   */
  const val CHECK_PAY_PASSWORD = "v2/api/member/paypwd/matchPayPwdTwo"                         //校验支付密码

  const val MODIFY_LOGIN_PASSWORD = "v2/api/member/change/change_password"                              //修改密码

  const val GET_USER_VERIFY_PHONE_NUMBER = "v2/api/member/getValidateMobile"                              //获取用户验证手机号

  /**
   * The invoice application flow under member/invoice covers these steps: list eligible orders,
   * apply, view records, cancel, and read details.
   */
  const val GET_CAN_APPLY_INVOICE_ORDER = "v2/api/member/invoice/getCanInvoiceOrders"                                     //发票申请订单列表
  const val APPLY_INVOICE = "v2/api/member/invoice/addInvoiceApply"                                        //发票申请
  const val GET_INVOICE_RECORD_LIST = "v2/api/member/invoice/applys"                                          //发票申请记录
  const val CANCEL_INVOICE_APPLY = "v2/api/member/invoice/cancel"                                               //取消申请
  const val GET_INVOICE_APPLY_DETAIL = "v2/api/member/invoice/getInvoiceApplyDetail"                                        //获取发票详情

  /**
   * Tracking for point exchange orders sits under member/recharge/record, beside
   * GET_POINT_EXCHANGE_RECORD, and not under the order logistics path.
   */
  const val GET_POINT_EXCHANGE_RECORD_DELIVERY_INFO = "v2/api/member/recharge/record/delivery/tracking"                                        //获取积分兑换中心订单物流信息

  /**
   * These two paths form a read and write pair for pay records.
   */
  const val GET_BAN_PAY_RECORD = "v2/api/member/findPayRecord"
  const val CREATE_BANK_PAY_RECORD = "v2/api/member/addAndUpdatePayRecord"
  const val MODIFY_PHONE_NUMBER = "v2/api/member/update/login/mobile"
  /**
   * Footprint paths under member/view either read the browsing list or clear all of it.
   */
  const val GET_FOOT_POINT = "v2/api/member/view/getViews"
  const val DELETE_ALL_FOOT_POINT = "v2/api/member/view/clearViews"

  const val MODIFY_PAY_PASSWORD = "v2/api/member/paypwd/enable_paypwd"

  const val MODIFY_USER_INFO = "v2/api/member/cust/update"

  const val GET_SEND_WECHAT_TIMELINE_ROUTE_TYPE = "v2/api/member/friend/redirectAddress"

  const val GET_UNREAD_MESSAGE_COUNT = "v2/api/member/message/messageNum"

  /**
   * The account closure pair reads the pending application and cancels it.
   */
  const val GET_DESTROY_ACCOUNT_INFO = "v2/api/member/applyDetail"
  const val CANCEL_ACCOUNT_DESTROY_APPLY = "v2/api/member/cancelCloseApply"


  /**
   * Order search history is a fetch and delete pair.
   */
  const val GET_ORDER_SEARCH_HISTORY="/v2/api/member/findOrderSearchRecord"
  const val DELETE_ORDER_SEARCH_HISTORY="/v2/api/member/deleteOrderSearchRecord"

}
