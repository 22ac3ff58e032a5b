package com.dalrolix.app.http.res

/**
 * 隐私政策版本
 */
data class PrivacyVersion(
    val id: Int,
    val version: Int,
    val policy_url: String?
)
