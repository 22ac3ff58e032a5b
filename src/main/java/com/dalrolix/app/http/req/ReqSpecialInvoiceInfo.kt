package com.dalrolix.app.http.req

/**
 * 新增/修改增值税专用发票资质
 */
class ReqSpecialInvoiceInfo {
    var id: String? = null // 发票抬头ID，新增时为空
    var company_name: String? = null // 单位名称
    var identification: String? = null // 纳税人识别号
    var bank: String? = null // 开户银行
    var account: String? = null // 银行账号
    var reg_addr: String? = null // 注册地址
    var reg_tel: String? = null // 注册电话
    var invoice_mobile: String? = null // 收票人手机
    var invoice_email: String? = null // 收票人邮箱
}
