/*
 * Removes cart entries by posting their IDs from a coroutine in the fragment's lifecycleScope, so
 * the request ends when that scope is cancelled. An OK response shows a fixed confirmation message
 * and passes the result to parseShoppingCartResult. A non-OK response shows the server's message,
 * and a thrown failure shows its error message.
 */
package com.dalrolix.app.ui.cart

import androidx.lifecycle.lifecycleScope
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.res.CartAttr
import com.dalrolix.app.http.res.CartResult
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser

@OptIn(ExperimentalStdlibApi::class)
fun deleteCartProductRequest(cartIds: List<String>, fragment: CartFragment) = with(fragment) {
    lifecycleScope.launch {

        // The ID list becomes the request body, and the reply is parsed as HttpResult with
        // CartResult content and optional CartAttr attributes.
        val await = RxHttp.postBody("v2/api/common/cart/removeCart").setBody(cartIds)
            .toAwait(
                SmartParser.wrap<HttpResult<CartResult, CartAttr?>>(
                    typeOf<HttpResult<CartResult, CartAttr?>>().javaType
                )
            )
        // Wrapping the call in Result lets success and failure be handled in one chain below.
        val request = try {
            Result.success(await.await())
        } catch (e: Throwable) {
            // A cancelled coroutine is rethrown instead of being reported as a failure
            e.throwCancellationCause(coroutineContext)
            Result.failure(e)
        }

        request.onSuccess {
            if (it.isOk) {
                showMessage("删除成功")
                parseShoppingCartResult(it, null)
            } else {
                showMessage(it.msg)
            }
        }.onFailure {
            showMessage(it.errorMsg)
        }
    }
}
