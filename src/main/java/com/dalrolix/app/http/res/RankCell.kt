/*
 * Holds a mutable nullable name plus search_num and rank_trend Ints, both defaulting to zero.
 */
package com.dalrolix.app.http.res

data class RankCell(
    var name:String?,
    var search_num:Int=0,
    var rank_trend:Int=0
)
