/*
 * Pairs an order's code and settle money with a nullable list of InvoiceInfo records.
 */
package com.dalrolix.app.http.res

data class InvoiceInfoResult(val order_code: String,
                             val order_settle_money: Float,
                             val infoRes: List<InvoiceInfo>?)
