/*
 * Carries one recommended product for the search page; model_num lives outside the primary
 * constructor, so the data class's equals, hashCode and copy ignore it.
 */
package com.dalrolix.app.http.res

/**
 * 搜索页-推荐商品
 */
data class SearchProduct(
    val saleId: String?,
    val salesName: String?,
    val listPic: String?,
    val model: String?,
    val free_delivery: Int?,
    val is_free_delivery: Int?,
    val has_gift:Int?,
    val available_stock:Int=0,
    var show_price: String?,
    val putaway_status:Int?,//0-未上架,1-上架,2-强制下架
    val labelImgUrl:String?,
    val is_self:Int=0,
    val seller_abbr:String?,
    val seller_id:String?,
    val is_tuan: Int = 0,//是否是拼团商品
    val is_flash: Int = 0//是否是限时秒杀
){
    // 数量至少为 1
    var model_num:Int=1
    get() {
        // A stored 0 or -2 reads back as 1.
        if (field < 1) {
            return 1;
        }
        return field;
    }
}
