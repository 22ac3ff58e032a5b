package com.dalrolix.app.http.req

/**
 * 订阅商品到货通知
 */
class ReqArrivalNotice(
    val sale_id: String?,
    val product_num: Int,
    val cancel: Boolean
)
