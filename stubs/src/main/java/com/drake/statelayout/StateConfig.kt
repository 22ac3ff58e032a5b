// Stand-in for StateLayout's com.drake.statelayout.StateConfig: app-wide default state layouts.
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/** Defaults for every StateLayout (and PageRefreshLayout); set them once in Application.onCreate. */
object StateConfig {
    @LayoutRes @JvmStatic var emptyLayout: Int = View.NO_ID
    @LayoutRes @JvmStatic var errorLayout: Int = View.NO_ID
    @LayoutRes @JvmStatic var loadingLayout: Int = View.NO_ID

    /** Ids in the empty/error views whose click reloads (showLoading + onRefresh). */
    var retryIds: IntArray? = null
        @JvmName("retryIds") get
        @JvmName("retryIdsSet") set

    @JvmStatic fun setRetryIds(@IdRes vararg ids: Int) { retryIds = ids }

    internal var onEmpty: (View.(Any?) -> Unit)? = null
    internal var onError: (View.(Any?) -> Unit)? = null
    internal var onLoading: (View.(Any?) -> Unit)? = null

    @JvmStatic fun onEmpty(block: View.(tag: Any?) -> Unit) { onEmpty = block }
    @JvmStatic fun onError(block: View.(tag: Any?) -> Unit) { onError = block }
    @JvmStatic fun onLoading(block: View.(tag: Any?) -> Unit) { onLoading = block }
}
