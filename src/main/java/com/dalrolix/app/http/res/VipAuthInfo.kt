/*
 * Carries company verification data: license pictures, texts and audit outcome.
 */
package com.dalrolix.app.http.res

/**
 * Only the two Int fields are non-null; every String may be null.
 */
data class VipAuthInfo(
    val company_type:Int,
    val company_name:String?,
    val busi_lic_pic:String?,
    val busi_lic:String?,
    val license_imgUrl:String?,
    val license:String?,
    val medical_lic_pic:String?,
    val medical_lic:String?,
    val class2_license_pic:String?,
    val class2_license:String?,
    val audit_status:Int,
    val audit_msg:String?
)
