/*
 * Immutable data class holding mobile, yzm and modifyType, all as non-null strings.
 */
package com.dalrolix.app.http.req

data class ReqModifyUserPhone(val mobile: String, val yzm: String, val modifyType: String)
