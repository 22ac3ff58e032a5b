package com.dalrolix.app.http.res

/**
 * One chat message record from the message history API. msg_type selects how it is shown:
 * file, coupon, image, text, help, video, prodUrl or order.
 */
data class MessageTemp(
    val id: String?,
    val record_id: String?,
    val msg_ctime: Long,
    val from_id: String?,
    val from_name: String?,
    val target_id: String?,
    val target_name: String?,
    val unread: Int,
    val msg_type: String?,
    val msg_text: String?,
    val url: String?,       // 图片、文件地址
    val file_name: String?,
    val file_size: Long
)
