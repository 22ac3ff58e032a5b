/*
 * Function of a receiver and a position that ignores both and returns the layout fixed at
 * construction.
 */
package com.dalrolix.app.ui.cart

import kotlin.jvm.internal.Lambda

class CartFragmentInitViewsLambda12AddType1(
    private val layout: Int,
) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
