/*
 * Groups FootPoint records under one group_date string, in a mutable list.
 */
package com.dalrolix.app.http.res

data class FootPointGroup(
    val group_date: String,
    val views: MutableList<FootPoint>
)
