/*
 * Holds one product's detail data as a Kotlin data class. Most constructor fields are nullable or
 * have defaults, such as purchase_cycle 7 and model_num 1, but vedios and is_self_seller have no
 * default and must always be passed. Constructor vars such as faviStatus, show_price and relations
 * can be changed after creation. Because they take part in equals and hashCode, changing them
 * changes how two instances compare.
 */
package com.dalrolix.app.http.res

data class ProductInfo(
    val product_id: String?,     //产品ID
    val sale_id: String?,        //营销ID
    val sale_name: String?,
    val pics: List<ProductPicture>?,
    val reg_cert: String?,//注册证
    val model: String?,           //型号
    val product_name: String?,   //商品名
    val product_code: String?,
    val brand_name: String?,  //品牌
    val product_enterprise: String?,
    val standard: String?,   //标准
    val reg_cert_expires: String?, //注册证有效期
    val machine_type: String?,
    val pack: String?,       //包装
    val machine_sort_no: String?,
    val pack_unit: String?,
    val is_must_cert: String?,
    var introduce: String?,
    var show_price: String?,
    val show_price_value: Float?,
    var new_sale_price: String?,
    val groupSaveMoney: Float = 0f,
    /**库存数量*/
    val stock: Int = 0,
    /**闪购库存数量*/
    val flash_stock_num: Int = 0,
    /**购物车已加数量*/
    val cartProductNum: Int = 0,
    /**限购数量*/
    val limit_num: Int = 0,
    /** 0:有货；1:无货采购（有参数就满足采从库） */
    val buy_nostock: Int = 0,
    /**1:产品下架 其他在售中*/
    val putaway_status: Int = 0,
    /**拼团商品, 大于0时为拼团商品*/
    val groupPersonNum: Int = 0,
    /**拼团商品剩余拼团人数*/
    val joiningGroupNumTotal: Int = 0,
    /**周期采购*/
    val purchase_cycle: Int = 7,
    val preferential_info: String?,
    val scope: String?,
    val model_num: Int = 1,
    /**生产日期*/
    val factoryDate: Long? = 0L,
    /**有效期*/
    val expireDate: Long? = 0L,
    /**是否已收藏*/
    var faviStatus: Boolean = false,
    var attentionId: String?,
    /**最后一次展示详情 父级页面 令牌*/
    val lastTokenId: String?,
    var relations: List<ProductRelation>?,
    var csText: String?,
    var useText: String?,
    var subscribe: Boolean = false,
    /** 团购  0：不是拼团商品 1：拼团商品 */
    val is_tuan: Int = 0,
    val group_id: String?,//拼团id
    /**闪购 0：不是闪购商品 1：闪购商品*/
    val is_flash: Int = 0,
    /**议价 0：不是议价商品 1：议价商品*/
    val is_nego: Int = 0,
    val flash_id: String?,//闪购id
    val end_time: Long = 0L,//到期(闪购、拼团)
    val is_show_handprice: Int = 0,//是否显示定金  0 不显示 1：需要显示
    val has_gift: Int = 0,//1：有赠品,其它无赠品
    val seller_id: String?,
    val brand_id: String?,
    val med_code: String?,
    val detail_label_url: String?,
    val vedios: List<ProductVideo>,     //商品视频信息
    /**商品热度排名信息*/
    val rankInfo: ProductRankInfo?,
    /**商家信息*/
    val shopInfo: SimpleShopInfo?,
    /**整机质保期*/
    val warranty_eriod: String?,
    /**物流固定加时间*/
    val estimated_delivery_time: Long = 0L,
    val special_price: Int = 0,
    /**该产品是否在列表隐藏展示 1 隐藏展示*/
    val is_search_hide: Int = 0,
    val is_self_seller: Boolean,
    /**产品详情-售后升级项目列表*/
    val sellerProductCsList: List<ProductAfterSaleInfo>? = null,
) {

    // Declared in the body, so it is left out of equals, hashCode, toString and copy. A copy()
    // starts with null here and must be set again.
    var lowestReductInfo: LowestReductInfo? = null

    // Like lowestReductInfo, it sits outside the generated data-class members, so copy() resets it
    // to null.
    var voucherReductInfos: List<LowestReductInfo>? = null

    // Typed as List<Any>, so entries of any kind fit. Each instance gets its own empty ArrayList,
    // and copy() gives a fresh empty list rather than the current entries.
    var detailImageList: List<Any> = arrayListOf()
}
