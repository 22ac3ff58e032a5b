package com.dalrolix.app.http.req

/**
 * 提交银行付款刷票
 */
class ReqAddBankPay {
    /**
     * All three fields are nullable and stay null until the caller sets them.
     */
    var order_id: String? = null // 总单号
    var img_id: String? = null // 图片ID
    var img_url: String? = null // 图片地址
}
