/*
 * Holds one order evaluation with its content, star degree, time, labels and answer; all fields
 * are mutable.
 */
package com.dalrolix.app.http.res

data class Evaluate(
        var order_id: String?,
        var cust_name: String?,
        var pic_url: String?,
        var discuss_content: String?,
        var discuss_time: Long,
        var star_degree: Int,
        var discuss_labels: List<EvaluateLabel>?,
        var answer_content: String?
)
