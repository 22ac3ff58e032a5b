// Stand-in for PanelSwitchHelper's PanelView (com.effective.android.panel.view.panel), not served by the
// registry: only what the app calls. A FrameLayout that holds one panel; when the layout gives it an
// app:panel_layout it inflates that layout into itself, and app:panel_trigger names its trigger view.
package com.effective.android.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

interface IPanelView {
    fun getBindingTriggerViewId(): Int
    fun isShowing(): Boolean
}

open class PanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPanelView {

    private var triggerViewId: Int = View.NO_ID

    init {
        if (attrs != null) {
            val layout = attrs.getAttributeResourceValue(APP_NS, "panel_layout", 0)
            triggerViewId = attrs.getAttributeResourceValue(APP_NS, "panel_trigger", View.NO_ID)
            if (layout != 0) LayoutInflater.from(context).inflate(layout, this, true)
        }
    }

    override fun getBindingTriggerViewId(): Int = triggerViewId

    override fun isShowing(): Boolean = isShown

    private companion object {
        const val APP_NS = "http://schemas.android.com/apk/res-auto"
    }
}
