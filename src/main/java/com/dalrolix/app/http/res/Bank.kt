package com.dalrolix.app.http.res

import androidx.annotation.Keep

/**
 * Receiving bank account for an offline (bank transfer) payment.
 */
@Keep
data class Bank(
    val name: String?,      // 户名
    val bank_code: String?, // 账号
    val bank_name: String?  // 开户行
)
