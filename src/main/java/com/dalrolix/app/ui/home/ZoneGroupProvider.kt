/*
 * Supplies the header row for group nodes in the node adapter: items of view type 1 use
 * layout_more_zone_group and show the group title.
 */
package com.dalrolix.app.ui.home

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrolix.app.R
import com.dalrolix.app.http.res.ZoneGroup

class ZoneGroupProvider : BaseNodeProvider(){

    /**
     * convert casts every item to ZoneGroup, so only ZoneGroup nodes may use view type 1; any
     * other node would fail the cast.
     */
    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.layout_more_zone_group
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val data = item as ZoneGroup
        helper.setText(R.id.tv_title, data.title)
    }

}
