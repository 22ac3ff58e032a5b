/*
 * Holds one payment_type entry with its status, preferential text and remark.
 */
package com.dalrolix.app.http.res

data class PayActivity(
    val id: String,
    val payment_type: String,
    val status: Int,
    val preferential: String,
    val remark: String,
)
