/*
 * Carries one integer state, fxjlTask, for the distribution progress grid cell.
 */
package com.dalrolix.app.http.res

data class MemberInfoAttr (

	/**
	 * 我的分销进度宫格状态
	 */
	val fxjlTask : Int
)
