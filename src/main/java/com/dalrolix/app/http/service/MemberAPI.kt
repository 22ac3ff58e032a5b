/*
 * Holds relative endpoint paths for member account, order, after-sale, address, wallet, favorite,
 * invoice and message actions as compile-time string constants. Most sit under the member prefix,
 * yet GET_MY_PRODUCT_REVIEWS uses the common prefix and three paths begin with a slash, so a
 * shared prefix can't be assumed when editing. Being const val, the values are inlined into Kotlin
 * callers at compile time.
 */
package com.dalrolix.app.http.service

/* 用户相关接口 */
object MemberAPI {
    const val GET_USER_INFO = "v2/api/member/cust/infomation" // 获取用户信息
    const val MODIFY_USER_INFO = "v2/api/member/cust/update" // 修改用户信息

    const val MODIFY_PHONE_NUMBER = "v2/api/member/update/login/mobile" // 修改手机号

    const val GET_USER_VERIFY_PHONE_NUMBER = "v2/api/member/getValidateMobile" // 获取用户校验手机号码

    const val GET_MEMBER_INFO = "v2/api/member/info" // 获取用户等级信息

    const val CREATE_FEED_BACK = "v2/api/member/opinion/add" // 新增意见反馈
    const val GET_FEED_BACK_LIST = "v2/api/member/opinion/myopinion" // 获取意见反馈列表
    const val DELETE_FEED_BACK = "v2/api/member/opinion/del" // 删除意见反馈

    const val CANCEL_ORDER = "v2/api/member/order/cancelOrder" // 取消订单
    const val DELETE_ORDER = "v2/api/member/order/delOrder" // 删除订单
    const val GET_ORDER_DETAIL = "v2/api/member/order/orderDetail" // 获取订单详情
    /**
     * Sits directly under member rather than under member/order like its neighbours, as do
     * GET_CANCEL_ORDER_REASON and GET_WAIT_REVIEW_ORDER_LIST.
     */
    const val GET_ORDER_LIST = "v2/api/member/orders" // 获取订单列表
    const val ORDER_CONFIRM = "v2/api/member/order/confirm_order" // 用户确认订单
    const val GET_ORDER_DELIVERY_INFO = "v2/api/member/order/logistics/track" // 获取订单物流信息
    const val ONE_KEY_SUBMIT_ORDER_REVIEW = "v2/api/member/oneKeyDiscuss" // 一键评价
    const val GET_CANCEL_ORDER_REASON = "v2/api/member/reasonList" // 取消订单原因
    const val GET_WAIT_REVIEW_ORDER_LIST = "v2/api/member/discussList" // 待评价订单列表
    /**
     * Uses the common product discuss prefix, the same as CommonAPI.GET_PRODUCT_COMMENT but with
     * discussList in place of list.
     */
    const val GET_MY_PRODUCT_REVIEWS = "v2/api/common/productdiscuss/discussList" // 查询我的评论列表
    const val SUBMIT_ORDER_REVIEW = "v2/api/member/addDiscuss" // 提交评价
    /**
     * Order invoice info sits under member/order, apart from the member/invoice application paths
     * further down.
     */
    const val GET_ORDER_INVOICE_INFO = "v2/api/member/order/orderInvoice" // 获取订单开票信息
    const val MODIFY_ORDER_INVOICE_INFO = "v2/api/member/order/uptCustInvoice" // 修改订单开票信息

    const val GET_FREQUENT_BUY_INDICATOR = "v2/api/member/cust/sorts" // 获取常购清单分类列表
    const val GET_FREQUENT_BUY_PRODUCT_LIST = "v2/api/member/cust/buyrecords" // 获取常购清单列表

    /**
     * The after-sale list, detail, apply and check paths and the record paths further down all sit
     * under member/return.
     */
    const val GET_AFTER_SAL_LIST = "v2/api/member/return/getReturnsNew" // 获取可申请售后列表
    const val GET_AFTER_SALE_DETAIL = "v2/api/member/return/applyinfo" // 获取售后详情
    const val APPLY_AFTER_SALE = "v2/api/member/return/applyfor" // 申请退货or维修
    const val GET_ORDER_ITEM_IS_CAN_APPLY_SALE_AFTER = "v2/api/member/return/checkItemReturnRepair" // 是否可以申请售后

