/*
 * Immutable product line whose price stays a string; purchase_quantity defaults to zero when
 * omitted.
 */
package com.dalrolix.app.http.res

data class IncidentallyBuyProduct(
    val sale_id: String?,
    val sale_name: String?,
    val product_model: String?,
    val product_price: String?,
    val product_pic: String?,
    val purchase_quantity: Int = 0
)
