/*
 * Fetches activity descriptions for a product using its sale_id, is_tuan and is_flash fields. On
 * an OK response it copies the lowest-reduction and voucher-reduction info from the response
 * attributes onto the same ProductInfo, then passes it with count and cartId to parseProductInfo.
 * The ProductInfo is changed in place, so any holder of that object sees the new fields. A non-OK
 * response shows the server message, and a thrown failure shows its error message.
 */
package com.dalrolix.app.ui.cart

import androidx.lifecycle.lifecycleScope
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.res.ProductCouponMoneyResult
import com.dalrolix.app.http.res.ProductInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser

@OptIn(ExperimentalStdlibApi::class)
fun fetchProductDiscount(
    productInfo: ProductInfo,
    fragment: CartFragment,
    count: Int,
    cartId: String,
) = with(fragment) {
    lifecycleScope.launch {
        // Content is typed Any and unused; the needed data arrives in attrs as
        // ProductCouponMoneyResult.
        val await = RxHttp.get("v2/api/common/product/findActivityDescription")
            .addQuery("saleId", productInfo.sale_id)
            .addQuery("isTuan", productInfo.is_tuan)
            .addQuery("isFlash", productInfo.is_flash)
            .toAwait(
                SmartParser.wrap<HttpResult<Any, ProductCouponMoneyResult>>(
                    typeOf<HttpResult<Any, ProductCouponMoneyResult>>().javaType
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
                // Both fields are set before parseProductInfo runs so it sees the discount data;
                // attrs is read without a null check because its declared type is non-nullable.
                productInfo.lowestReductInfo = it.attrs.lowestReductInfo
                productInfo.voucherReductInfos = it.attrs.voucherReductInfos
                parseProductInfo(productInfo, count, cartId)
            } else {
                showMessage(it.msg)
            }
        }.onFailure {
            showMessage(it.errorMsg)
        }
    }
}
