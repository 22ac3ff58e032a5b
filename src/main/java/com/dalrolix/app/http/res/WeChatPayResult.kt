/*
 * Groups five read-only string fields, none defaulted, so each must be supplied.
 */
package com.dalrolix.app.http.res

data class WeChatPayResult(
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String,
)
