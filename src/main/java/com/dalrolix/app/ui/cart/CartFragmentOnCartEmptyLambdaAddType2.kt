/*
 * Likewise, a two-argument function always yielding the constructor's layout value.
 */
package com.dalrolix.app.ui.cart

import kotlin.jvm.internal.Lambda

class CartFragmentOnCartEmptyLambdaAddType2(private val layout: Int) :
    Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(o: Any, i: Int): Int = layout
}
