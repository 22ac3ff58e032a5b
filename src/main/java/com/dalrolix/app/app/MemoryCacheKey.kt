/*
 * Keys for in-memory values: push notification parameters and a pending target page.
 */
package com.dalrolix.app.app

object MemoryCacheKey {

    /**
     * 极光推送需要页面
     */
    const val JPUSH_PARAMS = "jpush_params"

    /**
     * 需要跳转的page
     */
    const val ROUTER_TO_PAGE = "router_to_page"

}
