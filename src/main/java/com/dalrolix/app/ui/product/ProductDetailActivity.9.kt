package com.dalrolix.app.ui.product

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityProductDetailBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.GroupDetail
import com.dalrolix.app.http.res.ProductInfo
import com.dalrolix.app.http.res.QueryCustomServiceResult
import com.dalrolix.app.ui.product.popup.GroupDetailPopup
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>(),
    View.OnClickListener {

    @JvmField
    var productId: String? = null

    @JvmField
    var saleId: String? = null
    private var productInfo: ProductInfo? = null

    companion object

    /**
     * 使用协程进行的网络请求的方式
     */
    private fun getGroupDetail(groupOrderId: String) {
        if (UserManager.instance.isLogin()) {
            // lifecycleScope cancels the request when the activity is destroyed.
            lifecycleScope.launch {
                showLoading()
                // awaitResult wraps errors instead of throwing, so hideLoading must be called in
                // both onSuccess and onFailure.
                RxHttp.get("v2/api/common/group/order/findOrderRecord")
                    .addQuery("groupOrderId", groupOrderId)
                    .toAwait<HttpResult<GroupDetail, Any>>()
                    .awaitResult()
                    .onSuccess { result ->
                        hideLoading()
                        if (result.isOk()) {
                            showGroupDetail(result.content)
                        } else {
                            showMessage(result.msg)
                        }
                    }
                    .onFailure { e ->
                        hideLoading()
                        showMessage(e.getErrorMsg())
                    }
            }
        } else {
            goLogin()
        }
    }

    private fun showGroupDetail(groupDetail: GroupDetail) {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(
                GroupDetailPopup(
                    this,
                    groupDetail,
                    productInfo
                ) {
                    showSelectModel(groupDetail.id)
                }
            )
            .show()
    }

    private fun getProductBrandCustomerService() {
        if (UserManager.instance.isLogin()) {
            lifecycleScope.launch {
                showLoading()
                // brand_id is read from productInfo, so this expects the product to be loaded
                // first.
                RxHttp.get("v2/api/jim/message/findBrandCS")
                    .addQuery("brandId", productInfo?.brand_id)
                    .toAwait<HttpResult<Boolean, Any>>()
                    .awaitResult()
                    .onSuccess { result ->
                        hideLoading()
                        if (result.isOk()) {
                            // A true content means the brand has its own customer service, so the
                            // user picks a type. Otherwise it goes straight to self-operated
                            // (2810).
                            if (result.content) {
                                selectCustomServiceType()
                            } else { //没有品牌客服
                                getCustomService(2810)
                            }
                        } else showMessage(result.msg)
                    }
                    .onFailure { e ->
                        hideLoading()
                        showMessage(e.getErrorMsg())
                    }
            }
        } else {
            goLogin()
        }
    }

    private fun selectCustomServiceType() {
        // The first label follows the same shopInfo test as position 0 below, so the text shown
        // matches the csType that is requested.
        val items =
            arrayOf(
                if (productInfo?.shopInfo != null) {
                    if (productInfo?.shopInfo?.isShop() == 0) {
                        "\u81ea\u8425\u5ba2\u670d"
                    } else {
                        "\u5e97\u94fa\u5ba2\u670d"
                    }
                } else {
                    "\u81ea\u8425\u5ba2\u670d"
                }, "\u54c1\u724c\u5ba2\u670d"
            )
        XPopup.Builder(this)
            .asBottomList(
                "\u9009\u62e9\u5ba2\u670d\u7c7b\u578b", items
            ) { position: Int, text: String? ->
                when (position) {
                    // Position 0 is the first item: self-operated (2810) when there is no shopInfo
                    // or isShop() is 0, otherwise shop (2811). Any other position is the brand
                    // item (2812), so the item order must match these branches.
                    0 -> {
                        if (productInfo?.shopInfo != null) {
                            if (productInfo?.shopInfo === null) {
                                getCustomService(2811)
                            } else {
                                if (productInfo?.shopInfo?.isShop() == 0) getCustomService(
                                    2810
                                ) else getCustomService(2811)
                            }
                        } else {
                            getCustomService(2810)
                        }
                    }
                    else -> getCustomService(2812)
                }
            }
            .show()
    }

    // 客服类型：2810 自营，2811 店铺，2812 品牌
    private fun getCustomService(csType: Int) {
        // Each request is guarded by a login check. Without a login nothing is sent and the user
        // is sent to log in.
        if (!UserManager.instance.isLogin()) {
            goLogin()
            return
        }
        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/jim/message/csTargetId")
                .addQuery("productId", productId)
                .addQuery("csType", csType)
                .toAwait<HttpResult<QueryCustomServiceResult, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    // The click event is reported only after a successful lookup has opened the
                    // chat. A failed or non-ok result reports nothing.
                    if (result.isOk()) {
                        go2Chat(result.content)
                        //打点数据
                        val reqEvent = ReqEvent.createClickEvent("PRODUCT_DETAIL", "PD_CS")
                        // The event target is the sale id and sale name, not productId.
                        reqEvent.click_target_id = saleId
                        reqEvent.click_target_name = productInfo?.sale_name
                        EventReportUtils.reportEvent(reqEvent)
                    } else showMessage(result.msg)
                }
                .onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }
    }
}
