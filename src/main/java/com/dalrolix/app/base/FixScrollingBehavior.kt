/*
 * Extends the app-bar scrolling behavior so the scrolling child also gets bottom padding. The
 * padding equals the app bar's total scroll range plus its current top offset, which keeps the
 * bottom of the child reachable as the bar moves. On each dependency change the base positioning
 * runs first, then the padding is recomputed and applied only when it differs.
 */
package com.dalrolix.app.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class FixScrollingBehavior : AppBarLayout.ScrollingViewBehavior {

    private var appBarLayout: AppBarLayout? = null

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDependentViewChanged(
        parent: CoordinatorLayout, child: View, dependency: View
    ): Boolean {
        if (appBarLayout == null) {
            // Only the first dependency is cached, and it must be an AppBarLayout or the cast
            // throws.
            appBarLayout = dependency as AppBarLayout
        }

        val paddingChanged: Boolean =
            super.onDependentViewChanged(parent, child, dependency)

        val newPadding = calculateBottomPadding(appBarLayout!!)
        val currentPadding = child.paddingBottom
        val paddingNeedsUpdate = newPadding != currentPadding
        if (paddingNeedsUpdate) {
            child.setPadding(
                child.paddingLeft, child.paddingTop, child.paddingRight, newPadding
            )
            child.requestLayout()
        }

        // Returns true if either the base positioning or the padding changed, so CoordinatorLayout
        // knows the child changed.
        return paddingNeedsUpdate || paddingChanged
    }

    private fun calculateBottomPadding(dependency: AppBarLayout): Int {
        // When the bar sits at the top of the parent, its top falls below zero as it collapses.
        // For example, a range of 200 and a top of -50 give 150 of padding, shrinking to 0 when
        // fully collapsed.
        return dependency.totalScrollRange + dependency.top
    }
}
