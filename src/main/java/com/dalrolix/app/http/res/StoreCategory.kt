/*
 * Holds one category record as four mutable non-null strings, compared by value.
 */
package com.dalrolix.app.http.res

data class StoreCategory (
    var id: String,
    var sellerId: String,
    var sortId: String,
    var sortName: String
)
