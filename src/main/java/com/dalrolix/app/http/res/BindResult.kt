package com.dalrolix.app.http.res

/**
 * Attrs of a successful WeChat phone binding: the id of the bound user.
 */
data class BindResult(
    val cust_id: String?
)
