/*
 * Shows the first three card ads as a single block, with the first on the left and the next two
 * stacked on the right, and reports taps through onClick. getItemCount yields one block whenever
 * any ad exists. onBindViewHolder reads fixed indices 0 to 2 rather than its position, so ads
 * beyond the third are never shown.
 */
package com.dalrolix.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.ItemHomeMarketCardThreeBinding
import com.dalrolix.app.http.res.HomeMarketCardAd

/**
 *  卡券 广告 第一个在左边，后两个在右边
 */
class MarketCardThreeAdapter :
    BaseDelegateAdapter<ItemHomeMarketCardThreeBinding>() {

    val marketCardAdList: MutableList<HomeMarketCardAd> = mutableListOf()

    var onClick: ((ad: HomeMarketCardAd?) -> Unit)? = null

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemHomeMarketCardThreeBinding =
        ItemHomeMarketCardThreeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onCreateLayoutHelper(): LayoutHelper {
        /// 单独一行
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemHomeMarketCardThreeBinding>,
        position: Int
    ) {
        // Missing entries give null URIs; with two ads, the lower right image gets null and its
        // tap sends null to onClick.
        val card0 = marketCardAdList.firstOrNull()
        holder.binding.ivLeftCard.setImageURI(card0?.ads_accessory_url)

        val card1 = marketCardAdList.getOrNull(1)
        holder.binding.ivRightCardOne.setImageURI(card1?.ads_accessory_url)

        val card2 = marketCardAdList.getOrNull(2)
        holder.binding.ivRightCardTwo.setImageURI(card2?.ads_accessory_url)

        // Each click reads the list again at tap time, so it reflects any later change to
        // marketCardAdList.
        ClickUtils.applySingleDebouncing(holder.binding.ivLeftCard) {
            onClick?.invoke(marketCardAdList.firstOrNull())
        }
        ClickUtils.applySingleDebouncing(holder.binding.ivRightCardOne) {
            onClick?.invoke(marketCardAdList.getOrNull(1))
        }
        ClickUtils.applySingleDebouncing(holder.binding.ivRightCardTwo) {
            onClick?.invoke(marketCardAdList.getOrNull(2))
        }

    }

    override fun getItemCount(): Int {
        // Zero when the list is empty, so the block disappears entirely instead of showing blank
        // images.
        return if (marketCardAdList.isNotEmpty()) {
            1
        } else {
            0
        }
    }
}
