/*
 * Names a ranking and holds its RankCell entries; both properties are nullable and mutable.
 */
package com.dalrolix.app.http.res

data class Rank(
    var name: String?,
    var keywordsInfo:List<RankCell>?
)
