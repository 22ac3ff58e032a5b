/*
 * Fetches reduction details for one product's sale, copies them into that ProductInfo, and passes
 * it with the count to the activity's parseProductInfo. Otherwise it shows a message.
 */
package com.dalrolix.app.ui.home.search

import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.ProductCouponMoneyResult
import com.dalrolix.app.http.res.ProductInfo
import kotlin.coroutines.coroutineContext
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun requestProductDiscount(
  productInfo: ProductInfo,
  activity: SearchActivity,
  productCount: Int,
) {
  runCatching {
    RxHttp.get("v2/api/common/product/findActivityDescription")
      .addQuery("saleId", productInfo.sale_id).addQuery("isTuan", productInfo.is_tuan)
      .addQuery("isFlash", productInfo.is_flash)
      .toAwait<HttpResult<Any, ProductCouponMoneyResult>>().await()
  }.onFailure {
    // Rethrows when the coroutine itself was cancelled
    it.throwCancellationCause(coroutineContext)
  }.onSuccess {
    // Both reduction fields are written before parseProductInfo runs, so it reads the updated
    // product.
    if (it.isOk()) {
      productInfo.lowestReductInfo = it.attrs.lowestReductInfo
      productInfo.voucherReductInfos = it.attrs.voucherReductInfos
      activity.parseProductInfo(productInfo, productCount)
    } else {
      activity.showMessage(it.msg)
    }
  }.onFailure {
    // Reached for request errors only when the coroutine was not cancelled; exceptions thrown
    // inside onSuccess are not caught here.
    activity.showMessage(it.getErrorMsg())
  }
}
