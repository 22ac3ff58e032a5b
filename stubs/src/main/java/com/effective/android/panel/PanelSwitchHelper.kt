// Stand-in for PanelSwitchHelper (com.effective.android.panel), not served by the registry: only what the
// app calls. It does not animate panels in and out; it reports EditText focus changes of the activity's
// views to the focus listeners (gaining focus also counts as click-before and keyboard state), a tap on a
// PanelView's trigger view shows that panel (hiding the keyboard and the other panels) or hides it again,
// and hookSystemBackByPanelSwitcher() hides the keyboard and any shown PanelView, returning whether it did.
package com.effective.android.panel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.effective.android.panel.utils.hideSoftInput
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView

class OnEditFocusChangeListenerBuilder {
    internal var onFocusChange: ((View?, Boolean) -> Unit)? = null
    fun onFocusChange(onFocusChange: (view: View?, hasFocus: Boolean) -> Unit) {
        this.onFocusChange = onFocusChange
    }
}

class OnPanelChangeListenerBuilder {
    internal var onKeyboard: (() -> Unit)? = null
    internal var onNone: (() -> Unit)? = null
    internal var onPanel: ((IPanelView?) -> Unit)? = null
    internal var onPanelSizeChange: ((IPanelView?, Boolean, Int, Int, Int, Int) -> Unit)? = null

    fun onKeyboard(onKeyboard: () -> Unit) { this.onKeyboard = onKeyboard }
    fun onNone(onNone: () -> Unit) { this.onNone = onNone }
    fun onPanel(onPanel: (view: IPanelView?) -> Unit) { this.onPanel = onPanel }
    /**
     * This stub stores the size-change callback but never calls it, while the real helper reports
     * panel size changes through it.
     */
    fun onPanelSizeChange(
        onPanelSizeChange: (panelView: IPanelView?, portrait: Boolean, oldWidth: Int, oldHeight: Int, width: Int, height: Int) -> Unit
    ) { this.onPanelSizeChange = onPanelSizeChange }
}

class OnViewClickListenerBuilder {
    internal var onClickBefore: ((View?) -> Unit)? = null
    fun onClickBefore(onClickBefore: (view: View?) -> Unit) { this.onClickBefore = onClickBefore }
}

class ContentScrollMeasurerBuilder {
    internal var getScrollDistance: ((Int) -> Int)? = null
    internal var getScrollViewId: (() -> Int)? = null
    fun getScrollDistance(getScrollDistance: (defaultDistance: Int) -> Int) { this.getScrollDistance = getScrollDistance }
    fun getScrollViewId(getScrollViewId: () -> Int) { this.getScrollViewId = getScrollViewId }
}

class PanelSwitchHelper private constructor(private val builder: Builder) {

    private var keyboardLikelyShown = false

    init {
        builder.activity.window?.decorView?.let {
            hookEditTexts(it)
            hookTriggers(it)
        }
    }

    private fun hookTriggers(root: View) {
        val panels = mutableListOf<PanelView>()
        allPanels(root, panels)
        panels.forEach { panel ->
            root.findViewById<View>(panel.getBindingTriggerViewId())?.setOnClickListener { trigger ->
                builder.clickListeners.forEach { it.onClickBefore?.invoke(trigger) }
                val show = panel.visibility != View.VISIBLE
                panels.forEach { it.visibility = View.GONE }
                if (show) {
                    builder.activity.hideSoftInput()
                    keyboardLikelyShown = false
                    panel.visibility = View.VISIBLE
                    builder.panelListeners.forEach { it.onPanel?.invoke(panel) }
                } else {
                    builder.panelListeners.forEach { it.onNone?.invoke() }
                }
            }
        }
    }

    private fun allPanels(view: View, out: MutableList<PanelView>) {
        if (view is PanelView) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) allPanels(view.getChildAt(i), out)
    }

    private fun hookEditTexts(view: View) {
        if (view is EditText) {
            val previous = view.onFocusChangeListener
            view.setOnFocusChangeListener { v, hasFocus ->
                previous?.onFocusChange(v, hasFocus)
                keyboardLikelyShown = hasFocus
                builder.focusListeners.forEach { it.onFocusChange?.invoke(v, hasFocus) }
                if (hasFocus) {
                    builder.clickListeners.forEach { it.onClickBefore?.invoke(v) }
                    builder.panelListeners.forEach { it.onKeyboard?.invoke() }
                }
            }
            if (hasFocusNow(view)) keyboardLikelyShown = true
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) hookEditTexts(view.getChildAt(i))
    }

    private fun shownPanels(view: View, out: MutableList<PanelView>) {
        if (view is PanelView && view.visibility == View.VISIBLE) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) shownPanels(view.getChildAt(i), out)
    }

    /** Hides the keyboard or a shown panel; true when there was one to hide. */
    fun hookSystemBackByPanelSwitcher(): Boolean {
        val panels = mutableListOf<PanelView>()
        builder.activity.window?.decorView?.let { shownPanels(it, panels) }
        val focus = builder.activity.currentFocus
        val hadKeyboard = keyboardLikelyShown && focus is EditText
        if (!hadKeyboard && panels.isEmpty()) return false
        builder.activity.hideSoftInput()
        focus?.clearFocus()
        keyboardLikelyShown = false
        panels.forEach { it.visibility = View.GONE }
        builder.panelListeners.forEach { it.onNone?.invoke() }
        return true
    }

    private fun hasFocusNow(view: View) = view.hasFocus()

    /**
     * In this stub the state is guessed from EditText focus, while the real helper follows the
     * keyboard's measured visibility.
     */
    fun isKeyboardState(): Boolean = keyboardLikelyShown

    class Builder(val activity: Activity) {
        internal val focusListeners = mutableListOf<OnEditFocusChangeListenerBuilder>()
        internal val panelListeners = mutableListOf<OnPanelChangeListenerBuilder>()
        internal val clickListeners = mutableListOf<OnViewClickListenerBuilder>()
        internal val scrollMeasurers = mutableListOf<ContentScrollMeasurerBuilder>()

        fun addEditTextFocusChangeListener(config: OnEditFocusChangeListenerBuilder.() -> Unit): Builder {
            focusListeners.add(OnEditFocusChangeListenerBuilder().apply(config)); return this
        }

        fun addPanelChangeListener(config: OnPanelChangeListenerBuilder.() -> Unit): Builder {
            panelListeners.add(OnPanelChangeListenerBuilder().apply(config)); return this
        }

        fun addViewClickListener(config: OnViewClickListenerBuilder.() -> Unit): Builder {
            clickListeners.add(OnViewClickListenerBuilder().apply(config)); return this
        }

        fun addContentScrollMeasurer(config: ContentScrollMeasurerBuilder.() -> Unit): Builder {
            // Measurers are only stored here and never read, unlike the real helper, which uses
            // them to scroll the content when a panel or keyboard opens.
            scrollMeasurers.add(ContentScrollMeasurerBuilder().apply(config)); return this
        }

        /**
         * The showKeyboard argument is ignored in this stub, while the real helper opens the soft
         * keyboard after building when it is true.
         */
        fun build(showKeyboard: Boolean = false): PanelSwitchHelper = PanelSwitchHelper(this)
    }
}
