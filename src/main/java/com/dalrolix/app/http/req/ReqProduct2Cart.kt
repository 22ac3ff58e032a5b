/*
 * Holds a nullable saleId plus num and coverNum, which are private, so no public getters read them
 * back.
 */
package com.dalrolix.app.http.req

data class ReqProduct2Cart(private val saleId: String?, private val num: Int, private val coverNum: Int)
