/*
 * Holds one product question and its answer as a plain immutable value with no logic.
 */
package com.dalrolix.app.http.res

/**
 * Text fields may be null, but answer_time, status and question_time have no defaults and must
 * always be given.
 */
data class ProductConsult(val id: String?,
                          val product_id: String?,
                          val sale_id: String?,
                          val cust_id: String?,
                          val cust_name: String?,
                          val question_content: String?,
                          val answer_id: String?,
                          val answer_content: String?,
                          val answer_time: Long,
                          val status: Int,
                          val userImg: String?,
                          val question_time: Long,
                          val qustiontime: String?)
