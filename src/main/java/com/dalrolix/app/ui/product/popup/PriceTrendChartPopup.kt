package com.dalrolix.app.ui.product.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupProductPriceTrendChartBinding
import com.dalrolix.app.http.res.ProductInfo

/**
 * The product's price trend, opened from the coupon-price line. Written from its callers
 * (SelectModelPopup, ProductDetailActivity), which only construct it with the product; the chart's
 * data source is not known yet, so the chart stays empty and the close button dismisses.
 */
class PriceTrendChartPopup(context: Context, private val productInfo: ProductInfo) :
    CenterPopupView(context) {

    private val binding by lazy { PopupProductPriceTrendChartBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_product_price_trend_chart

    override fun onCreate() {
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
