/*
 * Builds a grouped list adapter that shows ZoneGroup nodes as headers and Zone nodes as items, and
 * hands the click listener to the Zone provider.
 */
package com.dalrolix.app.ui.home

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.dalrolix.app.http.res.Zone
import com.dalrolix.app.http.res.ZoneGroup

class MoreZoneAdapter(onClickZoneListener: OnClickZoneListener) : BaseNodeAdapter() {

    init {
        // Full-span registration lets group headers take a whole row in a grid layout.
        addFullSpanNodeProvider(ZoneGroupProvider())
        addNodeProvider(ZoneProvider(onClickZoneListener))
    }

    /**
     * Any node that is neither type gets -1, which no provider here is given.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is ZoneGroup -> 1
            is Zone -> 0
            else -> -1
        }
    }
}
