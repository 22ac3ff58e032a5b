package com.dalrolix.app.ui.product

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityProductDetailBinding
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.req.ReqProduct2Cart
import com.dalrolix.app.http.res.CartResult
import com.dalrolix.app.http.res.DeliveryDataResult
import com.dalrolix.app.http.res.ProductInfo
import com.dalrolix.app.ui.product.adapter.AddressInfoAdapter
import com.dalrolix.app.ui.product.adapter.BaseInfoAdapter
import com.dalrolix.app.ui.product.adapter.ExpressAdapter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>(), View.OnClickListener {

    companion object {

    }


    private val baseInfoAdapter = BaseInfoAdapter()
    private val expressAdapter = ExpressAdapter()
    private val addressInfoAdapter = AddressInfoAdapter()
    private var productInfo: ProductInfo? = null
    @JvmField
    var productId: String? = null
    private var count = 1
    @JvmField
    var saleId: String? = null
    /**
     * This map is never reset here, so its entries carry over to every following delivery request.
     */
    private val deliveryDataQueryMap = HashMap<String, String>()

    /**
     * 取消收藏
     */
    private fun cancelCollectProduct() {
        showLoading()
        // Each result path calls hideLoading itself, so the showLoading above is always matched.
        lifecycleScope.launch {
            RxHttp.postJson("v2/api/member/myfavor/cancelAtten")
                .addQuery("attentionId", this@ProductDetailActivity.productInfo?.attentionId)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        // Both fields are cleared only when the server accepts the cancel, and a
                        // failed request leaves the collected state as it was.
                        this@ProductDetailActivity.productInfo?.faviStatus = false
                        this@ProductDetailActivity.productInfo?.attentionId = null
                        binding.llBottomMenu.ivCollect.setImageResource(R.drawable.icon_product_uncollect)
                        binding.llBottomMenu.tvCollect.text = "收藏"
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * 加入购物车
     */
    private fun joinProduct2Cart() {
        lifecycleScope.launch {
            showLoading()
            RxHttp.postBody("v2/api/common/cart/addCartList2").setBody(listOf(ReqProduct2Cart(saleId, count, 0)))
                .toAwait<HttpResult<CartResult, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        showMessage(result.msg)
                        val event = RefreshShoppingCartEvent()
                        // Other screens listening on EventBus reload their cart from this event,
                        // and it is posted before the local badge is updated.
                        EventBus.getDefault().post(event)
                        val cartResult = result.content as CartResult
                        //更新购物车的数量
                        if (cartResult.totalNum > 0) {
                            binding.llBottomMenu.tvShoppingCount.visibility = View.VISIBLE
                            // The badge shows at most two digits: a total of 99 shows "99", and
                            // 120 shows "99+".
                            if (cartResult.totalNum > 99) {
                                binding.llBottomMenu.tvShoppingCount.text = "99+"
                            } else {
                                binding.llBottomMenu.tvShoppingCount.text = cartResult.totalNum.toString()
                            }
                        } else {
                            // INVISIBLE rather than GONE, so the badge keeps its space in the
                            // bottom menu when the cart is empty.
                            binding.llBottomMenu.tvShoppingCount.visibility = View.INVISIBLE
                        }
                        val reqEvent = ReqEvent.createClickEvent(
                            "PRODUCT_DETAIL",
                            "PD_ADD_CART"
                        )
                            .also {
                                it.click_target_id = saleId
                                // This needs productInfo to be loaded before a successful add,
                                // because the !! throws if it is still null.
                                it.click_target_name = productInfo!!.sale_name
                            }
                        EventReportUtils.reportEvent(reqEvent)
                    } else {
                        when (result.code) {
                            -1000 -> {
                                unVipAuth()
                            }

                            -1001 -> {
                                unMedicineAuth()
                            }

                            else -> {
                                showMessage(result.msg)
                            }
                        }
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun getDeliveryData() {
        lifecycleScope.launch {
            // product_num takes the current count, so the delivery data depends on the chosen
            // quantity.
            RxHttp.get("v2/api/common/product/delivery/list").addQuery("product_id", productId).addQuery("product_num", count)
                .addAllQuery(deliveryDataQueryMap)
                .toAwait<HttpResult<DeliveryDataResult, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        val deliveryDataResult = result.content as DeliveryDataResult
                        // With no send_info the adapters are left as they were and location
                        // permission is requested instead.
                        if (deliveryDataResult.send_info == null) {
                            //没有获取到地址
                            requestLocationPermission()
                        } else {
                            // The delivery_id is kept in deliveryDataQueryMap, so every later call
                            // to getDeliveryData sends it back through addAllQuery along with
                            // product_id and product_num.
                            deliveryDataQueryMap["delivery_id"] = deliveryDataResult.delivery_id
                            baseInfoAdapter.deliveryDataResult = deliveryDataResult
                            baseInfoAdapter.notifyDataSetChanged()
                            addressInfoAdapter.deliveryDataResult = deliveryDataResult
                            addressInfoAdapter.notifyDataSetChanged()
                            expressAdapter.deliveryDataResult = deliveryDataResult
                            expressAdapter.notifyDataSetChanged()
                        }
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }
}
