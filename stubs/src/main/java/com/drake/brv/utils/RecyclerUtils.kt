// Stand-in for BRV's com.drake.brv.utils RecyclerView extensions (liangjingkanji/BRV):
// setup / linear / grid / divider / dividerSpace / models / mutable / addModels / bindingAdapter.
package com.drake.brv.utils

import android.graphics.drawable.ColorDrawable
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager

/** The RecyclerView's adapter as a BindingAdapter (throws if it has none / another kind). */
val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter
        ?: throw NullPointerException("RecyclerView has no BindingAdapter; call setup {} first")

/** The adapter's models; setting replaces them and refreshes the list. */
var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) { bindingAdapter.models = value }

val RecyclerView.mutable: ArrayList<Any?>
    get() = bindingAdapter.mutable

@JvmOverloads
fun RecyclerView.addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
    bindingAdapter.addModels(models, animation, index)
}

/** Creates a BindingAdapter, configures it with [block] and sets it on this RecyclerView. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

@JvmOverloads
fun RecyclerView.linear(
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true,
    stackFromEnd: Boolean = false,
): RecyclerView {
    layoutManager = HoverLinearLayoutManager(context, orientation, reverseLayout).also {
        it.scrollEnabled = scrollEnabled
        it.stackFromEnd = stackFromEnd
    }
    return this
}

/** Grid layout; headers and footers of a BindingAdapter take the full row. */
@JvmOverloads
fun RecyclerView.grid(
    spanCount: Int = 1,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true,
): RecyclerView {
    val rv = this
    layoutManager = HoverGridLayoutManager(context, spanCount, orientation, reverseLayout).also {
        it.scrollEnabled = scrollEnabled
        it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val a = rv.adapter as? BindingAdapter ?: return 1
                return if (a.isHeader(position) || a.isFooter(position)) spanCount else 1
            }
        }
    }
    return this
}

/** Adds a DefaultDecoration configured by [block]. */
fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}

@JvmOverloads
fun RecyclerView.divider(
    @DrawableRes drawable: Int,
    orientation: DividerOrientation = DividerOrientation.HORIZONTAL,
): RecyclerView = divider {
    setDrawable(drawable)
    this.orientation = orientation
}

/** Transparent gaps of [space] px between items. */
@JvmOverloads
fun RecyclerView.dividerSpace(
    space: Int,
    orientation: DividerOrientation = DividerOrientation.HORIZONTAL,
): RecyclerView = divider {
    setDrawable(ColorDrawable(0))
    setDivider(space)
    this.orientation = orientation
}
