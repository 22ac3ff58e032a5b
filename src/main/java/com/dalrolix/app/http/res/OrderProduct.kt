/*
 * Holds one product line of an order; sale_id, small_pic and model may be null.
 */
package com.dalrolix.app.http.res

data class OrderProduct(
    val sale_id: String?,
    val orderId: String,
    val product_name: String,
    val small_pic: String?,
    val model: String?,
    val product_num: Int,
    val sale_price: Float,
    val average_price: Float,
)
