/*
 * Immutable holder of five nullable strings, all defaulting to null, so it can be built with no
 * arguments.
 */
package com.dalrolix.app.http.res

data class ComplaintRecord(
    val id: String? = null,
    val complaint_id: String? = null,
    val process_name: String? = null,
    val process_result: String? = null,
    val process_time: String? = null

)
