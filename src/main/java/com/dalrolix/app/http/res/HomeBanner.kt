/*
 * Holds one banner's target page, link, image variants, text and colours; of these fields, only
 * center_img_url and seller_id may be null.
 */
package com.dalrolix.app.http.res

data class HomeBanner(
    /**
     * 跳转目标页
     */
    var target_page: Int,

    /**
     * URL
     */
    var url: String,

    var img_url: String,

    var new_img_url: String,

    var center_img_url: String?,

    var bottom_adapt_img_url: String,

    var introduce: String,

    var font_color: String,

    var bg_color: String,

    var xcx_id: String,

    var xcx_path: String,

    var seller_id: String?


)
