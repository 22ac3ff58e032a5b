package com.dalrolix.app.http.req

/**
 * 加入集采请求体
 */
data class ReqJoinCentralizedPurchasing(
    val saleId: String,  // 求购方ID
    val companyId: String,  // 卖方公司ID
    val zoneId: String   // 专区id
)
