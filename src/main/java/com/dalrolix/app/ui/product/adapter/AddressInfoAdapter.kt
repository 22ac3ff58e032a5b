/*
 * Shows one delivery-address row in the vlayout product detail list. The row holds the region
 * names and the sending warehouse from deliveryDataResult. It appears only once deliveryDataResult
 * is set, and a tap on it is passed to onClickCallback.
 */
package com.dalrolix.app.ui.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutProductDetailAddressInfoBinding
import com.dalrolix.app.http.res.DeliveryDataResult

class AddressInfoAdapter : BaseDelegateAdapter<LayoutProductDetailAddressInfoBinding>() {

    /**
     * When this is null, getItemCount returns 0, so no row is laid out and onBindViewHolder is not
     * reached for this adapter.
     */
    var deliveryDataResult: DeliveryDataResult? = null

    var onClickCallback: (() -> Unit)? = null

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutProductDetailAddressInfoBinding {
        return LayoutProductDetailAddressInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            // The listener reads onClickCallback at tap time, so the callback can be set or
            // replaced after the view is created. Quick repeat taps are debounced into one.
            ClickUtils.applySingleDebouncing(root) {
                onClickCallback?.invoke()
            }
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun getItemCount(): Int {
        return if (deliveryDataResult == null) 0 else 1
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutProductDetailAddressInfoBinding>,
        position: Int
    ) {
        // Only township_name falls back to an empty string, so a missing township leaves a
        // trailing space after the district.
        holder.binding.tvAddressInfo.text =
            "${deliveryDataResult?.province_name} ${deliveryDataResult?.city_name} ${deliveryDataResult?.district_name} ${deliveryDataResult?.township_name ?: ""}"
        holder.binding.tvExpressInfo.text = "发货仓库为 ${deliveryDataResult?.send_info}"
    }

}
