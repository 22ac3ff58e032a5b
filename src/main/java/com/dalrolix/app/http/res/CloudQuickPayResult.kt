/*
 * Wraps the pay request data returned for a quick payment.
 */
package com.dalrolix.app.http.res

data class CloudQuickPayResult(
    val appPayRequest: CloudQuickPayPayRequest //钱包要用的支付数据
)
