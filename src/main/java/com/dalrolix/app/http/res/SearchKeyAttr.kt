/*
 * Pairs a nullable lastTokenId with a nullable, mutable searchHistory list of strings.
 */
package com.dalrolix.app.http.res

/**
 * copy() keeps the same searchHistory list, so changes made through one instance show in the
 * other.
 */
data class SearchKeyAttr(
    val lastTokenId:String?,
    val searchHistory:MutableList<String>?
)
