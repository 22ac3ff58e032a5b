/*
 * Holds the single path for listing the user's coupons, under the coupons prefix.
 */
package com.dalrolix.app.http.service

// 优惠券相关接口
object CouponAPI {
    const val GET_MY_COUPONS = "v2/api/coupons/allVouchers" // 获取优惠券列表
}
