/*
 * Request body that pairs an order ID with the audit status to submit for it.
 */
package com.dalrolix.app.http.req

data class ReqCheckChildAccountOrder(
    /**
     * 订单ID
     */
    val orderId: String,
    /**
     * 审核状态
     */
    val auditStatus: Int,
)
