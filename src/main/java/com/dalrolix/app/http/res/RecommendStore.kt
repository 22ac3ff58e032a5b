/*
 * Holds a store's non-null id, shop_name, seller_id, logo_img_url, the Ints specify_show and seq,
 * and a sellerAdsProduct list.
 */
package com.dalrolix.app.http.res

data class RecommendStore(
    val id:String,
    val shop_name: String,
    val seller_id:String,
    val logo_img_url: String,
    val specify_show: Int,
    val seq: Int,
    val sellerAdsProduct: List<RecommendStoreProduct>
)
