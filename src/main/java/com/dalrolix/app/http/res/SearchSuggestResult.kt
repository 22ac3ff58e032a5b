package com.dalrolix.app.http.res

/**
 * 搜索结果  参数类型
 */
data class SearchSuggestResult (
    val sort: List<SearchSuggestSort>?,
    val name: List<SearchSuggestName>?
)
