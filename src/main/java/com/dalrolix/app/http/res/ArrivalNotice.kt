/*
 * Plain class rather than a data class, so instances compare by identity; the sale and picture
 * fields may be null.
 */
package com.dalrolix.app.http.res

class ArrivalNotice(
    val id:String,
    val create_time:Long,
    val product_num:Int,
    val push_status:Int,
    val sale_id: String?,
    val saleName: String?,
    val product_pic: String?
)
