/*
 * Two-argument function that disregards the object and the integer it receives and always returns
 * its constructor's layout value.
 */
package com.dalrolix.app.ui.message

import kotlin.jvm.internal.Lambda

class ChatActivityInitMessageListLambda22Lambda20Lambda19AddType1(val layout: Int) : Lambda<Int>(2), kotlin.Function2<Any, Int, Int> {
  override fun invoke(any: Any, int: Int): Int = this@ChatActivityInitMessageListLambda22Lambda20Lambda19AddType1.layout

}
