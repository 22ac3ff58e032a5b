/*
 * Holds one cart discount's name text and description text, both non-null.
 */
package com.dalrolix.app.http.res

data class CartDiscount(
    val nameTxt:String,
    val descTxt:String
)
