package com.dalrolix.app.ui.home

/**
 * Layout resolver that always returns the given layout, whatever the model and position.
 */
class `HomeFragment$initTopIndicator$lambda$5$$inlined$addType$5`(private val layout: Int) : (Any, Int) -> Int
{
    // Every call yields the constructor's layout, regardless of its arguments.
    override fun invoke(receiver: Any, position: Int) = layout
}
