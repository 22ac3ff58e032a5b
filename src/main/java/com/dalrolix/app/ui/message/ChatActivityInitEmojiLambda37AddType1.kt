/*
 * Two-argument function that ignores both inputs and always returns the layout it was built with.
 */
package com.dalrolix.app.ui.message

import kotlin.jvm.internal.Lambda

class ChatActivityInitEmojiLambda37AddType1(val layout: Int) : Lambda<Int>(2), kotlin.Function2<Any, Int, Int> {
  override fun invoke(any: Any, int: Int): Int = this@ChatActivityInitEmojiLambda37AddType1.layout

}