    const val CREATE_USER_ADDRESS = "v2/api/member/address/add" // 新建用户收获地址
    const val DELETE_USER_ADDRESS = "v2/api/member/address/del" // 删除用户地址
    const val GET_USER_ADDRESS_LIST = "v2/api/member/address/list" // 获取地址列表
    const val SET_DEFAULT_USER_ADDRESS = "v2/api/member/address/change_default" // 设置默认地址
    const val MODIFY_USER_ADDRESS = "v2/api/member/address/upt" // 修改地址信息
    const val GET_USER_ADDRESS_DETAIL = "v2/api/member/address/getinfo" // 获取用户地址详情
    const val GET_WALLET_PAY_RECORD = "v2/api/member/wallet/payRecords" // 获取钱包交易明细
    /**
     * Under member/recharge rather than member/wallet, as is
     * GET_POINT_EXCHANGE_RECORD_DELIVERY_INFO; the points balance in GET_MY_POINTS is under
     * wallet.
     */
    const val GET_POINT_EXCHANGE_RECORD = "v2/api/member/recharge/records" // 获取积分兑换记录
    const val GET_RECHARGE_RECORD = "v2/api/member/wallet/czRecords" // 获取充值记录
    const val GET_MY_POINTS = "v2/api/member/wallet/myCredit" // 获取我的积分
    const val GET_MY_WALLET = "v2/api/member/wallet/balance" // 获取钱包信息
    const val COLLECT_PRODUCT = "v2/api/member/myfavor/addToAttention" // 收藏商品
    const val CANCEL_COLLECT_PRODUCT = "v2/api/member/myfavor/cancelAtten" // 取消收藏商品
    const val BATCH_CANCEL_COLLECT_PRODUCT = "v2/api/member/myfavor/batchCancelAtten" // 批量取消收藏
    /**
     * Sits under the myfavor prefix with the other favorite paths, with fromCart marking the cart
     * as its source.
     */
    const val MOVE_CART_PRODUCT_TO_COLLECT = "v2/api/member/myfavor/fromCart/add" // 购物车商品移到收藏
    const val GET_COLLECT_PRODUCT_LIST = "v2/api/member/myfavor/favorites" // 获取收藏列表
    const val GET_FOOT_POINT = "v2/api/member/view/getViews" // 获取用户历史浏览列表
    const val DELETE_ALL_FOOT_POINT = "v2/api/member/view/clearViews" // 清空用户历史浏览
    const val GET_PRODUCT_ARRIVE_REMIND_LIST = "v2/api/member/subscribe/arriveReminder" // 获取到货提醒商品列表
    const val DELETE_PRODUCT_ARRIVE_REMIND = "v2/api/member/subscribe/delArriveReminder" // 删除当前到货提醒的商品
    const val DELETE_ALL_PRODUCT_ARRIVE_REMIND = "v2/api/member/subscribe/emptyArriveReminder" // 清空所有到货提醒的商品
    /**
     * This path and the next start with a slash, unlike the rest; under standard relative URL
     * resolution they resolve from the host root, matching the others only while the base URL has
     * no path of its own.
     */
    const val DELETE_ORDER_SEARCH_HISTORY = "/v2/api/member/deleteOrderSearchRecord" // 删除搜索记录
    const val GET_ORDER_SEARCH_HISTORY = "/v2/api/member/findOrderSearchRecord" // 获取商品订单搜索记录
    const val APPLY_INVOICE = "v2/api/member/invoice/addInvoiceApply" // 申请开票
    const val CANCEL_INVOICE_APPLY = "v2/api/member/invoice/cancel" // 取消开票申请
    /**
     * Lists invoice headers under member/order, while applying, cancelling and listing
     * applications use member/invoice.
     */
    const val GET_INVOICE_INFO_LIST = "v2/api/member/order/invoiceList" // 获取可以开票的抬头列表
    const val GET_INVOICE_RECORD_LIST = "v2/api/member/invoice/applys" // 获取开票申请记录列表
    const val GET_INVOICE_APPLY_DETAIL = "v2/api/member/invoice/getInvoiceApplyDetail" // 获取开票申请详情
    const val GET_CAN_APPLY_INVOICE_ORDER = "v2/api/member/invoice/getCanInvoiceOrders" // 获取可申请开票的订单列表
    const val MODIFY_LOGIN_PASSWORD = "v2/api/member/change/change_password" // 修改登录密码
    const val MODIFY_PAY_PASSWORD = "v2/api/member/paypwd/enable_paypwd" // 保存支付密码
    const val CHECK_PAY_PASSWORD = "v2/api/member/paypwd/matchPayPwdTwo" // 验证支付密码
    const val GET_UNREAD_MESSAGE_COUNT = "v2/api/member/message/messageNum" // 获取未读消息数量
    const val READ_ALL_SYSTEM_MESSAGE = "v2/api/member/message/oneKeyRead" // 一键已读系统消息
    /**
     * Also starts with a slash, so it resolves from the host root as described for the order
     * search history paths.
     */
    const val GET_LIVE_GIFT_LIST = "/v2/api/member/view/live" // 获取直播打赏礼品列表
    const val GET_BANK_PAY_RECORD = "v2/api/member/findPayRecord" // 获取银行流水明细
    const val CREATE_BANK_PAY_RECORD = "v2/api/member/addAndUpdatePayRecord" // 保存银行卡流水信息
    const val GET_RETURN_GOODS_RECORD = "v2/api/member/return/returnRecordNew" // 获取退货记录
    const val GET_AFTER_SALE_FINISHED_LIST = "v2/api/member/return/finishRecordNew" // 获取售后完成记录
    const val GET_REPAIR_RECORD = "v2/api/member/return/repairRecordNew" // 获取维修记录
    const val GET_ORDER_COMPLAINT_LIST = "v2/api/member/complaint/mycomplaint" // 获取我的投诉列表
    const val SUBMIT_ORDER_COMPLAINT = "v2/api/member/complaint/add" // 提交订单投诉
    const val GET_POINT_EXCHANGE_RECORD_DELIVERY_INFO = "v2/api/member/recharge/record/delivery/tracking" // 获取积分实物商品订单物流信息
    /**
     * The share video list and its categories live in CommonAPI under common/friend; only this
     * redirect path is under member/friend.
     */
    const val GET_SEND_WECHAT_TIMELINE_ROUTE_TYPE = "v2/api/member/friend/redirectAddress" // 获取分享到朋友圈跳转地址
    /**
     * The closure info, submit and cancel paths sit directly under member, with no shared segment
     * to group them.
     */
    const val GET_DESTROY_ACCOUNT_INFO = "v2/api/member/applyDetail" // 获取用户注销信息
    const val SUBMIT_ACCOUNT_DESTROY_APPLY = "v2/api/member/custCloseApply" // 提交注销申请
    const val CANCEL_ACCOUNT_DESTROY_APPLY = "v2/api/member/cancelCloseApply" // 取消注销申请
    const val AUDIT_CHILD_ACCOUNT_ORDER = "v2/api/member/mainAudit" // 审核下单


}
