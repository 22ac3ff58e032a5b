package com.dalrolix.app.http.res

//首页推荐品牌
data class HomeRecommendBrand(
    val brand_name: String?,//品牌名称
    val banner_url: String?,//品牌banner
    val products: List<BrandGoods>?
)
