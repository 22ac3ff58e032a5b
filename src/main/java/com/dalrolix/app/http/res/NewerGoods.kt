/*
 * Extends Goods with mutable new-customer activity fields: area codes and ids, category name,
 * stock, discount, prices, warehouse, sold count and sort order. Each field starts at null or
 * zero, so an instance can be made with no arguments and then set field by field.
 */
package com.dalrolix.app.http.res

/**
 * Goods must be open and have a no-argument constructor for this subclass to compile.
 */
class NewerGoods : Goods() {
    /**
     * 活动地区code
     */
    var activity_area_code: String? = null

    /**
     * 活动地区id
     */
    var activity_area_id: String? = null

    /**
     * 活动地区分类id
     */
    var activity_area_sort_id: String? = null

    /**
     * 品类名称
     */
    var area_sort_name: String? = null

    /**
     * 可用库存
     */
    var available_stock = 0

    /**
     * 折扣
     */
    var discount = 0f

    /**
     * 列表图片地址
     */
    var list_pic_url: String? = null

    /**
     * 价格
     */
    var new_customer_price = 0f

    /**
     * Nullable like the other string fields, so it stays null until assigned.
     */
    var product_code: String? = null

    /**
     * 厂商子名称
     */
    var product_sale_name: String? = null

    /**
     * 仓库id
     */
    var sale_id: String? = null

    /**
     * 仓库名称
     */
    var sale_name: String? = null

    /**
     * 已售出数量
     */
    var saled_num = 0

    /**
     * 排序号
     */
    var seq = 0

    /**
     * 特价
     */
    var special_price = 0f

}
