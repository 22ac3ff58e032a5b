/*
 * Renders a single store header block (background, logo, name, banner image and main-sell
 * categories) from storeInfo, and shows nothing until storeInfo is set. The view is built once in
 * initViewBinding, where a debounced click on the name and card icon opens the store certificate
 * route; onBindViewHolder then copies the current storeInfo fields into that view.
 */
package com.dalrolix.app.ui.store.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutStoreBackgroundBinding
import com.dalrolix.app.http.res.StoreInfo

class BackgroundAdapter :
    BaseDelegateAdapter<LayoutStoreBackgroundBinding>() {

    var storeInfo: StoreInfo? = null

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutStoreBackgroundBinding {
        val binding = LayoutStoreBackgroundBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // The lambda reads storeInfo when tapped, not when the view is built, so a later
        // reassignment is picked up; a null storeInfo sends a null sellerId extra.
        ClickUtils.applySingleDebouncing(arrayOf(binding.tvStoreName, binding.ivCardIcon)) {
            ARouter.getInstance().build("/product/store_cert")
                .withString("sellerId", storeInfo?.id)
                .navigation()
        }
        return binding
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutStoreBackgroundBinding>,
        position: Int
    ) {
        holder.binding.ivBackground.setImageURI(storeInfo?.bannerBkImg)
        holder.binding.ivStoreHeader.setImageURI(storeInfo?.logoImg)
        holder.binding.tvStoreName.text = storeInfo?.sellerAbbr
        holder.binding.ivStoreImg.setImageURI(storeInfo?.bannerImg)
        // Category names are joined with 、, so categories A and B give "A、B" after the prefix.
        val mainSellStr = storeInfo?.credentialInfoList?.joinToString("、") {
            it.businessCategoryName.toString()
        }

        holder.binding.tvMainSell.text = "主营:$mainSellStr"
    }

    /**
     * The count is 0 or 1, so the block exists only while storeInfo is non-null; assigning
     * storeInfo alone does not redraw, so the adapter has to be notified afterwards.
     */
    override fun getItemCount(): Int {
        return if (storeInfo == null) {
            0
        } else {
            1
        }
    }
}
