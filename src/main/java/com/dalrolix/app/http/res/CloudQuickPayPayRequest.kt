package com.dalrolix.app.http.res

/**
 * Cloud QuickPay (UnionPay) payment data; only the transaction number tn is handed to the SDK.
 */
data class CloudQuickPayPayRequest(
    val tn: String // 银联交易流水号
)
