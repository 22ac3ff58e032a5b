/*
 * Shows a one-row section with the selected spec combination and the total number of specs from
 * productInfo. Taps on the row go to onClickCallback through a debounce, so rapid repeat taps are
 * suppressed.
 */
package com.dalrolix.app.ui.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutProductDetailModelBinding
import com.dalrolix.app.http.res.ProductInfo

/**
 * 商品详情 规格选择
 *
 */
class ModelAdapter: BaseDelegateAdapter<LayoutProductDetailModelBinding>() {
    var productInfo: ProductInfo? = null
    /**
     * The callback is read at click time, so it can be assigned or replaced after the view is
     * created.
     */
    var onClickCallback: (() -> Unit)? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutProductDetailModelBinding {
        return LayoutProductDetailModelBinding
            .inflate(LayoutInflater.from(parent.context),parent,false).apply {
                ClickUtils.applySingleDebouncing(root) {
                    onClickCallback?.invoke()
                }
            }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutProductDetailModelBinding>, position: Int) {
        productInfo?.let { info ->
            info.relations?.let {
                // first throws if no relation has isSelect set, and also if the list is empty, so
                // at least one relation must be selected before binding.
                val item = it.first { item -> item.isSelect }
                holder.binding.tvSelectFormatName.text = item.attrCombi
            }
        }
        holder.binding.tvModelCount.text = "共${productInfo?.model_num}个规格"
    }

    override fun getItemCount(): Int {
        // The row appears only when putaway_status equals 75; any other value, or a null
        // productInfo, gives no row.
        return if (productInfo?.putaway_status == 75) 1 else 0
    }
}
