/*
 * Holds the single path for submitting a report, under the offence prefix.
 */
package com.dalrolix.app.http.service

// 举报违规相关接口
object OffenceAPI {
    const val SUBMIT_REPORT = "v2/api/offence/save" // 提交举报信息
}
