/*
 * Read-only result with three nullable strings; isTG is 0 unless the constructor sets it.
 */
package com.dalrolix.app.http.res

data class ThirdPartyLoginResult(val cust_id: String?, val username: String?, val isTG: Int = 0, val weixinUserId: String?)
