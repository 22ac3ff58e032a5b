/*
 * Immutable holder for an account-destroy application's status, audit result, close reason and
 * creation time.
 */
package com.dalrolix.app.http.res

data class AccountDestroyDetail(
    val apply_status: Int,
    val create_time: Long,
    val audit_mark: String?,
    val audit_status:Int,
    val close_reason: Int,
    val close_remark: String?,
    val tip: String?
)
