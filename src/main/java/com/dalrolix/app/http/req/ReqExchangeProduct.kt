/*
 * Mutable request holder whose fields all start null or 0; the receiver name, phone and address
 * sit beside the address ID, so callers fill each separately.
 */
package com.dalrolix.app.http.req

/**
 * 兑换商品
 */
class ReqExchangeProduct {
    var product_id: String? = null
    var cardnum: Int = 0
    var credit: Int = 0
    var receive_addr_id: String? = null // 收货地址ID
    var receive_name: String? = null // 收货人姓名
    var receive_phone: String? = null // 收货人电话
    var receive_addr: String? = null // 收货地址
    var mark: String? = null // 发票抬头
}
