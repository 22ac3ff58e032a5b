/*
 * Holds two paths under the public prefix: verification code sending and customer service lookup.
 */
package com.dalrolix.app.http.service

// 公共部分接口
object PublicAPI {
    const val SEND_VERIFY_CODE = "v2/api/public/yzm/send" // 发送验证码
    const val GET_CUSTOM_SERVICE = "v2/api/public/cust/mid" // 获取客服信息
}
