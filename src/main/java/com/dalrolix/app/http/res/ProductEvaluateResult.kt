/*
 * Bundles review counts, each defaulting to zero, with a nullable list of reviews.
 */
package com.dalrolix.app.http.res

data class ProductEvaluateResult(

        val goodCount:Int = 0,
        val mediumCount:Int = 0,
        val badCount: Int = 0,
        val sumCount:Int = 0,
        val recordResList: List<ProductEvaluate>?
)
