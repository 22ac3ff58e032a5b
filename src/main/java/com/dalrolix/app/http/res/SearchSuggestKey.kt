package com.dalrolix.app.http.res

class SearchSuggestKey {
    companion object {
        // 拼团
        const val TYPE_1: Int = 100

        // 秒杀
        const val TYPE_2: Int = 200
    }
    var type: Int = 0// 100-拼团 200-秒杀
    var aboutKey: String? = null // 推荐的关键字
    var aboutProductCount: Int = 0 // 推荐的商品数量

    /**
     * This is the only constructor. aboutProductCount is 0 when omitted, and aboutKey may be null.
     */
    constructor(type:Int,aboutKey:String?,aboutProductCount:Int=0){
        this.type=type
        this.aboutKey=aboutKey
        this.aboutProductCount=aboutProductCount
    }
}
