/*
 * Groups one search response: the products, sort options, attribute filters, brands, shops and
 * page count.
 */
package com.dalrolix.app.http.res

import com.google.gson.internal.LinkedTreeMap

/**
 * attrs maps each attribute name to its list of values; totalPage is 0 when a Kotlin caller omits
 * it.
 */
data class SearchResult(val productListInfo: MutableList<SearchProduct>?,
                        val sorts: MutableList<String>?,
                        val attrs: LinkedTreeMap<String, MutableList<String>>?,
                        val brands: MutableList<SearchBrand>?,
                        val shops: MutableList<SearchResultSeller>?,
                        val totalPage: Int = 0) {
}
