package com.dalrolix.app.http.res

/**
 * 搜索结果页-底部推荐广告
 */
data class SearchPageAd(
    val seller_id: String,//卖家id，uuid
    val sale_id: String,//商品id，uuid
    val search_banner_img_url: String,//搜索结果页的banner图片
    val target_type: Int,// 1:商品 2:店铺
    val xcx_gh_id: String,// 小程序原始id,
    val xcx_path: String,// 小程序跳转路径
    val target_url: String,//目标链接
    val is_internal_access: Int,//是否是站内的商品
    val is_redirect_xcx: Int,//是否跳转到小程序
)
