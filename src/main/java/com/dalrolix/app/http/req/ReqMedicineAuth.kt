package com.dalrolix.app.http.req

/**
 * 医药认证
 */
class ReqMedicineAuth {
    /**
     * Each number field pairs with an image URL field, and all of them default to null.
     */
    var license: String? = null // 医疗器械经营许可证
    var license_url: String? = null // 医疗器械经营许可证链接
    var busi_lic: String? = null // 营业执照号
    var busi_lic_url: String? = null // 营业执照图片链接
    var purchase_license: String? = null // 采购员证件
    var purchase_license_url: String? = null // 采购员照片
    var idcard_license: String? = null // 身份证号
    var idcard_license_url: String? = null // 身份证图
}
