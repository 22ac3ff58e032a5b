package com.dalrolix.app.ui.home

/**
 * Layout resolver that always returns the given layout, whatever the model and position.
 */
class `HomeFragment$initTopIndicator$lambda$5$$inlined$addType$6`(private val layout: Int) : (Any, Int) -> Int
{
    // Ignores both arguments; the layout is fixed at construction time.
    override fun invoke(receiver: Any, position: Int) = layout
}
