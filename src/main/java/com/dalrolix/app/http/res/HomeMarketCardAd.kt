package com.dalrolix.app.http.res

//首页营销卡片信息列表数据
data class HomeMarketCardAd(
    val app_jump_type: Int,//跳转类型
    val xcx_target_url: String?,
    val xcx_id: String?,
    val xcx_path: String?,
    val xcx_appid: String?,
    val ads_accessory_url: String?,
    val is_user_auth_windows: Int,//是否弹窗授权
    val is_login: Int,
    val is_auth: Int,
    val is_hide_title_bar: Int?,//隐藏标题
    val phone_ads_accessory_url: String?,
    val cust_type: Int,
    val company_type: Int,
    val license_url: String?,
    val busi_lic_url: String?,
)
