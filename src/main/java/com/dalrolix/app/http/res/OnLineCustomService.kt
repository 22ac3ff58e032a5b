package com.dalrolix.app.http.res

import androidx.annotation.Keep

/**在线客服信息
 *
 * cust_id	String	客户id
 * cs_name	String	客服名称
 * cs_code	String	客服code
 * imgUrl	String	客服头像
 * custMobile	String	单点电话
 * online_status	Int	在线状态
 * qrcodeUrl	String	二维码码图片路径
 * btn_title	String	按钮标题
 * */
@Keep
data class OnLineCustomService(
    val cust_id: String,
    val cs_name: String,
    val cs_code: String,
    val imgUrl: String,
    val custMobile: String,
    val online_status: Int = 0,
    val qrcodeUrl: String,
    val btn_title: String
)
