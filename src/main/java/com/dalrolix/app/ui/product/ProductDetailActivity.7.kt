package com.dalrolix.app.ui.product

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityProductDetailBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.CollectProductResult
import com.dalrolix.app.http.res.CommonGoods
import com.dalrolix.app.http.res.ProductEvaluateResult
import com.dalrolix.app.http.res.ProductInfo
import com.dalrolix.app.ui.product.adapter.EvaluateAdapter
import com.dalrolix.app.ui.product.adapter.GuessLikeAdapter
import com.dalrolix.app.ui.product.adapter.MatchProductAdapter
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>(), View.OnClickListener {

    /**
     * productId and saleId must be set before any fetch below runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productId: String

    var productInfo: ProductInfo? = null

    lateinit var saleId: String

    private val evaluateAdapter = EvaluateAdapter()

    private val matchProductAdapter = MatchProductAdapter()

    private val guessLikeAdapter = GuessLikeAdapter()

    companion object

    private fun getProductEvaluate() {
        // lifecycleScope cancels these requests when the activity is destroyed, so late callbacks
        // never touch adapters or binding.
        lifecycleScope.launch {
            // Requests only the first page of reviews.
            RxHttp.get("v2/api/common/productdiscuss/list")
                .addQuery("saleId", saleId)
                .addQuery("grade", 0)
                .addQuery("pageNumber", 1)
                .addQuery("needTotal", 1)
                .toAwait<HttpResult<ProductEvaluateResult>>()
                .awaitResult()
                .onSuccess { list ->
                    if (list.isOk()) {
                        evaluateAdapter.setEvaluateResult(list.content)
                        // The whole list is replaced, so the adapter redraws every row.
                        evaluateAdapter.notifyDataSetChanged()
                    } else {
                        showMessage(list.msg)
                    }
                }
                .onFailure { e ->
                    showMessage(e.errorMsg)
                }
        }
    }

    private fun getMatchProduct() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/product/findMatchProduct")
                .addQuery("productId", productId)
                .toAwait<HttpResult<List<CommonGoods>>>()
                .awaitResult()
                .onSuccess { list ->
                    if (list.isOk()) {
                        matchProductAdapter.setCommonGoods(list.content)
                        matchProductAdapter.notifyDataSetChanged()
                    } else {
                        showMessage(list.msg)
                    }
                }
                .onFailure { e ->
                    showMessage(e.errorMsg)
                }
        }
    }

    private fun getGuessLikeProduct() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/search/favorite")
                .toAwait<HttpResult<List<CommonGoods>>>()
                .awaitResult()
                .onSuccess { list ->
                    if (list.isOk()) {
                        // Strips the "￥" sign in place on each item before handing the list over,
                        // e.g. "￥12.50" becomes "12.50".
                        list.content.forEach { it.show_price = it.show_price.replace("￥", "") }
                        guessLikeAdapter.setLikeList(list.content)
                        guessLikeAdapter.notifyDataSetChanged()
                    } else {
                        showMessage(list.msg)
                    }
                }
                .onFailure { e ->
                    showMessage(e.errorMsg)
                }
        }
    }

    /**
     * 收藏商品 添加到关注
     */
    private fun collectProduct() {
        showLoading()
        // productInfo must already be loaded: the !! throws here, after showLoading(), if it is
        // still null. The click is reported before the request, so it is counted even when the
        // request later fails.
        EventReportUtils.reportEvent(ReqEvent.createClickEvent("PRODUCT_DETAIL", "PD_FAV").apply {
            click_target_id = saleId
            click_target_name = productInfo!!.sale_name
        })
        lifecycleScope.launch {
            RxHttp.postJson("v2/api/member/myfavor/addToAttention")
                .addQuery("productId", productId)
                .toAwait<HttpResult<CollectProductResult>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    // Icon and label change only on an OK result; on any other outcome the bottom
                    // menu keeps its previous state. hideLoading() runs on both paths.
                    if (result.isOk()) {
                        productInfo?.setAttentionId(result.content.id)
                        productInfo?.setFaviStatus(true)
                        binding.llBottomMenu.ivCollect.setImageResource(R.drawable.icon_product_collect)
                        binding.llBottomMenu.tvCollect.text = "已收藏"
                        showMessage("收藏成功")
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure { t ->
                    hideLoading()
                    showMessage(t.errorMsg)
                }
        }
    }
}
