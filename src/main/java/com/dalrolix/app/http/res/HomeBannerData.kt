package com.dalrolix.app.http.res

//首页banner广告信息列表数据
data class HomeBannerData(
    val banners: List<HomeBanner>,
    val secondBanners: List<HomeBanner>,
    val allZones: List<Zone>,
    val newCustZone: List<NewerGoods>
)
