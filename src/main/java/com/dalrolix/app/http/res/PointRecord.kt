/*
 * Mutable record of change_credit, credit_rel_type and create_time; mark defaults to null.
 */
package com.dalrolix.app.http.res

data class PointRecord(
    var change_credit: Int,
    var credit_rel_type: Int,
    var create_time: Long,
    var mark: String? = null
)
