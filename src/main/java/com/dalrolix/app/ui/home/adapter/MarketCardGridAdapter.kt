/*
 * Shows home-page card ads in a two-column grid, one image cell per ad in marketCardAdList, and
 * reports the tapped ad through onClick. The layout helper places the cells, onBindViewHolder
 * loads each ad's image and wires a debounced click, and getItemCount follows the list size, so
 * five ads fill three rows and the last row holds one cell.
 */
package com.dalrolix.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.ItemHomeMarketCardGridCellBinding
import com.dalrolix.app.http.res.HomeMarketCardAd

/**
 * 卡券 广告 每两个元素占一行
 */
class MarketCardGridAdapter :
    BaseDelegateAdapter<ItemHomeMarketCardGridCellBinding>() {

    /**
     * The owner fills this list, and the adapter does not notify itself when it changes.
     */
    val marketCardAdList: MutableList<HomeMarketCardAd> = mutableListOf()

    var onClick: ((ad: HomeMarketCardAd?) -> Unit)? = null

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemHomeMarketCardGridCellBinding =
        ItemHomeMarketCardGridCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onCreateLayoutHelper(): LayoutHelper {
        return GridLayoutHelper(2).apply {
            setMarginTop(12.dp)
            setPadding(15.dp, 0, 15.dp, 0)
            vGap = 10.dp
            hGap = 10.dp
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemHomeMarketCardGridCellBinding>,
        position: Int
    ) {
        holder.binding.ivCardImage.setImageURI(marketCardAdList[position].ads_accessory_url)
        ClickUtils.applySingleDebouncing(holder.binding.ivCardImage) {
            // The ad is looked up when tapped rather than when bound, so if the list has shrunk
            // since binding, onClick receives null.
            onClick?.invoke(marketCardAdList.getOrNull(position))
        }
    }

    override fun getItemCount(): Int {
        return marketCardAdList.size
    }
}
