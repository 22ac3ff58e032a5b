package com.dalrolix.app.http.res

import java.io.Serializable

/**
 * A child (sub) account of the main account. Serializable, so it can be handed to the edit
 * screen as an intent extra. is_need_audit == 1 means its orders need the main account's
 * approval; wait_audit_num counts orders waiting for it.
 */
data class ChildAccount(
    val id: String,
    val main_cust_id: String,
    val sub_cust_id: String,
    val nick_name: String?,
    val subMobile: String?,   // 子账号手机号
    val is_need_audit: Int,   // 1-下单需审核
    val wait_audit_num: Int   // 待审核订单数
) : Serializable
