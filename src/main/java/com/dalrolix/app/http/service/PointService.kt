/*
 * Holds the three paths for spending points on a physical product, a virtual product or a coupon.
 */
package com.dalrolix.app.http.service

object PointService {
  const val POINT_EXCHANGE_PRODUCT="v2/api/integral/onlineProduct"//积分兑换商品

  const val POINT_EXCHANGE_VIRTUAL_PRODUCT="v2/api/integral/onlinePrivateDomain"//积分兑换虚拟商品

  const val POINT_EXCHANGE_COUPON_PRODUCT="v2/api/integral/onlineVoucher"//积分兑换优惠券


}
