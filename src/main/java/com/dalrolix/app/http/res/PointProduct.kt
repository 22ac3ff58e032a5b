/*
 * Points-shop item priced in credits, with nullable product id, image, detail, coupon and package
 * unit.
 */
package com.dalrolix.app.http.res

data class PointProduct(
    val id: String,
    val product_id: String?,
    val name: String,
    val recharge_product_type: Int,
    val img_url: String?,
    val credit: Int,
    val detail: String?,
    val voucher_info: Coupon?,
    val limit_num: Int, // 兑换限购数
    val pack_unit: String? // 套餐周期
)
