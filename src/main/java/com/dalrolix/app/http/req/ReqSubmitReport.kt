/*
 * Mutable data class holding a refId, an Int offenceType and optional content, with two report
 * type codes in its companion.
 */
package com.dalrolix.app.http.req

data class ReqSubmitReport(
    var refId: String,
    var offenceType: Int,
    var content: String?
) {
    /**
     * These are const values, so each use site compiles to the plain Int 2301 or 2302.
     */
    companion object {
        /**
         * 投诉咨询
         */
        const val REPORT_TYPE_CONSULT = 2301

        /**
         * 投诉评价
         */
        const val REPORT_TYPE_EVALUATE = 2302
    }
}
