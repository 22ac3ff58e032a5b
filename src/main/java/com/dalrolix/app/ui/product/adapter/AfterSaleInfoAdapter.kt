/*
 * Shows the product's after-sale entries as one block in the vlayout product detail list. The
 * block holds a nested vertical RecyclerView built with the BRV helpers. initViewBinding sets up
 * that inner list once per created view, and onBindViewHolder only passes it
 * productAfterSaleInfoList. Each ProductAfterSaleInfo becomes a cell that shows its title and
 * content.
 */
package com.dalrolix.app.ui.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.ItemProductDetailAfterSaleInfoBinding
import com.dalrolix.app.databinding.ItemProductDetailAfterSaleInfoCellBinding
import com.dalrolix.app.http.res.ProductAfterSaleInfo

class AfterSaleInfoAdapter : BaseDelegateAdapter<ItemProductDetailAfterSaleInfoBinding>() {

    /**
     * A null or empty list hides the whole block, because getItemCount then returns 0.
     */
    var productAfterSaleInfoList: List<ProductAfterSaleInfo>? = null

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemProductDetailAfterSaleInfoBinding {

        return ItemProductDetailAfterSaleInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            // The inner list is set up at inflation rather than at bind, so its item type and bind
            // logic are registered once per view holder. Cells are spaced 20dp apart.
            rvInfo.linear().dividerSpace(20.dp).setup {
                addType<ProductAfterSaleInfo>(R.layout.item_product_detail_after_sale_info_cell)
                onBind {
                    val myModel = getModel<ProductAfterSaleInfo>()
                    getBinding<ItemProductDetailAfterSaleInfoCellBinding>().run {
                        tvTitle.text = myModel.title
                        tvContent.text = myModel.content
                    }
                }
            }
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemProductDetailAfterSaleInfoBinding>,
        position: Int
    ) {
        // Each bind passes the current list to the inner adapter, so a later change to
        // productAfterSaleInfoList shows up on the next bind.
        holder.binding.rvInfo.models = productAfterSaleInfoList
    }

    override fun getItemCount(): Int {
        return if (productAfterSaleInfoList.isNullOrEmpty()) 0 else 1
    }
}
