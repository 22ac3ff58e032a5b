/*
 * Lays out a banner beside three card images as one row of a vlayout list. The banner is driven by
 * bannerCardAdList, and the three cards by marketCardAdList at indexes 1 to 3. One onClick
 * callback receives the ad for whichever banner page or card is tapped. Banner loading and the tap
 * delegate are installed when the view is inflated, and each bind pushes the current banner data
 * and rebinds the cards.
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
import com.dalrolix.app.databinding.ItemHomeMarketCard3502Binding
import com.dalrolix.app.http.res.HomeMarketCardAd

class MarketCard3502Adapter : BaseDelegateAdapter<ItemHomeMarketCard3502Binding>() {

    val marketCardAdList = mutableListOf<HomeMarketCardAd>()

    val bannerCardAdList = mutableListOf<HomeMarketCardAd>()

    var onClick: ((HomeMarketCardAd?) -> Unit)? = null

    override fun initViewBinding(parent: ViewGroup, viewType: Int): ItemHomeMarketCard3502Binding {
        val viewBinding = ItemHomeMarketCard3502Binding.inflate(LayoutInflater.from(parent.context), parent, false)

        val mOnItemClickListener = BGABanner.Delegate<ImageView, HomeMarketCardAd> { _, _, model, position ->
            if (model != null) {
                onClick?.invoke(bannerCardAdList.getOrNull(position))
            }
        }
        // Glide loads each page with centerCrop into the banner's ImageView and skips pages whose
        // model or view is null.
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
     * The row exists only while marketCardAdList has entries, even if bannerCardAdList is filled.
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

    override fun onBindViewHolder(holder: BaseViewHolder<ItemHomeMarketCard3502Binding>, position: Int) {
        holder.binding.banner.setData(bannerCardAdList, null)

        // Slots start at index 1, so a list of four entries is needed to fill all three cards.
        // Shorter lists leave the later cards with a null url.
        marketCardAdList.getOrNull(1).let {
            holder.binding.ivCard2.setImageURI(it?.ads_accessory_url)
        }
        marketCardAdList.getOrNull(2).let {
            holder.binding.ivCard3.setImageURI(it?.ads_accessory_url)
        }
        marketCardAdList.getOrNull(3).let {
            holder.binding.ivCard4.setImageURI(it?.ads_accessory_url)
        }

        // The lookup runs at tap time, so a card whose slot is empty reports null to onClick.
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
