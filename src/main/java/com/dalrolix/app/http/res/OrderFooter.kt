/*
 * Holds one order's status codes, flags, times and amount; every field is read-only, and only
 * cust_mobile may be null.
 */
package com.dalrolix.app.http.res

import androidx.annotation.Keep

@Keep
data class OrderFooter(
    val id: String,
    val order_code: String,
    val orderStatus: Int,
    val pay_status: Int,
    val is_show_after_service_but: Boolean,
    val remain_pay_time: Long,
    val is_flash: Int,
    val main_audit_status: Int,
    val cust_mobile: String?,
    val settle_amount: Float,
    val createTime: Long,
    val isMoreThanTwoProduct: Boolean
)
