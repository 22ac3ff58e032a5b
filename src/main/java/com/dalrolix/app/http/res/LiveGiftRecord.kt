/*
 * Immutable record of one prize won in a live room, with its claim token, the recipient's contact
 * and split address, and the shipping state with its express code.
 */
package com.dalrolix.app.http.res

/**
 * Every field is non-null with no default, so each must be supplied when it is constructed.
 */
data class LiveGiftRecord(
    /**
     * 领奖凭证
     */
    val prize_token: String,

    /**
     * 创建时间
     */
    val create_time: Long,

    /**
     * 直播间名称
     */
    val room_name: String,

    /**
     * 收货人
     */
    val consignee: String,

    /**
     * 联系电话
     */
    val telephone: String,

    /**
     * 省
     */
    val provinceName: String,

    /**
     * 市
     */
    val cityName: String,

    /**
     * 区
     */
    val areaName: String,

    /**
     * 具体地址
     */
    val address: String,

    /**
     * 封面图
     */
    val cover_img: String,

    /**
     * 发货状态
     */
    val delivery_status: Int,

    /**
     * 物流编号
     */
    val express_code: String
)
