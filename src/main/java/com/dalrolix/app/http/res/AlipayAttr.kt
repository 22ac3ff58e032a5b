/*
 * Wraps a single non-null body string in a data class.
 */
package com.dalrolix.app.http.res

data class AlipayAttr(val body: String)
