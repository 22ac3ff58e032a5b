// Stand-in for DslTabLayout (com.angcyo.tablayout), not served by the registry: only what the app calls.
// A horizontal tab strip whose children are the tabs. A tap selects a tab (tapping the selected one
// reports a reselect), the selected child gets isSelected and TextViews are coloured, a line is drawn
// under it, the strip drags sideways when the tabs are wider than the view, and a ViewPagerDelegate
// (see delegate2.ViewPager2Delegate) keeps a pager in step both ways.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/** (fromIndex, toIndex, reselect, fromUser) */
typealias IndexChangeAction = (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit

/** Links the tab layout to a pager; implemented by delegate2.ViewPager2Delegate. */
interface ViewPagerDelegate {
    fun onGetCurrentItem(): Int
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}

open class DslTabLayoutConfig(val tabLayout: DslTabLayout) {
    var onSelectIndexChange: IndexChangeAction = { _, _, _, _ -> }
    var tabSelectColor: Int = Color.parseColor("#333333")
    var tabDeselectColor: Int = Color.parseColor("#999999")
    var tabEnableTextBold: Boolean = true
    var indicatorColor: Int = Color.parseColor("#00A5E3")
}

/**
 * The AttributeSet reaches only ViewGroup in this stub, so no tab_* XML attribute is read (select
 * colour, indicator, default index); the library's DslTabLayout takes these from XML, while here
 * they come only from code through the config and setTabDefaultIndex.
 */
open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    class LayoutParams : ViewGroup.MarginLayoutParams {
        constructor(width: Int, height: Int) : super(width, height)
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    var tabLayoutConfig: DslTabLayoutConfig = DslTabLayoutConfig(this)
        private set

    /** Index of the selected tab, -1 while none is selected. */
    var currentItemIndex: Int = -1
        private set

    private var defaultIndex: Int = 0

    /** The index selected when tabs are laid out with nothing selected yet. */
    fun setTabDefaultIndex(index: Int) {
        defaultIndex = index
        if (currentItemIndex < 0 && childCount > 0) requestLayout()
    }

    private var viewPagerDelegate: ViewPagerDelegate? = null
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var contentWidth = 0
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    init {
        setWillNotDraw(false)
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit = {}) {
        tabLayoutConfig.config()
        updateTabStyle()
    }

    /** Sets the selection callback (and optionally other config). */
    fun observeIndexChange(config: DslTabLayoutConfig.() -> Unit = {}, action: IndexChangeAction) {
        configTabLayoutConfig {
            config()
            onSelectIndexChange = action
        }
    }

    fun setupViewPager(viewPagerDelegate: ViewPagerDelegate) {
        this.viewPagerDelegate = viewPagerDelegate
    }

    /** Called by the pager delegate when its page changes. */
    fun onPageSelected(position: Int) {
        if (position != currentItemIndex) setCurrentItem(position, true, false)
    }

    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index < 0 || index >= childCount) return
        val from = currentItemIndex
        val reselect = from == index
        if (reselect && !fromUser) return
        currentItemIndex = index
        updateTabStyle()
        scrollToSelected()
        if (notify) tabLayoutConfig.onSelectIndexChange(from, index, reselect, fromUser)
        viewPagerDelegate?.onSetCurrentItem(from, index, reselect, fromUser)
    }

    private fun updateTabStyle() {
        val config = tabLayoutConfig
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val selected = i == currentItemIndex
            child.isSelected = selected
            if (child is TextView) {
                child.setTextColor(if (selected) config.tabSelectColor else config.tabDeselectColor)
                if (config.tabEnableTextBold) {
                    child.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                }
            }
        }
        invalidate()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { v ->
            val index = indexOfChild(v)
            if (index >= 0) setCurrentItem(index, true, true)
        }
        updateTabStyle()
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        // The selected tab (or one before it) went away: start over with the default tab.
        if (currentItemIndex >= childCount) currentItemIndex = -1
        updateTabStyle()
    }

    override fun removeAllViews() {
        currentItemIndex = -1
        super.removeAllViews()
    }

    // ---- layout ----

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams = LayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams = LayoutParams(p)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val vPad = paddingTop + paddingBottom
        val visible = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }

        fun childHeightSpec(lp: ViewGroup.LayoutParams): Int =
            if (heightMode == MeasureSpec.EXACTLY && lp.height < 0)
                MeasureSpec.makeMeasureSpec(max(0, heightSize - vPad), MeasureSpec.EXACTLY)
            else getChildMeasureSpec(heightMeasureSpec, vPad, lp.height)

        var total = 0
        var maxHeight = 0
        for (child in visible) {
            val lp = child.layoutParams as MarginLayoutParams
            val ws = if (lp.width >= 0) MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            child.measure(ws, childHeightSpec(lp))
            total += child.measuredWidth + lp.leftMargin + lp.rightMargin
            maxHeight = max(maxHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
        val width = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.AT_MOST -> min(MeasureSpec.getSize(widthMeasureSpec), total + paddingLeft + paddingRight)
            else -> total + paddingLeft + paddingRight
        }
        // Tabs narrower than the view share the spare width equally.
        val spare = width - paddingLeft - paddingRight - total
        if (spare > 0 && visible.isNotEmpty()) {
            val extra = spare / visible.size
            for (child in visible) {
                val lp = child.layoutParams as MarginLayoutParams
                child.measure(
                    MeasureSpec.makeMeasureSpec(child.measuredWidth + extra, MeasureSpec.EXACTLY),
                    childHeightSpec(lp)
                )
            }
            total += extra * visible.size
        }
        contentWidth = total
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(heightSize, maxHeight + vPad)
            else -> maxHeight + vPad
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        val innerHeight = b - t - paddingTop - paddingBottom
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            x += lp.leftMargin
            val top = paddingTop + max(0, (innerHeight - child.measuredHeight) / 2)
            child.layout(x, top, x + child.measuredWidth, top + child.measuredHeight)
            x += child.measuredWidth + lp.rightMargin
        }
        scrollTo(clampScroll(scrollX), 0)
        if (currentItemIndex < 0 && childCount > 0) {
            val index = defaultIndex.coerceIn(0, childCount - 1)
            post { if (currentItemIndex < 0 && index < childCount) setCurrentItem(index, true, false) }
        }
    }

    /**
     * In this stub the indicator is always a rounded line at most 20 dp wide and 3 dp high, 1 dp
     * above the bottom padding, in the config colour; in the library its shape, size and placement
     * come from the DslTabIndicator settings.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val selected = if (currentItemIndex in 0 until childCount) getChildAt(currentItemIndex) else return
        if (selected.visibility == GONE || selected.width == 0) return
        val lineWidth = min(selected.width.toFloat(), 20 * density)
        val lineHeight = 3 * density
        val cx = (selected.left + selected.right) / 2f
        val bottom = height - paddingBottom.toFloat() - density
        indicatorPaint.color = tabLayoutConfig.indicatorColor
        canvas.drawRoundRect(cx - lineWidth / 2, bottom - lineHeight, cx + lineWidth / 2, bottom,
            lineHeight / 2, lineHeight / 2, indicatorPaint)
    }

    // ---- horizontal drag when the tabs do not fit ----

    private fun maxScroll() = max(0, contentWidth + paddingLeft + paddingRight - width)

    private fun clampScroll(x: Int) = x.coerceIn(0, maxScroll())

    private fun scrollToSelected() {
        val child = if (currentItemIndex in 0 until childCount) getChildAt(currentItemIndex) else return
        if (maxScroll() == 0) return
        val target = (child.left + child.right) / 2 - width / 2
        scrollTo(clampScroll(target), 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (maxScroll() == 0) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; lastX = ev.x; dragging = false }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                lastX = ev.x
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    /**
     * In this stub a drag moves the strip only by the finger's travel, and nothing carries on
     * after the finger lifts; the library's DslTabLayout also flings the strip with an
     * OverScroller.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (maxScroll() == 0) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; lastX = event.x }
            MotionEvent.ACTION_MOVE -> {
                scrollTo(clampScroll(scrollX + (lastX - event.x).toInt()), 0)
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }
}
