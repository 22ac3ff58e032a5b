/*
 * Carries the result of previewing an order before it is placed: the seller entries from
 * settleInfoList, order-wide coupons split into usable and unusable, the default address and the
 * money totals.
 */
package com.dalrolix.app.http.res

/**
 * Four parameters have no default and must be passed: tempOrderId, settleInfoList, defaultAddr and
 * smoothBuyInfos. The certificate and credential flags are Int rather than Boolean.
 */
data class PreviewOrderResult(
    val tempOrderId: String,  // 临时订单id
    val settleInfoList: List<PreviewOrderSeller>?,
    val vouchers: List<Coupon> =  listOf(),   // 可用的优惠卷
    val disVouchers: List<Coupon> =  listOf(),   // 不可用的优惠卷
    val defaultAddr: UserAddress?,  // 默认收货地址
    val totalMoney: Float = 0f, // 合计
    val totalPostFee: Float = 0f, // 总运费
    val totalAppOrderDiscount: Float = 0f,//优惠金额
    val totalPayMoney: Float = 0f, // 应付金额
    val totalFrMoney: Float = 0f, // 返利金额
    val totalVoucherMoney: Float = 0f, // 优惠卷金额
    val invoice: Invoice? = null, // 发票信息
    val needProductCert: Int = 0,  //是否需要商品证书
    val needCert: Int = 0, // 是否需要企业资料
    val compCredential: Int = 0,//企业资料是否已认证
    val integralNum: Int = 0,// 积分
    val showCredit: Boolean = false,// 是否显示积分
    val hasOutStock: Boolean = false,
    val smoothBuyInfos: List<IncidentallyBuyProduct>?,
    val noEnjoyAnyDiscount: Boolean = false//是否不享受任何优惠
)
