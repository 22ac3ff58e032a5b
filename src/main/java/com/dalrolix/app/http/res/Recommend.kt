/*
 * Carries one response record with text fields, a numeric type with its name, and a creation time.
 */
package com.dalrolix.app.http.res

/**
 * Only the String fields are nullable; create_time and type are primitives and cannot hold null.
 */
data class Recommend(val id: String?,
                     val content: String?,
                     val create_time: Long,
                     val mobile: String?,
                     val nickname: String?,
                     val type: Int,
                     val type_name: String?,
                     val reply_content: String?)
