/*
 * Describes one record tied to an order, with its amount, status and time.
 */
package com.dalrolix.app.http.res

/**
 * order_source is a numeric code and order_source_str its text form.
 */
data class UseRecord(val id: String?,
                     val money: Float,
                     val order_id: String?,
                     val create_time: Long,
                     val status: Int,
                     val order_code: String?,
                     val order_source: Int,
                     val order_source_str: String?) {
}
