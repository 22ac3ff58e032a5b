/*
 * Describes one viewed item; create_time, is_plus, is_flash and putaway_status default to 0, while
 * sale_name and model may be null.
 */
package com.dalrolix.app.http.res

data class FootPoint(
    val id: String,
    val saleid: String,
    val product_id: String,
    val list_pic: String,
    //创建时间
    val create_time: Long = 0,
    val sale_name: String?,
    val show_price: String,
    val is_plus: Int = 0,
    val is_flash: Int = 0,
    val model: String?,
    val putaway_status: Int = 0,
)
