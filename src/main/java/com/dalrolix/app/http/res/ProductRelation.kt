/*
 * Pairs nullable attrCombi and saleId strings with a mutable isSelect flag, false by default.
 */
package com.dalrolix.app.http.res

/**
 * isSelect is a constructor property, so changing it also changes equals and hashCode results.
 */
data class ProductRelation(
    val attrCombi:String?,
    val saleId:String?,
    var isSelect:Boolean=false
)
