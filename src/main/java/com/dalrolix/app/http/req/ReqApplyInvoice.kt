/*
 * Mutable request holder: orderIds starts empty for callers to fill, and both IDs default to null.
 */
package com.dalrolix.app.http.req

/**
 * 申请电子发票
 */
class ReqApplyInvoice {
    val orderIds: MutableList<String> = ArrayList()
    var invoiceId: String? = null // 发票抬头ID
    var receiveId: String? = null // 收货地址ID
}
