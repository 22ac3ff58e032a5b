/*
 * Holds two nullable picture strings, middelPic and bigPic, together.
 */
package com.dalrolix.app.http.res

data class ProductPicture(
   val middelPic:String?,
   val bigPic:String?
)
