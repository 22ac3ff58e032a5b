package com.dalrolix.app.http.req

/**
 * 注销账号
 */
class ReqDestroyAccount {
    companion object {

        const val REASON_2290 = 2290 //未收到验证码或验证码过期
        const val REASON_2291 = 2291 //暂时用不到此网站
        const val REASON_2292 = 2292 //因员工离职不再使用
        const val REASON_2293 = 2293 //其他原因
    }

    /**
     * Defaults to 0, which matches none of the REASON constants above.
     */
    var close_reason: Int = 0 // 注销原因
    var close_remark: String? = null // 注销备注
}
