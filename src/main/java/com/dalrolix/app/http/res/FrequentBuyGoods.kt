/*
 * Extends Goods with sale, seller and stock fields; strings default to null and numbers to zero.
 */
package com.dalrolix.app.http.res

class FrequentBuyGoods : Goods() {
    /**
     * seller_id:卖家ID
     * product_id:  产品ID
     * sale_id:转卖ID
     * sale_name:成色名称
     * sale_price:价格
     * list_pic_url:主图
     * */
    val buy_times: Int = 0
    /**
     * is_self through is_flash, sale_stock and isSelect are var, so they can change after
     * construction.
     */
    var is_self: Int = 0
    var is_nego: Int = 0
    var is_tuan: Int = 0
    var is_flash: Int = 0
    val list_pic_url: String? = null
    val model: String? = null
    val product_id: String? = null
    val sale_id: String? = null
    val sale_name: String? = null
    val sale_price: Float = 0f
    var sale_stock: Int = 0
    val seller_abbr: String? = null
    val seller_id: String? = null
    val sort_name: String? = null

    var isSelect: Boolean = false
}
