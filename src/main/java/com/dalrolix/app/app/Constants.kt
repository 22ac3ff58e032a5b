/*
 * Groups compile-time string identifiers in one object: the original IDs of three mini programs,
 * the WeChat and QQ app IDs, and a mobile app ID and key.
 */
package com.dalrolix.app.app

object Constants {
    //门店管家小程序原始id
    const val SONGBAI_STORE_MINI_PROGRAM_GID = "YOUR_STORE_MINI_PROGRAM_GID"
    //牙医星小程序原始id
    const val DENTIST_STAR_MINI_PROGRAM_GID = "YOUR_DENTIST_STAR_MINI_PROGRAM_GID"
    //商品备货小程序原始id
    const val SONGBAR_PRODUCT_STOCK_GID = "YOUR_PRODUCT_STOCK_MINI_PROGRAM_GID"
    //微信appid
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    //QQappid
    const val QQ_APP_ID = "YOUR_QQ_APP_ID"

    /**
     * Pairs with MOBILE_APP_KEY below; because both are const, their values are inlined at every
     * use site.
     */
    const val MOBILE_APP_ID = "YOUR_MOBILE_APP_ID"
    const val MOBILE_APP_KEY = "YOUR_MOBILE_APP_KEY"
}
