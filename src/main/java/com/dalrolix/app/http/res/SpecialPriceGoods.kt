package com.dalrolix.app.http.res

/**
 * A limited-time special price product on the home page. show_price is var because the "￥" sign
 * is stripped from it after loading.
 */
data class SpecialPriceGoods(
    val productId: String?,
    val saleId: String?,
    val saleName: String?,
    val listImgUrl: String?,
    var show_price: String?
)
