/*
 * Holds one order-cancellation reason and its id, plus a mutable selection flag.
 */
package com.dalrolix.app.http.res

/**
 * @Description    取消原因
 */
data class CancelOrderReason(
    val id: String,
    val cancel_reason: String
) {
    /**
     * Declared outside the constructor, so it starts false and equals, hashCode and copy ignore
     * it.
     */
    var isSelect: Boolean = false
}
