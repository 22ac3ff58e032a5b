/*
 * Shows the home page's second-banner row as a single block holding a three-column grid of banner
 * images, and reports each tap. The nested grid's layout, cell type, click and bind handling are
 * set up once in initViewBinding. onBindViewHolder then pushes secondBanner into the grid.
 * getItemCount shows the block only while that list has entries, so a new list reaches the grid
 * only when onBindViewHolder runs again.
 */
package com.dalrolix.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.facebook.drawee.drawable.ScalingUtils
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.ItemHomeRecommendActivityCellBinding
import com.dalrolix.app.databinding.LayoutHomeRecommendActivityBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.HomeBanner

class RecommendActivityAdapter :
    BaseDelegateAdapter<LayoutHomeRecommendActivityBinding>() {

    /**
     * Null or empty hides the whole block because getItemCount then returns 0; otherwise each
     * entry becomes one grid cell.
     */
    var secondBanner: List<HomeBanner>? = null

    /**
     * Runs before the click event is reported; when it is null only the callback is skipped, and
     * the report is still sent.
     */
    var onClick: ((HomeBanner) -> Unit)? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutHomeRecommendActivityBinding {
        val viewBinding = LayoutHomeRecommendActivityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        viewBinding.rvActivity.apply {
            // Three spans with a 10dp gap, so five banners, for example, fill one row of three and
            // a second row of two.
            grid(3).dividerSpace(10.dp)
            setup {
                addType<HomeBanner> { R.layout.item_home_recommend_activity_cell }
                // Only taps on the image view inside a cell are handled; the cast is sound because
                // HomeBanner is the only type registered above.
                onClick(R.id.iv_image) {
                    this.model.let { it as HomeBanner }.let {
                        this@RecommendActivityAdapter.onClick?.invoke(it)

                        // 数据上报
                        val event = ReqEvent.createClickEvent(
                            "HOME",
                            "SECOND_BANNER"
                        )
                        // The banner's url identifies the clicked target in the report.
                        event.click_target_id = it.url
                        EventReportUtils.reportEvent(event)
                    }
                }
                onBind {
                    this.model.let { it as HomeBanner }
                        .let { model ->
                            getBinding<ItemHomeRecommendActivityCellBinding>().let {
                                // FIT_XY stretches the image to fill the view whatever its aspect
                                // ratio; it is set on every bind because cells are reused.
                                it.ivImage.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                                it.ivImage.setImageURI(model.new_img_url)
                            }
                        }
                }
            }
        }
        return viewBinding
    }

    override fun getItemCount(): Int {
        // At most one item, since the whole grid is a single row of the outer layout.
        return if (secondBanner.isNullOrEmpty()) 0 else 1
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutHomeRecommendActivityBinding>,
        position: Int
    ) {
        // Hands over the current list on every bind; position is ignored because there is never
        // more than one item.
        holder.binding.rvActivity.setModels(secondBanner)
    }
}
