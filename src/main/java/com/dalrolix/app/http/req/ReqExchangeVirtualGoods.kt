package com.dalrolix.app.http.req

/**
 * 积分兑换虚拟商品（充值类商品、优惠券）
 */
class ReqExchangeVirtualGoods {
    var rechargeProductId: String? = null // 兑换商品ID
    var rechargeProductType: Int = 0 // 充值商品类型，未设置时为0
    var num: Int = 0 // 兑换数量
    var mark: String? = null // 备注
}
