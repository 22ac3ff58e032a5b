package com.dalrolix.app.wxapi

import android.content.Context
import android.graphics.Bitmap
import com.dalrolix.app.app.Constant
import com.dalrolix.app.http.res.WeChatPayResult
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Single entry point to the WeChat OpenSDK: registration, launching mini programs, sharing and
 * payment. Callers register with registerToWx before each call; until then every other call is a
 * no-op. scene is the SendMessageToWX scene: 0 for a chat session, 1 for the timeline.
 */
class WXApi private constructor() {

    private var api: IWXAPI? = null

    fun registerToWx(context: Context) {
        val wxApi = api ?: WXAPIFactory.createWXAPI(context.applicationContext, Constant.WX_APP_ID, true)
        wxApi.registerApp(Constant.WX_APP_ID)
        api = wxApi
    }

    /**
     * Opens the released mini program whose original id is userName at path (its home page when
     * path is null or empty).
     */
    fun go2miniProgram(userName: String?, path: String?) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api?.sendReq(req)
    }

    /**
     * Shares a web page. title and description may be null; the bitmap, if any, becomes the thumb.
     * transaction is a prefix that identifies the share in the response.
     */
    fun shareUrl(
        url: String?,
        title: String?,
        description: String?,
        bitmap: Bitmap?,
        transaction: String,
        scene: Int
    ) {
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = title
        message.description = description
        if (bitmap != null) {
            message.setThumbImage(scaleThumb(bitmap))
        }
        send(message, transaction, scene)
    }

    /**
     * Shares a picture.
     */
    fun shareImage(bitmap: Bitmap, scene: Int) {
        val message = WXMediaMessage(WXImageObject(bitmap))
        message.setThumbImage(scaleThumb(bitmap))
        send(message, "img", scene)
    }

    /**
     * Shares a product as a card of the store mini program. webpageUrl is the page older WeChat
     * versions open instead; thumbData is the card image.
     */
    fun shareProductWechatMiniProgram(
        saleId: String,
        productName: String,
        webpageUrl: String,
        thumbData: ByteArray,
        scene: Int
    ) {
        val miniProgramObject = WXMiniProgramObject()
        miniProgramObject.webpageUrl = webpageUrl
        miniProgramObject.userName = Constant.SONGBAI_STORE_MINI_PROGRAM_GID
        miniProgramObject.path = "pages/product/detail?saleId=$saleId"
        miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        val message = WXMediaMessage(miniProgramObject)
        message.title = productName
        message.thumbData = thumbData
        send(message, "miniProgram", scene)
    }

    /**
     * Starts a WeChat payment with the parameters prepared by the server.
     */
    fun payOrder(payResult: WeChatPayResult) {
        val req = PayReq()
        req.appId = Constant.WX_APP_ID
        req.partnerId = payResult.partnerid
        req.prepayId = payResult.prepayid
        req.nonceStr = payResult.noncestr
        req.timeStamp = payResult.timestamp
        req.packageValue = "Sign=WXPay"
        req.sign = payResult.sign
        api?.sendReq(req)
    }

    private fun send(message: WXMediaMessage, transaction: String, scene: Int) {
        val req = SendMessageToWX.Req()
        req.transaction = transaction + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        api?.sendReq(req)
    }

    private fun scaleThumb(bitmap: Bitmap): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
    }

    companion object {
        private const val THUMB_SIZE = 150

        /**
         * The one instance, for Kotlin callers writing WXApi.instance.
         */
        @get:JvmName("instance")
        val instance: WXApi by lazy { WXApi() }

        /**
         * The same instance, for callers writing WXApi.getInstance().
         */
        @JvmStatic
        fun getInstance(): WXApi = instance
    }
}
