/*
 * Shows up to four market card ad images as one fixed block in a vlayout-based list. Each image
 * slot is tied to a position in marketCardAdList. The owner fills marketCardAdList and sets
 * onClick. Binding then loads each image and wires a debounced click that reports the ad at that
 * slot.
 */
package com.dalrolix.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.ItemHomeMarketCard3500Binding
import com.dalrolix.app.http.res.HomeMarketCardAd

class MarketCard3500Adapter : BaseDelegateAdapter<ItemHomeMarketCard3500Binding>() {

    val marketCardAdList = mutableListOf<HomeMarketCardAd>()

    var onClick: ((HomeMarketCardAd?) -> Unit)? = null

    override fun initViewBinding(parent: ViewGroup, viewType: Int): ItemHomeMarketCard3500Binding {
        return ItemHomeMarketCard3500Binding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * The whole card block counts as a single row, or no row when the list is empty, so an empty
     * list hides the section.
     */
    override fun getItemCount(): Int {
        return if (marketCardAdList.isNotEmpty()) {
            1
        } else {
            0
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemHomeMarketCard3500Binding>, position: Int) {
        // getOrNull lets short lists bind: with two ads, slots three and four get a null url, and
        // items past index 3 are never shown.
        marketCardAdList.getOrNull(0).let {
            holder.binding.ivCard1.setImageURI(it?.ads_accessory_url)
        }
        marketCardAdList.getOrNull(1).let {
            holder.binding.ivCard2.setImageURI(it?.ads_accessory_url)
        }
        marketCardAdList.getOrNull(2).let {
            holder.binding.ivCard3.setImageURI(it?.ads_accessory_url)
        }
        marketCardAdList.getOrNull(3).let {
            holder.binding.ivCard4.setImageURI(it?.ads_accessory_url)
        }

        // Each listener reads the list when tapped, not when bound, so a tap on an empty slot
        // passes null to onClick and the receiver must handle it.
        ClickUtils.applySingleDebouncing(holder.binding.ivCard1) {
            onClick?.invoke(marketCardAdList.getOrNull(0))
        }
        ClickUtils.applySingleDebouncing(holder.binding.ivCard2) {
            onClick?.invoke(marketCardAdList.getOrNull(1))
        }
        ClickUtils.applySingleDebouncing(holder.binding.ivCard3) {
            onClick?.invoke(marketCardAdList.getOrNull(2))
        }
        ClickUtils.applySingleDebouncing(holder.binding.ivCard4) {
            onClick?.invoke(marketCardAdList.getOrNull(3))
        }
    }
}
