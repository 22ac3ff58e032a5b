package com.dalrolix.app.http.res

// ----------------------搜索 成功排序 res----------------------
data class SearchSuggestSort(
    val text: String,//搜索词
    val count: Int//搜索次数
)
