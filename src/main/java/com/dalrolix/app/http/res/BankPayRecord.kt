package com.dalrolix.app.http.res

/**
 * @Description    汇款记录
 */
data class BankPayRecord(
    var id: String,
    var order_id: String,
    var receipt_img_id: String,
    var receipt_img_url: String,
    var receipt_mark: String,
    var real_delivery_fee: Float,
    var gen_cust_bill: Int
)
