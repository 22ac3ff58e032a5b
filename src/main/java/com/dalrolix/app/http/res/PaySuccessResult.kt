package com.dalrolix.app.http.res

/**
 * Attrs of the pay success page: the paid order's number and its order time (already formatted).
 */
data class PaySuccessResult(
    val orderCode: String?, // 订单编号
    val orderTime: String?  // 下单时间
)
