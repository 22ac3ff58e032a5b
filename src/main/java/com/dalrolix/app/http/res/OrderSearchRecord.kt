package com.dalrolix.app.http.res

/**
 * 历史搜索实体类
 */
data class OrderSearchRecord(val keywords: String)
