/*
 * Loads a product by sale ID and product ID with the requested quantity, in the fragment's
 * lifecycleScope. An OK response hands the product content, count and cart ID to the fragment's
 * getProductDiscount. A non-OK response shows the server message, and a thrown failure shows its
 * error message, so nothing further runs on either path.
 */
package com.dalrolix.app.ui.cart

import androidx.lifecycle.lifecycleScope
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.res.ProductInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser

@OptIn(ExperimentalStdlibApi::class)
fun fetchProductDetail(
    saleId: String,
    productId: String?,
    count: Int,
    fragment: CartFragment,
    cartId: String,
) = with(fragment) {
    lifecycleScope.launch {
        // productId is nullable and is passed to addQuery as is; productNum carries the count.
        val await = RxHttp.get("v2/api/common/product").addQuery("saleId", saleId)
            .addQuery("productId", productId).addQuery("productNum", count)
            .toAwait(
                SmartParser.wrap<HttpResult<ProductInfo, Any?>>(
                    typeOf<HttpResult<ProductInfo, Any?>>().javaType
                )
            )
        val request = try {
            Result.success(await.await())
        } catch (e: Throwable) {
            // A cancelled coroutine is rethrown instead of being reported as a failure
            e.throwCancellationCause(coroutineContext)
            Result.failure(e)
        }

        request.onSuccess {
            if (it.isOk) {
                // count and cartId are not used by the request itself and are only carried forward
                // here.
                getProductDiscount(it.content, count, cartId)
            } else {
                showMessage(it.msg)
            }
        }.onFailure {
            showMessage(it.errorMsg)
        }
    }
}
