/*
 * Holds coupon reduction entries plus the single lowest reduction; both may be null.
 */
package com.dalrolix.app.http.res

data class ProductCouponMoneyResult(
    val voucherReductInfos: List<LowestReductInfo>?,
    val lowestReductInfo: LowestReductInfo?
)
