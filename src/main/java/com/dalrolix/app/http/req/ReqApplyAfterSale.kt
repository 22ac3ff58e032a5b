package com.dalrolix.app.http.req

/**
 * 申请售后
 *
 * service_type: 90-退货 92-维修 (0 = not chosen); cert_type: 400/401 (0 = not chosen).
 * The contact and address fields are only needed for a repair (92).
 */
class ReqApplyAfterSale {
    var order_id: String? = null
    var order_item_id: String? = null
    var service_type: Int = 0 // 服务类型
    var num: Int = 0 // 申请数量
    var cert_type: Int = 0 // 申请凭证
    var descr: String? = null // 问题描述
    val pics: MutableList<ReqApplyAfterImage> = ArrayList() // 凭证图片
    var contact_name: String? = null // 联系人
    var contact_tel: String? = null // 联系电话
    var province: Int = 0
    var city: Int = 0
    var area: Int = 0
    var detail_addr: String? = null // 详细地址
}
