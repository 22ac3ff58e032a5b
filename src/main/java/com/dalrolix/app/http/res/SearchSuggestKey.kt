/*
 * Holds one search suggestion tagged by type; the companion constants give its two type codes, 100
 * for a name and 200 for a category.
 */
package com.dalrolix.app.http.res

class SearchSuggestKey {
    companion object {
        // 名称
        const val TYPE_NAME: Int = 100

        // 分类
        const val TYPE_SORT: Int = 200
    }
    var type: Int = 0// 100-名称 200-分类
    var aboutKey: String? = null // 推荐的关键字
    var aboutProductCount: Int = 0 // 推荐的商品数量

    constructor(type:Int,aboutKey:String?,aboutProductCount:Int=0){
        this.type=type
        this.aboutKey=aboutKey
        this.aboutProductCount=aboutProductCount
    }
}
