/*
 * Holds nullable brand_id, brand_name and brand_icon_url strings together.
 */
package com.dalrolix.app.http.res

data class SearchBrand(
    val brand_id:String?,
    val brand_name:String?,
    val brand_icon_url:String?
)
