/*
 * Pairs a business category value with its name, both mutable non-null strings.
 */
package com.dalrolix.app.http.res

data class StoreCertInfo (
    var businessCategory: String,
    var businessCategoryName: String
)
