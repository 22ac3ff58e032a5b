/*
 * Plain data holder for one invoice record: nullable code, number and pdfurl, plus a Long date,
 * Float money and Int type.
 */
package com.dalrolix.app.http.res

data class InvoiceInfo(val id: String,
                       val invoice_code: String?,
                       val invoice_date: Long,
                       val invoice_money: Float,
                       val invoice_no: String?,
                       val invoice_type: Int,
                       val pdfurl: String?)
