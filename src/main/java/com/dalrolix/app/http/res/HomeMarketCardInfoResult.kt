package com.dalrolix.app.http.res

//首页营销卡片信息
data class HomeMarketCardInfoResult(
    val ads_show_type: Int,
    val appAdsItemInfos: List<HomeMarketCardAd>?,
    val appAdsImgInfos:List<HomeMarketCardAd>?,
)
