/*
 * A two-argument function that returns the stored layout id for every item, whatever receiver and
 * position it gets.
 */
package com.dalrolix.app.ui.order.submit

import kotlin.jvm.internal.Lambda

class OrderSubmitActivityInitViewsLambda15Lambda10Lambda7InlinedAddType2(
  private val layout: Int,
) : Lambda<Int>(2), Function2<Any, Int, Int> {
  override operator fun invoke(
    receiver: Any,
    position: Int,
  ): Int = layout
}
