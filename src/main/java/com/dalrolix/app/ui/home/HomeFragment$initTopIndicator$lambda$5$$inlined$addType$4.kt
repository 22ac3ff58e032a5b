package com.dalrolix.app.ui.home

/**
 * Layout resolver that always returns the given layout, whatever the model and position.
 */
class `HomeFragment$initTopIndicator$lambda$5$$inlined$addType$4`(private val layout: Int) : (Any, Int) -> Int
{
    // Receiver and position are unused; the result never varies per item.
    override fun invoke(receiver: Any, position: Int) = layout
}
