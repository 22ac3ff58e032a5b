package com.dalrolix.app.http.req

/**
 * 商品咨询的入参
 *
 * <listing>
 *   <ol>
 *      <li>[content]: 内容 </li>
 *      <li>[product_id]: 产品ID, 可不传 </li>
 *   </ol>
 * </listing>
 *
**/
data class ReqProductConsult(val product_id : String?, val content : String)
