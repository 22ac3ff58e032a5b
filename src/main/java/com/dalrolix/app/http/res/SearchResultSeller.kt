package com.dalrolix.app.http.res

/**
 * 搜索结果  参数类型
 */
data class SearchResultSeller (
    val id: String,
    val seller_name: String
)
