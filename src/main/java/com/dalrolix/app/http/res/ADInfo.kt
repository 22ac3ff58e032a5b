package com.dalrolix.app.http.res

/**
 * 广告信息
 */
data class ADInfo(
    val id: String?,
    val ads_name: String?,
    val img_url: String?,
    val ads_time: Int,
    val ads_type: Int,
    val ads_jump_type: Int,
    val ads_param_value: String?,
    val statusbar_color: String?,
    val xcx_url: String?=null,
    val redirect_address_h5: String?
)
