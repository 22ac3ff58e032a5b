package com.dalrolix.app.ui.product

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityProductDetailBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.ProductInfo
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Product detail screen. The purchase flow claims the sale's vouchers, checks
 * whether an order may be placed, and opens the order preview page.
 */
class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>(), View.OnClickListener {

    @JvmField
    var saleId: String? = null
    private var productInfo: ProductInfo? = null
    /**
     * Quantity sent to the check as productNum and to the preview as count. It starts at 1.
     */
    private var count = 1

    companion object

    /**
     * First step of the purchase flow: claim every voucher for saleId, then run the order check.
     * If the claim fails or is not OK, the flow stops here with a message and no order check runs.
     */
    private fun autoGetCoupon(
        buyNow: Boolean,
        isCreator: Boolean,
        isFlash: Boolean,
        flashSaleId: String?,
        isTeam: Boolean,
        shuangSaleId: String?,
        groupOrderId: String?
    ) {
        lifecycleScope.launch {
            RxHttp.postJson("v2/api/common/shuang/voucher/receiveAll")
                .add("saleId", saleId)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        // The flags and ids pass through unchanged. flashSaleId and shuangSaleId
                        // are not sent to the check, only to the preview page.
                        checkBeforeOrder(
                            buyNow,
                            isCreator,
                            isFlash,
                            flashSaleId,
                            isTeam,
                            shuangSaleId,
                            groupOrderId
                        )
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun checkBeforeOrder(
        buyNow: Boolean,
        isCreator: Boolean,
        isFlash: Boolean,
        flashSaleId: String?,
        isTeam: Boolean,
        shuangSaleId: String?,
        groupOrderId: String?
    ) {
        lifecycleScope.launch {
            // Every branch below calls hideLoading first, so the indicator is cleared whatever the
            // result.
            showLoading()
            RxHttp.get("v2/api/order/checkBeforeOrder")
                .addQuery("saleId", saleId)
                .addQuery("productNum", count)
                .addQuery("buyNow", buyNow)
                .addQuery("isCreater", isCreator)
                .addQuery("isTuan", isTeam)
                .addQuery("groupOrderId", groupOrderId)
                .addQuery("isFlash", isFlash)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        go2PreviewOrder(
                            buyNow,
                            isCreator,
                            isFlash,
                            flashSaleId,
                            isTeam,
                            shuangSaleId,
                            groupOrderId
                        )
                        // The buy click is reported only after a passed check, once navigation to
                        // the preview has started.
                        ReqEvent.createClickEvent("PRODUCT_DETAIL", "PD_BUY").apply {
                            click_target_id = saleId
                            click_target_name = productInfo?.sale_name
                        }.let { ev -> EventReportUtils.reportEvent(ev) }
                    } else if (it.code == -1000) {
                        // These two codes open their own auth prompts instead of showing the
                        // server message.
                        unVipAuth()
                    } else if (it.code == -1001) {
                        unMedicineAuth()
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun go2PreviewOrder(
        buyNow: Boolean,
        isCreator: Boolean,
        isFlash: Boolean,
        flashSaleId: String?,
        isTeam: Boolean,
        shuangSaleId: String?,
        groupOrderId: String?
    ) {
        // Extras are read by key, so these names are what matter, not the local ones. isCreator
        // travels as "create" and isTeam as "isGroup".
        ARouter.getInstance().build("/order/order_submit")
            .withString("saleId", saleId)
            .withInt("count", count)
            .withBoolean("buyNow", buyNow)
            .withBoolean("create", isCreator)
            .withBoolean("isGroup", isTeam)
            .withString("productGroupId", shuangSaleId)
            .withString("groupOrderId", groupOrderId)
            .withBoolean("isFlash", isFlash)
            .withString("flash_id", flashSaleId)
            .navigation(this)
    }

}
