/*
 * Immutable data class holding a child account's ids, nickname and is_need_audit as an Int.
 */
package com.dalrolix.app.http.req

data class ReqModifyChildAccount(val id: String, val main_cust_id: String, val sub_cust_id: String, val nick_name: String, val is_need_audit: Int)
