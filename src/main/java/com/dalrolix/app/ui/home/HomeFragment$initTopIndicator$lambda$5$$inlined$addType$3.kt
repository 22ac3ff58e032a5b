package com.dalrolix.app.ui.home

/**
 * Layout resolver that always returns the given layout, whatever the model and position.
 */
class `HomeFragment$initTopIndicator$lambda$5$$inlined$addType$3`(private val layout: Int) : (Any, Int) -> Int
{
    // Returns the same layout for any model at any position.
    override fun invoke(receiver: Any, position: Int) = layout
}
