// Stand-in for BRV's com.drake.brv.DefaultDecoration: list/grid dividers drawn from a drawable or color,
// or plain spacing.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation

/**
 * This stub has no setMargin, onEnabled or expandVisible, so every item gets a divider that runs
 * the full length of its edge. In BRV those members can inset the divider and limit it to chosen
 * items.
 */
open class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation: DividerOrientation = DividerOrientation.HORIZONTAL

    /** Also put a divider before the first row/column. */
    var startVisible = false

    /** Also put a divider after the last row/column. */
    var endVisible = false

    /** GRID: dividers on the outer edges too. Lists: same as startVisible + endVisible. */
    var includeVisible = false
        set(value) { field = value; startVisible = value; endVisible = value }

    private var drawable: Drawable? = null
    private var size = 1

    fun setDrawable(@DrawableRes drawableRes: Int) {
        val d = ContextCompat.getDrawable(context, drawableRes)
            ?: throw IllegalArgumentException("drawable $drawableRes not found")
        setDrawable(d)
    }

    fun setDrawable(d: Drawable) {
        drawable = d
        val s = maxOf(d.intrinsicHeight, d.intrinsicWidth)
        if (s > 0) size = s
    }

    /** Divider thickness in px (or dp when [dp] is true). */
    @JvmOverloads
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density + 0.5f).toInt() else width
    }

    fun setColor(@ColorInt color: Int) { drawable = ColorDrawable(color) }

    private fun spanCount(parent: RecyclerView): Int = when (val lm = parent.layoutManager) {
        is GridLayoutManager -> lm.spanCount
        is StaggeredGridLayoutManager -> lm.spanCount
        else -> 1
    }

    private fun isVerticalList(parent: RecyclerView): Boolean = when (val lm = parent.layoutManager) {
        is androidx.recyclerview.widget.LinearLayoutManager -> lm.orientation == RecyclerView.VERTICAL
        is StaggeredGridLayoutManager -> lm.orientation == RecyclerView.VERTICAL
        else -> true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        when (orientation) {
            DividerOrientation.HORIZONTAL -> {
                if (position == 0 && startVisible) outRect.top = size
                if (position < count - 1 || endVisible) outRect.bottom = size
            }
            DividerOrientation.VERTICAL -> {
                if (position == 0 && startVisible) outRect.left = size
                if (position < count - 1 || endVisible) outRect.right = size
            }
            DividerOrientation.GRID -> gridOffsets(outRect, view, position, parent)
        }
    }

    private fun gridOffsets(outRect: Rect, view: View, position: Int, parent: RecyclerView) {
        val spanCount = spanCount(parent)
        val lm = parent.layoutManager
        var spanIndex = position % spanCount
        var spanSize = 1
        var firstLine = position < spanCount
        val lp = view.layoutParams
        if (lm is GridLayoutManager && lp is GridLayoutManager.LayoutParams) {
            spanIndex = lp.spanIndex
            spanSize = lp.spanSize
            firstLine = lm.spanSizeLookup.getSpanGroupIndex(position, spanCount) == 0
        } else if (lp is StaggeredGridLayoutManager.LayoutParams) {
            spanIndex = lp.spanIndex
            if (lp.isFullSpan) spanSize = spanCount
        }
        val s = size
        // cross axis: split the gaps so every cell keeps the same width
        val before: Int
        val after: Int
        if (includeVisible) {
            before = s - spanIndex * s / spanCount
            after = (spanIndex + spanSize) * s / spanCount
        } else {
            before = spanIndex * s / spanCount
            after = s - (spanIndex + spanSize) * s / spanCount
        }
        val lineStart = if (firstLine) (if (includeVisible) s else 0) else s
        val lineEnd = if (includeVisible) s else 0
        if (isVerticalList(parent)) {
            outRect.set(before, lineStart, after, lineEnd)
        } else {
            outRect.set(lineStart, before, lineEnd, after)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        val bounds = Rect()
        val offsets = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val tx = child.translationX.toInt()
            val ty = child.translationY.toInt()
            val l = child.left + tx
            val t = child.top + ty
            val r = child.right + tx
            val b = child.bottom + ty
            offsets.set(l - bounds.left, t - bounds.top, bounds.right - r, bounds.bottom - b)
            // paint each offset strip around the child
            if (offsets.top > 0) { d.setBounds(bounds.left, bounds.top, bounds.right, t); d.draw(canvas) }
            if (offsets.bottom > 0) { d.setBounds(bounds.left, b, bounds.right, bounds.bottom); d.draw(canvas) }
            if (offsets.left > 0) { d.setBounds(bounds.left, t, l, b); d.draw(canvas) }
            if (offsets.right > 0) { d.setBounds(r, t, bounds.right, b); d.draw(canvas) }
        }
    }
}
