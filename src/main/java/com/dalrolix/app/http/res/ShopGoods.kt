/*
 * One sale item with price, pictures and delivery and gift flags, typed as Goods; only labelImgUrl
 * is nullable.
 */
package com.dalrolix.app.http.res

data class ShopGoods(
    val saleId: String,
    val productId: String,
    val saleName: String,
    val salePrice: Float,
    val listPic: String,
    val labelImgUrl: String?,
    val bannerImgUrl: String,
    val is_free_delivery: Int,
    val free_delivery: Int,
    val has_gift: Int
) : Goods()
