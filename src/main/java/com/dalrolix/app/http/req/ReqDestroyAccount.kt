/*
 * Mutable request holder for a numeric reason code and optional remark; close_reason defaults to
 * 0, outside the companion's four codes 2290 to 2293.
 */
package com.dalrolix.app.http.req

/**
 * 注销账号
 */
class ReqDestroyAccount {
    companion object {

        const val REASON_RESIGNED = 2290 //离职
        const val REASON_DUPLICATE_ACCOUNT = 2291 //账号重复
        const val REASON_CLINIC_CLOSED = 2292 //诊所注销
        const val REASON_OTHER = 2293 //其他
    }

    var close_reason: Int = 0 // 注销原因
    var close_remark: String? = null // 注销备注
}
