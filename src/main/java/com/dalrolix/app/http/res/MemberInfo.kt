/*
 * Member summary with pending counts, level name, credit, voucher total, type and auth flags, and
 * optional settings.
 */
package com.dalrolix.app.http.res

/**
 * Most numbers default to 0 and setting to null, but levelname, cust_type and auth_company_type
 * have no default.
 */
data class MemberInfo(

    val notpay: Int = 0,
    val notCheck: Int = 0,
    val notComment: Int = 0,

    /**
     * 等级名称
     */
    val levelname: String?,

    /**
     * 积分
     */
    val credit: Int = 0,


    val vouchertotal: Int = 0,

    val cust_type: Int,

    val partnerLevelType: Int = 0,


    val medAuth: Int = 0,

    val auth_company_type: Int,

    /**
     * 配置
     */
    val setting: SettingConfig? = null
)
