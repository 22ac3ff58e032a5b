/*
 * Displays one line naming the delivery company on the product detail page as a single vlayout
 * section. deliveryDataResult provides the name, and a debounced tap on the block calls
 * onClickCallback.
 */
package com.dalrolix.app.ui.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ObjectUtils
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutProductDetailExpressBinding
import com.dalrolix.app.http.res.DeliveryDataResult

/**
 *快递消息
 */
class ExpressAdapter : BaseDelegateAdapter<LayoutProductDetailExpressBinding>() {

    var deliveryDataResult: DeliveryDataResult? = null

    var onClickCallback: (() -> Unit)? = null

    override fun initViewBinding(
        parent: ViewGroup, viewType: Int
    ): LayoutProductDetailExpressBinding {
        val binding: LayoutProductDetailExpressBinding =
            LayoutProductDetailExpressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ClickUtils.applySingleDebouncing(binding.root) {
            onClickCallback?.invoke()
        }
        return binding
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutProductDetailExpressBinding>,
        position: Int
    ) {
        // delivery_name is interpolated into a fixed sentence meaning "this product will be
        // delivered by X; choose another courier".
        holder.binding.tvExpressName.text = "商品将由 ${deliveryDataResult?.delivery_name} 进行配送，选择其他快递"
    }

    override fun getItemCount(): Int {
        // ObjectUtils.isEmpty is true for null. The section therefore has no item until a result
        // is assigned.
        return if (ObjectUtils.isEmpty(deliveryDataResult)) 0 else 1
    }
}
