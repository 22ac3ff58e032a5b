/*
 * Loads the sale's price points once, when the popup is created, and plots them as a single line.
 * The x value of each point is its position in the list, not a date, and the line is labelled with
 * sale_name. A failed request or a non-OK answer shows a toast and leaves the chart's no-data text
 * in place.
 */
package com.dalrolix.app.ui.product.popup

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupProductPriceTrendChartBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.res.PriceTrendPoint
import com.dalrolix.app.http.res.ProductInfo
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * The product's price trend, opened from the coupon-price line (SelectModelPopup, ProductDetailActivity):
 * the sale's stored prices, oldest first, drawn as one line; the close button dismisses.
 */
class PriceTrendChartPopup(context: Context, private val productInfo: ProductInfo) :
    CenterPopupView(context) {

    /**
     * Lazy because popupImplView exists only after the layout is inflated. It is first used in
     * onCreate.
     */
    private val binding by lazy { PopupProductPriceTrendChartBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_product_price_trend_chart

    override fun onCreate() {
        binding.ivClose.setOnClickListener { dismiss() }
        // This text stays visible until data is set, including when the request fails.
        binding.lineChart.setNoDataText("暂无价格走势")
        // The request runs in the popup's lifecycle scope and is cancelled when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/product/priceTrend")
                .addQuery("saleId", productInfo.sale_id)
                .toAwait<HttpResult<List<PriceTrendPoint>, Any?>>()
                .awaitResult()
                .onSuccess { res ->
                    if (res.isOk()) {
                        // Null content becomes an empty list. For example, prices 10.5 and 12.0
                        // give the entries (0, 10.5) and (1, 12.0).
                        val points = res.content.orEmpty().mapIndexed { i, p -> Entry(i.toFloat(), p.price) }
                        // The dataset's label is the sale name.
                        binding.lineChart.data = LineData(LineDataSet(points, productInfo.sale_name))
                        binding.lineChart.invalidate()
                    } else {
                        Toaster.showShort(res.msg)
                    }
                }.onFailure {
                    Toaster.showShort(it.errorMsg)
                }
        }
    }
}
