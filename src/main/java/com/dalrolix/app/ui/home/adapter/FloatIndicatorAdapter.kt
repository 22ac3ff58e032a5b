/*
 * Shows a category tab bar that sticks to the top edge once it is scrolled past, and reports tab
 * selections through onClick. Tabs are built from sortList only on the first bind, guarded by
 * isLoad, so later binds keep the existing tabs and selection. To rebuild the tabs after sortList
 * changes, isLoad has to be set back to false before the view is bound again.
 */
package com.dalrolix.app.ui.home.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.StickyLayoutHelper
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutHomeCenterIndicatorBinding
import com.dalrolix.app.http.res.Category

class FloatIndicatorAdapter : BaseDelegateAdapter<LayoutHomeCenterIndicatorBinding>() {

    val sortList: MutableList<Category> = mutableListOf()

    var onClick: ((Category) -> Unit)? = null

    var isLoad: Boolean = false

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutHomeCenterIndicatorBinding {
        val binding = LayoutHomeCenterIndicatorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // toIndex maps straight into sortList because tabs are added in list order; reselecting
        // the current tab does not fire onClick.
        binding.tabLayout.observeIndexChange { fromIndex, toIndex, reselect, fromUser ->
            if (!reselect) onClick?.invoke(sortList[toIndex])
        }
        return binding
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = StickyLayoutHelper()
        // Pins the bar at the start (top) edge of the list.
        layoutHelper.setStickyStart(true)
        return layoutHelper
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutHomeCenterIndicatorBinding>,
        position: Int
    ) {
        if (!isLoad) {
            holder.binding.tabLayout.removeAllViews()
            sortList.forEach {
                val tab = TextView(holder.binding.tabLayout.context)
                tab.gravity = Gravity.CENTER
                tab.text = it.sort_name
                tab.textSize = 16F
                holder.binding.tabLayout.addView(tab)
            }
            isLoad = true
        }
    }

    override fun getItemCount(): Int {
        // An empty list hides the bar.
        return if (sortList.isNullOrEmpty()) {
            0
        } else {
            1
        }
    }

}
