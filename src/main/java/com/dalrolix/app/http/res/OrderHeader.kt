package com.dalrolix.app.http.res

/**
 * 订单汇总表数据实体类
 */
data class OrderHeader(
    val id: String,
    val orderStatus: Int,
    val sellerId: String,
    val sellerIcon: String,
    val sellerName: String
)
