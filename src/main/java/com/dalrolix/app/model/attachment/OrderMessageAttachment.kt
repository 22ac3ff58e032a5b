/*
 * Carries one order's details for a message as read-only values that are compared and copied field
 * by field.
 */
package com.dalrolix.app.model.attachment

/**
 * Only order_remark may be null, so every other field must be given when an instance is built.
 */
data class OrderMessageAttachment(
    val order_id: String,
    val order_code: String,
    val sale_name: String,
    val order_status: String,
    val settle_amount: String,
    val product_img_url: String,
    val product_num: Int,
    val order_time: Long,
    val receive_name: String,
    val receive_phone: String,
    val receive_addr: String,
    val order_remark: String?
)
