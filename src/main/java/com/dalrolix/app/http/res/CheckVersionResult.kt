package com.dalrolix.app.http.res

/**
 * The latest app version. An update is offered when version is above the installed version
 * code; is_force == 1 makes it mandatory.
 */
data class CheckVersionResult(
    val version: Int,               // 版本号（versionCode）
    val version_name: String?,      // 版本名称
    val version_content: String?,   // 更新内容
    val is_force: Int,              // 1-强制更新
    val update_url: String?         // 下载地址
)
