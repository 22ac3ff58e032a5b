package com.dalrolix.app.ui.product

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityProductDetailBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.GroupInfo
import com.dalrolix.app.http.res.ProductActivityLabel
import com.dalrolix.app.http.res.ProductConsult
import com.dalrolix.app.http.res.ProductCouponMoneyResult
import com.dalrolix.app.http.res.ProductInfo
import com.dalrolix.app.ui.product.adapter.BaseInfoAdapter
import com.dalrolix.app.ui.product.adapter.ConsultAdapter
import com.dalrolix.app.ui.product.adapter.DiscountAdapter
import com.dalrolix.app.ui.product.adapter.GroupInfoAdapter
import com.dalrolix.app.ui.product.popup.SelectModelPopup
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Product detail screen. Each loader fills one adapter and redraws it. A non-ok result shows the
 * server message, and a failed request shows the error text.
 */
class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>(), View.OnClickListener {

    private val baseInfoAdapter = BaseInfoAdapter()
    private val discountAdapter = DiscountAdapter()
    private val groupInfoAdapter = GroupInfoAdapter()
    private val consultAdapter = ConsultAdapter()

    @JvmField
    var productId: String? = null
    private var productInfo: ProductInfo? = null
    @JvmField
    var saleId: String? = null

    private var selectModelPopup: SelectModelPopup? = null

    companion object

    private fun getProductActivityLabel() {
        // lifecycleScope cancels the request when the activity is destroyed, so the callbacks
        // never touch torn-down views.
        lifecycleScope.launch {
            // The tuan and flash flags are read from productInfo, so it should be loaded before
            // this runs; otherwise both are passed as null.
            RxHttp.get("v2/api/common/product/findActivityDescription")
                .addQuery("saleId", saleId)
                .addQuery("isTuan", productInfo?.is_tuan)
                .addQuery("isFlash", productInfo?.is_flash)
                .toAwait<HttpResult<List<ProductActivityLabel>, ProductCouponMoneyResult?>>()
                .awaitResult()
                .onSuccess { result ->
                    when(result.isOk()) {
                        true -> {
                            // These write into the adapter's own productInfo, not this activity's.
                            // If the adapter has none yet, the safe calls drop the reduction info.
                            baseInfoAdapter.productInfo?.voucherReductInfos = result.attrs?.voucherReductInfos
                            baseInfoAdapter.productInfo?.lowestReductInfo = result.attrs?.lowestReductInfo
                            baseInfoAdapter.notifyDataSetChanged()
                            //勾选型号
                            if (selectModelPopup != null
                                && selectModelPopup!!.isShow
                                && productInfo != null) {

                                // Only a popup that is showing gets refreshed, and only once
                                // productInfo is loaded.
                                selectModelPopup?.setProductInfo(productInfo!!)
                                selectModelPopup?.refreshPage()
                            }

                            discountAdapter.setLabels(result.content)
                            discountAdapter.notifyDataSetChanged()
                        }
                        else -> showMessage(result.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun getProductConsult() {
        lifecycleScope.launch {
            // Only the first page of questions is requested.
            RxHttp.get("v2/api/question/list")
                .addQuery("product_id", productId)
                .addQuery("page", 1)
                .toAwait<HttpResult<List<ProductConsult>,Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    when(result.isOk()) {
                        true -> {
                            consultAdapter.setConsultList(result.content)
                            consultAdapter.notifyDataSetChanged()
                        }
                        else -> showMessage(result.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun getProductGroupInfo() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/group/order/findTenRecord")
                .addQuery("sale_id", saleId)
                .toAwait<HttpResult<List<GroupInfo>,Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    when(result.isOk()) {
                        true -> {
                            groupInfoAdapter.setGroupInfos(result.content)
                            // The total is read when the response arrives, so it is null if
                            // productInfo has not loaded by then.
                            groupInfoAdapter.setJoiningGroupNumTotal(productInfo?.joiningGroupNumTotal)
                            groupInfoAdapter.notifyDataSetChanged()
                        }
                        else -> showMessage(result.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }
}
