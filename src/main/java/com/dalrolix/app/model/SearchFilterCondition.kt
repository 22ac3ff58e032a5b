/*
 * Holds one selectable search filter option, labelled and grouped by title.
 */
package com.dalrolix.app.model

data class SearchFilterCondition(
    var title: String?,
    var value: String?,
    var groupTitle: String?,
    var isSelect: Boolean = false,
)
