/*
 * Holds nullable middelPic and vedioUrl strings together as one read-only value.
 */
package com.dalrolix.app.http.res

data class ProductVideo(
    val middelPic:String?,
    val vedioUrl:String?
)
