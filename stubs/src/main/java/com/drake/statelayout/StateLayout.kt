// Stand-in for StateLayout's com.drake.statelayout.StateLayout (liangjingkanji/StateLayout): a FrameLayout
// that switches between its content and inflated empty / error / loading views.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val stateViews = HashMap<Status, View>()
    private var contentView: View? = null

    /** The state currently shown. */
    var status: Status = Status.CONTENT
        private set

    /** True once the content has been shown. */
    var loaded: Boolean = false
        private set

    // Layouts: the XML attributes app:empty_layout / app:error_layout / app:loading_layout if present,
    // else StateConfig's defaults. Changing one drops the view already inflated for it.
    @LayoutRes var emptyLayout: Int = attrRes(attrs, "empty_layout")
        get() = if (field == View.NO_ID) StateConfig.emptyLayout else field
        set(value) { if (field != value) { field = value; dropView(Status.EMPTY) } }

    @LayoutRes var errorLayout: Int = attrRes(attrs, "error_layout")
        get() = if (field == View.NO_ID) StateConfig.errorLayout else field
        set(value) { if (field != value) { field = value; dropView(Status.ERROR) } }

    @LayoutRes var loadingLayout: Int = attrRes(attrs, "loading_layout")
        get() = if (field == View.NO_ID) StateConfig.loadingLayout else field
        set(value) { if (field != value) { field = value; dropView(Status.LOADING) } }

    /** Ids in the empty/error views whose click reloads; StateConfig.retryIds if unset. */
    var retryIds: IntArray? = null

    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null
    private var onLoading: (View.(Any?) -> Unit)? = null
    private var onContent: (View.(Any?) -> Unit)? = null
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null

    fun onEmpty(block: View.(tag: Any?) -> Unit) = apply { onEmpty = block }
    fun onError(block: View.(tag: Any?) -> Unit) = apply { onError = block }
    fun onLoading(block: View.(tag: Any?) -> Unit) = apply { onLoading = block }
    fun onContent(block: View.(tag: Any?) -> Unit) = apply { onContent = block }

    /** Called by showLoading()/refresh() (and by the retry views) to (re)load the data. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit) = apply { onRefresh = block }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (contentView == null && childCount > 0) contentView = getChildAt(0)
    }

    /** Makes [view] the content (used when a StateLayout is created in code around a view). */
    fun setContent(view: View) {
        contentView = view
        if (view.parent == null) addView(view)
    }

    /**
     * Shows the loading view and, when [refresh] is true, calls onRefresh.
     * [silent]: leave the current view in place and only call onRefresh.
     */
    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    @JvmOverloads
    fun showContent(tag: Any? = null) {
        loaded = true
        show(Status.CONTENT, tag)
    }

    /** Reloads: onRefresh is called; the loading view is shown only if no content was shown yet. */
    @JvmOverloads
    fun refresh(tag: Any? = null) = showLoading(tag, silent = loaded && status == Status.CONTENT)

    private fun show(target: Status, tag: Any?) {
        val view = if (target == Status.CONTENT) contentView else stateView(target)
        status = target
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === view) View.VISIBLE else View.GONE
        }
        if (view == null) return
        val block = when (target) {
            Status.EMPTY -> onEmpty ?: StateConfig.onEmpty
            Status.ERROR -> onError ?: StateConfig.onError
            Status.LOADING -> onLoading ?: StateConfig.onLoading
            Status.CONTENT -> onContent
        }
        block?.invoke(view, tag)
    }

    private fun stateView(status: Status): View? {
        stateViews[status]?.let { return it }
        val layout = when (status) {
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            Status.LOADING -> loadingLayout
            Status.CONTENT -> View.NO_ID
        }
        if (layout == View.NO_ID || layout == 0) return null
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        addView(view)
        stateViews[status] = view
        if (status == Status.EMPTY || status == Status.ERROR) {
            (retryIds ?: StateConfig.retryIds)?.forEach { id ->
                view.findViewById<View>(id)?.setOnClickListener { showLoading() }
            }
        }
        return view
    }

    private fun dropView(status: Status) {
        stateViews.remove(status)?.let { removeView(it) }
    }

    private companion object {
        const val APP_NS = "http://schemas.android.com/apk/res-auto"
        fun attrRes(attrs: AttributeSet?, name: String): Int =
            attrs?.getAttributeResourceValue(APP_NS, name, View.NO_ID) ?: View.NO_ID
    }
}
