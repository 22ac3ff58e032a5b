/*
 * Holds the three paths that exchange points for coupons, physical products or virtual products,
 * under the integral prefix.
 */
package com.dalrolix.app.http.service

// 积分相关接口
object PointAPI {
    const val POINT_EXCHANGE_COUPON_PRODUCT = "v2/api/integral/onlineVoucher" // 积分兑换优惠券
    const val POINT_EXCHANGE_PRODUCT = "v2/api/integral/onlineProduct" // 积分兑换实体商品
    const val POINT_EXCHANGE_VIRTUAL_PRODUCT = "v2/api/integral/onlinePrivateDomain" // 积分兑换虚拟商品
}
