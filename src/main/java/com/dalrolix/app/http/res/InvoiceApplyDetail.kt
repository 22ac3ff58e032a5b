/*
 * Immutable snapshot of an invoice application: its status, amount, billing party, delivery
 * details and a nullable list of InvoiceInfoResult items.
 */
package com.dalrolix.app.http.res

/**
 * No field has a default, so every value must be passed; the Int, Float and Long fields are
 * non-null, while the strings and the items list may be null.
 */
data class InvoiceApplyDetail(
    val apply_process_status: Int,

    val apply_invoice_money: Float,
    val apply_time: String?,
    val company_name: String?,
    val identification: String?,
    val reg_addr: String?,
    val reg_tel: String?,
    val bank: String?,
    val account: String?,
    val invoice_type: Int,
    val email: String?,
    val delivery_name: String?,// 快递公司
    val delivery_no: String?,  // 快递单号
    val receive_name: String?, // 收件人
    val receive_phone: String?,// 收件人电话
    val receive_addr: String?, // 收件人地址
    val invoiceNum: Int,
    val invoiceTotalMoney: Float,
    val lastInvoiceDate: Long,
    val items: List<InvoiceInfoResult>?
)
