/*
 * Shows a rotating banner alongside two card images as one row in a vlayout list. Banner pages
 * come from bannerCardAdList and the side cards from marketCardAdList at indexes 1 and 2. The
 * owner fills both lists and sets onClick. The banner's image loader and tap delegate are
 * installed once per inflated view, while each bind only hands the banner its current data and
 * rewires the two card clicks.
 */
package com.dalrolix.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.ItemHomeMarketCard3501Binding
import com.dalrolix.app.http.res.HomeMarketCardAd

class MarketCard3501Adapter : BaseDelegateAdapter<ItemHomeMarketCard3501Binding>() {

    val marketCardAdList = mutableListOf<HomeMarketCardAd>()

    val bannerCardAdList = mutableListOf<HomeMarketCardAd>()

    var onClick: ((HomeMarketCardAd?) -> Unit)? = null

    override fun initViewBinding(parent: ViewGroup, viewType: Int): ItemHomeMarketCard3501Binding {
        val viewBinding = ItemHomeMarketCard3501Binding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The tap position indexes bannerCardAdList, so that list must still match the data passed
        // to setData when a banner page is tapped.
        val mOnItemClickListener = BGABanner.Delegate<ImageView, HomeMarketCardAd> { _, _, model, position ->
            if (model != null) {
                onClick?.invoke(bannerCardAdList.getOrNull(position))
            }
        }
        val mBGAAdapterViewAdapter = BGABanner.Adapter<ImageView, HomeMarketCardAd> { _, itemView, model, _ ->
            if (model != null && itemView != null) {
                Glide.with(parent.context)
                    .load(model.ads_accessory_url)
                    .centerCrop()
                    .into(itemView)
            }
        }
        viewBinding.banner.setDelegate(mOnItemClickListener)
        viewBinding.banner.setAdapter(mBGAAdapterViewAdapter)
        return viewBinding
    }

    /**
     * Only marketCardAdList decides visibility: a filled banner list with no market cards shows
     * nothing.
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

    override fun onBindViewHolder(holder: BaseViewHolder<ItemHomeMarketCard3501Binding>, position: Int) {
        holder.binding.banner.setData(bannerCardAdList, null)

        // Index 0 of marketCardAdList is not bound here. A list with fewer than three entries
        // leaves the missing card with a null url and passes null on click.
        marketCardAdList.getOrNull(1).let {
            holder.binding.ivRightCardOne.setImageURI(it?.ads_accessory_url)
        }
        marketCardAdList.getOrNull(2).let {
            holder.binding.ivRightCardTwo.setImageURI(it?.ads_accessory_url)
        }

        ClickUtils.applySingleDebouncing(holder.binding.ivRightCardOne) {
            onClick?.invoke(marketCardAdList.getOrNull(1))
        }

        ClickUtils.applySingleDebouncing(holder.binding.ivRightCardTwo) {
            onClick?.invoke(marketCardAdList.getOrNull(2))
        }
    }
}
