/*
 * Carries one coupon's details for a message as read-only values that are compared and copied
 * field by field.
 */
package com.dalrolix.app.model.attachment

/**
 * Only brand_name and sort_name may be null, so every other field must be given when an instance
 * is built.
 */
data class CouponMessageAttachment(
    val voucher_id: String,
    val voucher_code: String,
    val begin_time: Long,
    val expire_time: Long,
    val money: String,
    val full_money: String,
    val contain_delivery: String,
    val voucher_rule_type_name: String,
    val voucher_rule_type_code: Int,
    val brand_name: String?,
    val sort_name: String?
)
