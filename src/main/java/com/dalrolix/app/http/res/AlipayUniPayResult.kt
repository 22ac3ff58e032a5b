/*
 * Holds a single AlipayUniPayRequest in its appPayRequest field.
 */
package com.dalrolix.app.http.res

data class AlipayUniPayResult(
    val appPayRequest: AlipayUniPayRequest
)
