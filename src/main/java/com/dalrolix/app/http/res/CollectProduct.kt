package com.dalrolix.app.http.res

/**
 * 收藏商品列表
 */
data class CollectProduct(
        val id: String?,
        val saleid: String?,
        val list_pic: String?,  //商品图片
        val create_time: Long,
        val product_name: String?, //商品名称
        val available_stock: Int, //1,可用列表为可用还是分享可用
        val sale_name: String?, //1,销售名字，商品副标题
        val show_price: String?, //1,商品价格
        val model: String?, //1,商品规格
        val is_plus: Int,  //1,是否plus 1为plus
        val is_flash: Int,  //1,是否闪购
        val putaway_status: Int, //1,是否上下架 1是上架 0下架
        var isSelect: Boolean
) {
}
