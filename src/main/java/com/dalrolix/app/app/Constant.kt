/*
 * Holds compile-time string constants for third-party identifiers: a Bugly app ID, a WeChat app
 * ID, a payment app ID and key, and the original IDs of two mini programs and a stock-sync
 * service.
 */
package com.dalrolix.app.app

/**
 * Each const val is inlined at every call site, so changing a value needs callers recompiled.
 */
object Constant {

    /**
     * 腾讯buly
     */
    const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"

    /**
     * 微信的appId
     */
    const val WX_APP_ID = "YOUR_WX_APP_ID"

     /**
     * 支付的APPID (应用ID)
     */
    const val MOBILE_APP_ID = "YOUR_MOBILE_APP_ID"

    /**
     * 支付的APP KEY（应用密钥）
     */
    const val MOBILE_APP_KEY = "YOUR_MOBILE_APP_KEY"

    /**
     * 微信小程序原始ID
     */
    const val DENTIST_STAR_MINI_PROGRAM_GID = "YOUR_DENTIST_STAR_MINI_PROGRAM_GID"

    /**
     * 商城小程序原始ID
     */
    const val SONGBAI_STORE_MINI_PROGRAM_GID = "YOUR_STORE_MINI_PROGRAM_GID"

    /**
     * 库存同步原始ID
     */
    const val SONGBAR_PRODUCT_STOCK_GID = "YOUR_PRODUCT_STOCK_GID"

}
