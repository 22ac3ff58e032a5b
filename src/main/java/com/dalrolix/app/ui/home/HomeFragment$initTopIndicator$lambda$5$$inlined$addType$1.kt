package com.dalrolix.app.ui.home

/**
 * Layout resolver that always returns the given layout, whatever the model and position.
 */
class `HomeFragment$initTopIndicator$lambda$5$$inlined$addType$1`(private val layout: Int) : (Any, Int) -> Int
{
    // Receiver and position are ignored, so every item shares this layout.
    override fun invoke(receiver: Any, position: Int) = layout
}
