// Stand-in for BRV's com.drake.brv.PageRefreshLayout (liangjingkanji/BRV): a SmartRefreshLayout whose
// content is wrapped in a StateLayout (empty / error / loading pages) with onRefresh / onLoadMore blocks.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    /** Page index: reset to startIndex on refresh, +1 before each load more. */
    var index: Int = startIndex

    /** The StateLayout wrapped around the content view (null until the layout is inflated). */
    var stateLayout: StateLayout? = null
        private set

    private val emptyRes = attrs?.getAttributeResourceValue(APP_NS, "empty_layout", View.NO_ID) ?: View.NO_ID
    private val errorRes = attrs?.getAttributeResourceValue(APP_NS, "error_layout", View.NO_ID) ?: View.NO_ID
    private val loadingRes = attrs?.getAttributeResourceValue(APP_NS, "loading_layout", View.NO_ID) ?: View.NO_ID

    private var onRefreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMoreBlock: (PageRefreshLayout.() -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        val content = mRefreshContent?.view ?: return
        if (content is StateLayout) {
            stateLayout = content
        } else {
            val lp = content.layoutParams
            removeView(content)
            val state = StateLayout(context)
            state.setContent(content)
            setRefreshContent(state)
            if (lp != null) state.layoutParams = lp
            stateLayout = state
        }
        stateLayout?.apply {
            if (emptyRes != View.NO_ID) emptyLayout = emptyRes
            if (errorRes != View.NO_ID) errorLayout = errorRes
            if (loadingRes != View.NO_ID) loadingLayout = loadingRes
            onRefresh { triggerRefresh() }
        }
        setOnRefreshLoadMoreListener(this)
        // pull-up is enabled by onLoadMore {}
        setEnableLoadMore(onLoadMoreBlock != null)
    }

    var emptyLayout: Int
        get() = stateLayout?.emptyLayout ?: View.NO_ID
        set(value) { stateLayout?.emptyLayout = value }
    var errorLayout: Int
        get() = stateLayout?.errorLayout ?: View.NO_ID
        set(value) { stateLayout?.errorLayout = value }
    var loadingLayout: Int
        get() = stateLayout?.loadingLayout ?: View.NO_ID
        set(value) { stateLayout?.loadingLayout = value }

    /** True once content has been shown. */
    val loaded: Boolean get() = stateLayout?.loaded == true

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout = apply { onRefreshBlock = block }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout = apply {
        onLoadMoreBlock = block
        setEnableLoadMore(true)
    }

    fun onEmpty(block: View.(tag: Any?) -> Unit): PageRefreshLayout = apply { stateLayout?.onEmpty(block) }
    fun onError(block: View.(tag: Any?) -> Unit): PageRefreshLayout = apply { stateLayout?.onError(block) }
    fun onLoading(block: View.(tag: Any?) -> Unit): PageRefreshLayout = apply { stateLayout?.onLoading(block) }
    fun onContent(block: View.(tag: Any?) -> Unit): PageRefreshLayout = apply { stateLayout?.onContent(block) }

    private fun triggerRefresh() {
        index = startIndex
        onRefreshBlock?.invoke(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = triggerRefresh()

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        index += 1
        (onLoadMoreBlock ?: onRefreshBlock)?.invoke(this)
    }

    /**
     * Reloads: before any content was shown this shows the loading page (which calls onRefresh),
     * afterwards it runs the pull-to-refresh animation (which calls onRefresh).
     */
    fun refresh() {
        val state = stateLayout
        if (state != null && state.loaded && state.status == Status.CONTENT) {
            if (!autoRefresh()) triggerRefresh()
        } else {
            showLoading()
        }
    }

    /** Shows the loading page; with [refresh] also calls onRefresh. */
    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        val state = stateLayout
        if (state != null) state.showLoading(tag, refresh = refresh) else if (refresh) triggerRefresh()
    }

    /** Shows the content and ends the refresh / load more ([hasMore] false: no more data). */
    @JvmOverloads
    fun showContent(hasMore: Boolean = true, tag: Any? = null, refreshed: Boolean = true) {
        if (refreshed) finish(true, hasMore)
        stateLayout?.showContent(tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        finish(true, false)
        stateLayout?.showEmpty(tag)
    }

    /** Ends the refresh as failed; the error page is shown unless content is already shown ([force]: always). */
    @JvmOverloads
    fun showError(tag: Any? = null, force: Boolean = false) {
        finish(false)
        val state = stateLayout ?: return
        if (force || !state.loaded || state.status != Status.CONTENT) state.showError(tag)
    }

    /** Ends whichever of refresh / load more is running. */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        val s = state
        if (s == RefreshState.Refreshing || s == RefreshState.RefreshReleased || s.isHeader) {
            if (hasMore) finishRefresh(success) else finishRefreshWithNoMoreData()
        } else if (s == RefreshState.Loading || s == RefreshState.LoadReleased || s.isFooter) {
            if (hasMore) finishLoadMore(success) else finishLoadMoreWithNoMoreData()
        } else if (!hasMore) {
            setNoMoreData(true)
        }
    }

    companion object {
        private const val APP_NS = "http://schemas.android.com/apk/res-auto"

        /** First page index. */
        @JvmStatic var startIndex = 1
    }
}
