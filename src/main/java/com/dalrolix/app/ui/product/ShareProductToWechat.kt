package com.dalrolix.app.ui.product

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.dalrolix.app.wxapi.WXApi

/**
 * Shares a product as a WeChat mini program. It stops with a message when saleId or the product
 * name is empty. Otherwise it registers with WXApi and sends saleId, the name, a productId-based
 * page URL and the bitmap's bytes to targetScene.
 */
fun shareProductToWechat(activity: ProductDetailActivity, bitmap: Bitmap, targetScene: Int) {
    if (activity.saleId.isNullOrEmpty() || activity.productInfo?.product_name.isNullOrEmpty()) {
        activity.showMessage("商品信息有误，无法分享")
        return
    }
    val mProductPath = "https://m.shop.example/product/${activity.productId}.html"
    WXApi.getInstance().registerToWx(activity.application)
    WXApi.getInstance().shareProductWechatMiniProgram(
        activity.saleId!!,
        activity.productInfo?.product_name!!,
        mProductPath,
        ImageUtils.bitmap2Bytes(bitmap),
        targetScene
    )
}
