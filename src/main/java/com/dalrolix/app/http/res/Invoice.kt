/*
 * Plain data holder for one invoice's type, content and buyer details.
 */
package com.dalrolix.app.http.res

/**
 * Only id, invoice_type and invoice_content are non-null; every other field may be null.
 */
data class Invoice(
    val id: String,
    val invoice_type: Int,
    val invoice_content: String,
    val invoice_email: String?,
    val invoice_mobile: String?,
    val invoice_title: String?,
    val tax_code: String?,
    val reg_addr_: String?,
    val reg_tel_: String?,
    val bank_: String?,
    val account_: String?,
    val company_name: String?
)
