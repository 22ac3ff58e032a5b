package com.dalrolix.app.http.res

//首页推荐
data class HomeRecommendProductIndicator(
    val sortList: List<Category>?
)
