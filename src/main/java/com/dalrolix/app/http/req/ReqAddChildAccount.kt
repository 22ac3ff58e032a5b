/*
 * Immutable request data class of four required fields, with value-based equals, hashCode and
 * copy.
 */
package com.dalrolix.app.http.req

data class ReqAddChildAccount(
    val mobile: String,
    val nickname: String,
    val regist_yzm: String,
    /**
     * 是否需要审核
     */
    val isNeedAudit: Int
)
