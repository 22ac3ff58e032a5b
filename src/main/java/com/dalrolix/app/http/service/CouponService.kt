package com.dalrolix.app.http.service

/**
 * Path lives under v2/api/coupons, outside the common and cust prefixes.
 */
object CouponService {
    /**
     * 获取所有优惠券
     *
     * @param [1] page-第几页
     * @param [2] pageSize-每页多少条
     * @param [3] payState-优惠券使用状态 (空=全部 0=即将过期 1=立即使用 2=已使用 3=不可使用)
     */
    const val GET_MY_COUPONS = "v2/api/coupons/allVouchers"
}
