/*
 * Supplies a single-row section for a vlayout-based page that shows the commonGoods list as a
 * horizontal, scrollable strip. The outer adapter has one item only when commonGoods is non-empty.
 * That item's binding holds a nested RecyclerView that is configured once when it is inflated, and
 * each bind hands the current list to it. Tapping a goods card opens the product detail route with
 * that item's ids, then reports a click event with the item's sale id, name and position.
 */
package com.dalrolix.app.ui.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutProductDetailMatchBinding
import com.dalrolix.app.databinding.LayoutProductMatchItemBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.CommonGoods

/**
 * 搭配推荐
 *
 */
class MatchProductAdapter: BaseDelegateAdapter<LayoutProductDetailMatchBinding>() {
    /**
     * Assign this before refreshing the adapter; a null or empty list hides the whole section
     * because getItemCount then returns 0.
     */
    var commonGoods: List<CommonGoods>? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutProductDetailMatchBinding {
        return LayoutProductDetailMatchBinding.inflate(LayoutInflater.from(parent.context),parent,false).apply {
            // The nested list is set up once per inflated binding, so the click and bind handlers
            // are registered at creation and not on every bind.
            rvMatchProduct.linear(RecyclerView.HORIZONTAL)
                .dividerSpace(5.dp)
                .setup {
                    addType<CommonGoods>(R.layout.layout_product_match_item)
                    onClick(R.id.ll_root) {
                        val model = getModel<CommonGoods>()
                        ARouter.getInstance().build("/product/product_detail")
                            .withString("productId", model.product_id)
                            .withString("saleId", model.sale_id)
                            .navigation()

                        val clickEvent = ReqEvent.createClickEvent("PRODUCT_DETAIL", "PD_MORE_RECOMMEND")
                        clickEvent.click_target_id = model.sale_id
                        clickEvent.click_target_name = model.sale_name
                        // modelPosition is the index inside the nested strip, not the position of
                        // the outer adapter's single row.
                        clickEvent.click_target_pos = modelPosition
                        EventReportUtils.reportEvent(clickEvent)
                    }
                    onBind {
                        val model = getModel<CommonGoods>()
                        val binding = getBinding<LayoutProductMatchItemBinding>()
                        binding.ivProductCover.setImageURI(model.product_img_url)
                        binding.tvProductName.text = model.sale_name
                        binding.tvProductPrice.text = model.show_price
                    }
                }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutProductDetailMatchBinding>, position: Int) {
        // Each bind of the single row replaces the nested list's models with the current
        // commonGoods.
        holder.binding.rvMatchProduct.setModels(commonGoods)
    }

    override fun getItemCount(): Int {
        // The whole strip lives in one outer item, so the count is either 0 or 1.
        return if (commonGoods.isNullOrEmpty()) 0 else 1
    }
}
