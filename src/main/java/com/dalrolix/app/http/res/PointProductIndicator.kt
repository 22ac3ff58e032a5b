package com.dalrolix.app.http.res

/**
 * Built without a code, an indicator gets category number 0.
 */
data class PointProductIndicator(val code: Int = 0, val name: String)
// code	分类编号
// name	分类名称
