/*
 * Posts the selected cart IDs as the request body to move those items into favourites. The outcome
 * is reported through the fragment's message display, and the cart list is refreshed on success.
 */
package com.dalrolix.app.ui.cart

import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 从购物车 -> 收藏
 */
suspend fun moveCart2CollectRequest(cartIds: List<String>, fragment: CartFragment) = with(fragment) {
    // Network or parsing failures skip onSuccess and are shown via exceptionOrNull as a readable
    // error message.
    RxHttp.postBody("v2/api/member/myfavor/fromCart/add")
        .setBody(cartIds)
        .toAwait<HttpResult<Any?, Any?>>()
        .awaitResult()
        .onSuccess { result ->
            if (result.isOk()) {
                showMessage("操作成功")
                binding.refreshLayout.refresh()
            } else {
                // A response that arrives but fails isOk shows the server's own msg, and no
                // refresh happens.
                showMessage(result.msg)
            }
        }
        .exceptionOrNull()?.let { exception ->
            showMessage(exception.getErrorMsg())
        }
}
