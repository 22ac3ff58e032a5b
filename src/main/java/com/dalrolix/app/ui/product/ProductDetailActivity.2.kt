package com.dalrolix.app.ui.product

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.hjq.device.compat.DeviceOs
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityProductDetailBinding
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.res.ProductInfo
import com.dalrolix.app.ui.product.popup.ShareProductPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>(),
    View.OnClickListener {

    // 商品基础信息
    @JvmField
    var productId: String? = null

    private var productInfo: ProductInfo? = null

    @JvmField
    var saleId: String? = null

    private var count = 1

    companion object

    private fun shareProduct() {
        // 分享弹窗
        val sharePopup = ShareProductPopup(this) {
            when (it.id) {
                // WXSceneSession shares to a chat and WXSceneTimeline shares to Moments.
                R.id.ll_wechat -> shareToWechat(SendMessageToWX.Req.WXSceneSession)
                R.id.ll_wechat_circle -> shareToWechat(SendMessageToWX.Req.WXSceneTimeline)
                R.id.ll_share_desc -> routeToActivityPromotion()
            }
        }
        XPopup.Builder(this).asCustom(sharePopup).show()
    }

    /**
     * 路由到活动推广页面
     */
    private fun routeToActivityPromotion() {
        ARouter.getInstance().build("/common/web")
            .withString(
                "url",
                "https://m.promo.example/hdxq/hdxq.html"
            ).navigation(this)
    }

    /**
     * 分享商品到微信
     */
    private fun shareToWechat(targetScene: Int) {
        // 判断为纯血鸿蒙的时候，直接提 Toast
        if (DeviceOs.isHarmonyOsNextAndroidCompatible()) {
            showMessage("卓易通内无法使用该功能")
            return
        }
        // 检查是否安装微信
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            showMessage("你的设备未安装微信客户端")
            return
        }
        // A missing productInfo, an empty pics list or a null middelPic all give null here, and
        // the check below rejects them.
        val middelPic = productInfo?.pics?.firstOrNull()?.middelPic
        // 检查商品主图是否存在
        if (middelPic.isNullOrEmpty()) {
            showMessage("无商品主图,无法分享")
            return
        }
        // Glide's submit().get() blocks until the image loads, so it runs on the IO dispatcher.
        // The 100×100 override keeps the shared thumbnail small.
        lifecycleScope.launch(Dispatchers.IO) {
            val mbp = Glide.with(this@ProductDetailActivity)
                .asBitmap()
                .override(100, 100)
                .load(middelPic)
                .submit()
                .get()
            // Control returns to the main thread before shareBitmap is called.
            withContext(Dispatchers.Main) {
                shareBitmap(mbp, targetScene)
            }

        }
    }

    /**
     * 获取商品详情
     */
    private fun getProductDetail() {
        // The request is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/product")
                .addQuery("saleId", saleId)
                .addQuery("productId", productId)
                .addQuery("productNum", count)
                .toAwait<HttpResult<ProductInfo?, Any?>>()
                .awaitResult()
                .onSuccess {
                    // A successful HTTP result can still carry a business failure; only isOk()
                    // shows the content.
                    if (it.isOk()) {
                        binding.stateLayout.showContent()
                        parseProductInfo(it)
                    } else {
                        showMessage(it.msg)
                        binding.stateLayout.showError()
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                    binding.stateLayout.showError()
                }
        }
    }

}
