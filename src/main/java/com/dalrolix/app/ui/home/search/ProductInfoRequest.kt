/*
 * Loads a product by sale id and count. An ok response sends its content and the same count to the
 * activity's getProductDiscount, while errors and not-ok responses show a message.
 */
package com.dalrolix.app.ui.home.search

import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.ProductInfo
import kotlin.coroutines.coroutineContext
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun requestProductInfo(saleId: String, productCount: Int, activity: SearchActivity) {
  runCatching {
    RxHttp.get("v2/api/common/product")
      .addQuery("saleId", saleId)
      .addQuery("productNum", productCount)
      .toAwait<HttpResult<ProductInfo, Any?>>().await()
  }.onFailure {
    // Rethrows when the coroutine itself was cancelled
    it.throwCancellationCause(coroutineContext)
  }.onSuccess {
    if (it.isOk()) {
      activity.getProductDiscount(it.content, productCount)
    } else {
      activity.showMessage(it.msg)
    }
  }.onFailure {
    // Request errors land here only when the coroutine was not cancelled.
    activity.showMessage(it.getErrorMsg())
  }
}
