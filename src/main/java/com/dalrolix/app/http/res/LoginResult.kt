/*
 * Login response with user id, new token, optional nickname and validOldPwd value.
 */
package com.dalrolix.app.http.res

data class LoginResult(
    val nickName: String?,
    val custId: String,  // 用户id
    val newTokenId: String,  // Token id
    val validOldPwd: Int
)
