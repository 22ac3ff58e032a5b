package com.dalrolix.app.http.req

/**
 * 新增/修改发票抬头
 *
 * invoice_type: 181-增值税普通发票 182-增值税专用发票; 0 means no type chosen yet.
 */
class ReqInvoiceInfo {
    var id: String? = null // 发票抬头ID，新增时为空
    var invoice_type: Int = 0 // 发票类型
    var invoice_title: String? = null // 发票抬头
    var tax_code: String? = null // 税务登记号
    var bank_: String? = null // 开户银行
    var account_: String? = null // 银行账号
    var reg_addr_: String? = null // 注册地址
    var reg_tel_: String? = null // 注册电话
    var invoice_mobile: String? = null // 收票人手机
    var invoice_email: String? = null // 收票人邮箱
}
