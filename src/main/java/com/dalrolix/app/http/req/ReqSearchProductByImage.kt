/*
 * Immutable data holder pairing an image's URL and name with its size as a Long.
 */
package com.dalrolix.app.http.req

data class ReqSearchProductByImage(val imageUrl : String, val imageName : String, val imageSize : Long)
