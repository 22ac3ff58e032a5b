/*
 * Holds one user's profile and account flags; nullable fields may be null, while age, gender and
 * isTG default to 0 and validOldPwd to -1.
 */
package com.dalrolix.app.http.res

data class UserInfo(
    val id: String,
    var username: String,
    var nickname: String?,
    var mobile: String,
    var real_name: String?,
    var valid_mobile: String?,
    var icon_url: String?,
    var icon: String?,
    var age: Int = 0,
    var gender: Int = 0,
    var open_pay_pwd: Int,
    val isTG: Int = 0,
    var validOldPwd: Int = -1,
    var qq: String?,
    var setting: SettingConfig?,
    val phone: String,
    val company_name: String,//公司名称
    val isYjfxButton: Int
)
