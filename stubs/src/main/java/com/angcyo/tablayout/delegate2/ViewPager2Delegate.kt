// Stand-in for DslTabLayout's ViewPager2Delegate (com.angcyo.tablayout.delegate2), not served by the
// registry: a page change selects the tab, a tab selection moves the pager.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate
import kotlin.math.abs

open class ViewPager2Delegate(
    val viewPager: ViewPager2,
    val dslTabLayout: DslTabLayout?,
    val forceSmoothScroll: Boolean? = null
) : ViewPager2.OnPageChangeCallback(), ViewPagerDelegate {

    init {
        viewPager.registerOnPageChangeCallback(this)
        dslTabLayout?.setupViewPager(this)
    }

    override fun onGetCurrentItem(): Int = viewPager.currentItem

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        if (reselect || viewPager.currentItem == toIndex) return
        val smooth = forceSmoothScroll ?: (abs(toIndex - fromIndex) <= 1)
        viewPager.setCurrentItem(toIndex, smooth)
    }

    /**
     * Only the selected page is passed on here; the library's delegate also forwards scroll
     * offsets so the indicator follows a swipe.
     */
    override fun onPageSelected(position: Int) {
        dslTabLayout?.onPageSelected(position)
    }

    companion object {
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout?, forceSmoothScroll: Boolean? = null) =
            ViewPager2Delegate(viewPager, dslTabLayout, forceSmoothScroll)
    }
}
