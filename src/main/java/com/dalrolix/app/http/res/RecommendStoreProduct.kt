/*
 * Holds three non-null strings, sale_id, sale_img_url and sale_price, with the price kept as text.
 */
package com.dalrolix.app.http.res

data class RecommendStoreProduct(
   val sale_id: String,
   val sale_img_url: String,
   val sale_price: String
)
