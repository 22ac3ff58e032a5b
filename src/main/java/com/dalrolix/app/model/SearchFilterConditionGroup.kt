/*
 * Groups search filter conditions under a title, with a flag for whether all tags are shown.
 */
package com.dalrolix.app.model

data class SearchFilterConditionGroup(
    var title: String,
    var conditions: MutableList<SearchFilterCondition> = ArrayList(),
    var expand: Boolean = false // 标签是否展开全部
)
