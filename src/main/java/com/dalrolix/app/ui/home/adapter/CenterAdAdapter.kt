/*
 * Shows at most one ad image as a block in a vlayout delegate list and passes taps on it to a
 * callback. The click listener is installed once when the view is created and reads centerAd only
 * at tap time, so a tap passes whatever ad the field holds at that moment.
 */
package com.dalrolix.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.facebook.drawee.drawable.ScalingUtils
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutHomeCenterAdBinding
import com.dalrolix.app.http.res.ADInfo

class CenterAdAdapter : BaseDelegateAdapter<LayoutHomeCenterAdBinding>() {

    var centerAd: ADInfo? = null

    var onClick: ((ADInfo) -> Unit)? = null

    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutHomeCenterAdBinding {
        val binding = LayoutHomeCenterAdBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // FIT_XY stretches the image to fill the view bounds and ignores its aspect ratio.
        binding.ivImage.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
        // Debounced so quick repeat taps fire only once; nothing is invoked while centerAd or
        // onClick is null.
        ClickUtils.applySingleDebouncing(binding.ivImage) {
            centerAd?.let { onClick?.invoke(it) }
        }
        return binding
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutHomeCenterAdBinding>, position: Int) {
        centerAd?.let {
            holder.binding.ivImage.setImageURI(it.img_url)
        }
    }

    override fun getItemCount(): Int {
        // A null ad removes the block entirely, and a non-null ad gives exactly one item.
        return if (centerAd == null) 0 else 1
    }

}
