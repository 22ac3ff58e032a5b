package com.dalrolix.app.ui.home

/**
 * Layout resolver that always returns the given layout, whatever the model and position.
 */
class `HomeFragment$initTopIndicator$lambda$5$$inlined$addType$2`(private val layout: Int) : (Any, Int) -> Int
{
    // Model and position are ignored; all matching items get one layout.
    override fun invoke(receiver: Any, position: Int) = layout
}
