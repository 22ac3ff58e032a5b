/*
 * Pairs a suggested name text with its count, compared by value.
 */
package com.dalrolix.app.http.res

data class SearchSuggestName(
    val text: String,
    val count: Int
)
