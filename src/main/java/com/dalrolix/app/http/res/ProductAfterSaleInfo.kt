/*
 * Holds a titled after-sale text whose content can change but whose title cannot.
 */
package com.dalrolix.app.http.res

data class ProductAfterSaleInfo(
    val title: String?,
    var content: String?,
  )
