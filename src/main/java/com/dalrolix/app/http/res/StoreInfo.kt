/*
 * Groups store strings with a list of StoreCertInfo; equality compares that list element by
 * element.
 */
package com.dalrolix.app.http.res

data class StoreInfo (
    var id: String,
    var sellerName: String,
    var sellerAbbr: String,
    var sellerCode: String,
    var storeName: String,
    var logoImg: String,
    var bannerImg: String,
    var bannerBkImg: String,
    var credentialInfoList: List<StoreCertInfo>
)
