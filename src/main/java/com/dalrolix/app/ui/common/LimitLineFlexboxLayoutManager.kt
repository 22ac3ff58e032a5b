/*
 * Flexbox layout manager that, when maxLine is set and more lines exist, shrinks its measured
 * height to the first maxLine lines. On every measure it tells a listener whether that cut
 * happened. Scrolling in either direction is allowed only when there is no line limit or the lines
 * exceed it.
 */
package com.dalrolix.app.ui.common

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 限制最大展示行数的流式布局
 */
class LimitLineFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {

    private var exceedMaxLineListener: OnExceedMaxLineListener? = null

    fun setOnExceedMaxLineListener(listener: OnExceedMaxLineListener) {
        exceedMaxLineListener = listener
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        super.onMeasure(recycler, state, widthSpec, heightSpec)
        if (maxLine > 0 && flexLines.size > maxLine) {//最大行数
            var height = 0
            //只计算maxLine限定行数的高度总和
            for (i in 0 until maxLine) {
                // Adds the decorated height of each line's first item, and an item not yet laid
                // out adds nothing. For example, with maxLine 2, lines of 40 and 48 px and 16 px
                // of padding, the height is 104.
                val view = findViewByPosition(flexLines[i].firstIndex)
                view?.let {
                    height += getDecoratedMeasuredHeight(it)
                }
            }
            //给Recycler的高度赋值
            setMeasuredDimension(widthSpec, height + (paddingTop + paddingBottom))
            // Runs on every measure, so the listener can receive the same value many times.
            exceedMaxLineListener?.onExceedMaxLine(true)
        } else {
            exceedMaxLineListener?.onExceedMaxLine(false)
        }
    }

    interface OnExceedMaxLineListener {
        fun onExceedMaxLine(exceeded: Boolean)
    }

    override fun canScrollVertically(): Boolean {
        // With maxLine 3, four lines allow scrolling and three do not.
        return maxLine <= 0 || flexLines.size > maxLine
    }

    override fun canScrollHorizontally(): Boolean {
        return maxLine <= 0 || flexLines.size > maxLine
    }

}
