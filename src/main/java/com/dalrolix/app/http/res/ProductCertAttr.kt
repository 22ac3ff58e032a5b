/*
 * Wraps an optional list of license details for product certificates.
 */
package com.dalrolix.app.http.res

data class ProductCertAttr(
    val licenseDetails: List<LicenseDetail>?
)
