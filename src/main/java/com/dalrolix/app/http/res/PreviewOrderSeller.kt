/*
 * Holds one seller's part of an order preview: shipping fee, free-shipping threshold, gifts,
 * delivery options and cart contents, all mutable and starting null or zero.
 */
package com.dalrolix.app.http.res

class PreviewOrderSeller {
    var seller_abbr: String? = null
    var seller_logo_url: String? = null  // 图片
    var orderMsg: String? = null // 卖家留言
    var stock_area_name: String? = null //仓库
    var postFee: Float = 0f  // 运费
    var free_post_floor: Float = 0f  //卖家设置包邮金额
    /**
     * Text form of free_post_floor, set separately from it.
     */
    var free_post_floor_str: String? = null  //卖家设置包邮金额
    var sellerTotalMoney: Float = 0f  // 总金额
    var maxMoney: Float = 0f   // 满赠开始设置
    var giveMaxMoney: Float = 0f  // 满赠最大值
    var gives: List<OrderGift>? = null // 赠品的数据
    var deliverys: List<Express>? = null // 快递
    var cartInfo: CartSeller? = null
}
