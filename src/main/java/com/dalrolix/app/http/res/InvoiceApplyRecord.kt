/*
 * Immutable record of one invoice application: title, total amount, processing status and time.
 */
package com.dalrolix.app.http.res

data class InvoiceApplyRecord(
    val id: String,
    val company_name: String,  // 抬头
    val apply_invoice_money: Float,  // 总票据金额
    val apply_process_status: Int, // 开票状态
    val apply_time: Long // 申请时间
)
