/*
 * Wraps a MainAccount that may be null, so readers must check it first.
 */
package com.dalrolix.app.http.res

data class MainAccountAttr (

	val mainAccount : MainAccount?
)
