/*
 * Holds a product's license fields; only product_id is non-null, and every other field may be
 * null.
 */
package com.dalrolix.app.http.res

data class LicenseDetail(val med_code: String?,
                         val product_id: String,
                         val reg_cert: String?,
                         val model: String?,
                         val reg_cert_expires: String?)
