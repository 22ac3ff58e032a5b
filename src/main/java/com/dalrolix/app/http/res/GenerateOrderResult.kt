package com.dalrolix.app.http.res

/**
 * Attrs of a submitted order: the id of the generated order, used to open payment.
 */
data class GenerateOrderResult(
    val orderId: String?
)
