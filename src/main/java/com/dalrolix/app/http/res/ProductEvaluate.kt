/*
 * Carries one customer review of a product, with its text, star rating, model and any reply.
 */
package com.dalrolix.app.http.res

/**
 * labels is a non-null list, so an instance always needs one, even if it is empty.
 */
data class ProductEvaluate(val id: String?,
                           val cust_name: String?,
                           val pic_url: String?,
                           val discuss_content:String?,
                           val discuss_time:Long,
                           val discuss_type:Int,
                           val star_degree:Int,
                           val product_model:String?,
                           val answer_content: String?,
                           val labels: List<String>)
