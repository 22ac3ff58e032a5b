/*
 * Mutable holder of a cust_id, a company_type and URL/id string pairs for licence images.
 */
package com.dalrolix.app.http.req

class ReqVipAuth {
    var cust_id: String? = null
    /**
     * The only property that is not null at first, since it starts at 0.
     */
    var company_type: Int = 0
    var busi_lic_picUrl: String? = null
    var busi_lic_imgId: String? = null
    var medical_lic_picUrl: String? = null
    var medical_lic_imgId: String? = null
    var class2_license_picUrl: String? = null
    var class2_license_imgId: String? = null
    /**
     * This unprefixed pair sits beside the three licence-specific pairs.
     */
    var picUrl: String? = null
    var imgId: String? = null
}
