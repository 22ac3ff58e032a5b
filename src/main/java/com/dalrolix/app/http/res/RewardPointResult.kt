/*
 * Bundles creditTotal and pageSize Ints with a list of PointRecord entries.
 */
package com.dalrolix.app.http.res

data class RewardPointResult(
    val creditTotal:Int,
    val credits:List<PointRecord>,
    val pageSize:Int
)
