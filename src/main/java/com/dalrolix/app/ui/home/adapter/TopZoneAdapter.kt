/*
 * Shows the home page's top zone entries as one vlayout block that contains a five-column,
 * non-scrolling grid of Zone items. The grid and its click and bind handlers are set up once when
 * the block is inflated. onBindViewHolder only pushes the current zoneList into the grid. Besides
 * reporting a HOME/PRODUCT_ZONE click event, what a tap does is left to the onClick callback that
 * the owner supplies.
 */
package com.dalrolix.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.ItemHomeTopZoneBinding
import com.dalrolix.app.databinding.LayoutHomeTopZonesContainerBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.Zone

class TopZoneAdapter : BaseDelegateAdapter<LayoutHomeTopZonesContainerBinding>() {

    var zoneList: List<Zone>? = null
    /**
     * Optional tap handler; when it is null, a tap still reports the click event but does nothing
     * else.
     */
    var onClick: ((Zone)->Unit)? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutHomeTopZonesContainerBinding {
        return LayoutHomeTopZonesContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false).also { viewBind ->
            val context = this@TopZoneAdapter
            // Five columns with a 10dp gap between cells; for example, ten zones fill two full
            // rows.
            viewBind.rvZone.grid(5, scrollEnabled = false).dividerSpace(10.dp, DividerOrientation.GRID)
                .setup {
                    addType<Zone>(R.layout.item_home_top_zone)
                    onClick(R.id.ll_root) {
                        val item = getModel<Zone>()
                        // The owner's callback runs before the click event is built and reported.
                        context.onClick?.invoke(item)
                        val reqEvent = ReqEvent.createClickEvent("HOME", "PRODUCT_ZONE")
                        reqEvent.click_target_id = item.id
                        reqEvent.click_target_name = item.area_name
                        reqEvent.click_target_pos = modelPosition

                        EventReportUtils.reportEvent(reqEvent)
                    }
                    onBind {
                        val item = getModel<Zone>()
                        val viewBind = getBinding<ItemHomeTopZoneBinding>()
                        viewBind.ivIconImage.setImageURI(item.phone_home_url)
                        viewBind.tvName.text = item.area_name
                    }
                }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutHomeTopZonesContainerBinding>,
        position: Int
    ) {
        // Each bind assigns the current zoneList to the grid, so a changed list shows only once
        // this block is bound again.
        holder.binding.rvZone.models = zoneList
    }

}
