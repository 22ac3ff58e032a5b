// Stand-in for BRV's com.drake.brv.layoutmanager.HoverLinearLayoutManager: a LinearLayoutManager
// (no sticky headers) whose scrolling can be switched off.
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class HoverLinearLayoutManager @JvmOverloads constructor(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {
    var scrollEnabled = true

    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
    override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
}
