/*
 * Renders a horizontal strip of special-price goods as one block in a vlayout list, with a header
 * link to a web page. initViewBinding wires everything once: the llViewAll click and the inner BRV
 * list with its cell type, click handler and bind handler. onBindViewHolder then only hands the
 * current goods to that inner list. Both click paths navigate first and then report a
 * HOME/TIME_SPECIAL click event.
 */
package com.dalrolix.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.drake.brv.utils.setup
import com.drake.brv.utils.models
import com.drake.brv.utils.linear
import com.drake.brv.utils.dividerSpace
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutHomeDiscountProductBinding
import com.dalrolix.app.databinding.LayoutHomeDiscountProductCellBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.SpecialPriceGoods

class DiscountAdapter : BaseDelegateAdapter<LayoutHomeDiscountProductBinding>() {

    /**
     * A null or empty list hides the whole block; the list is handed to the inner RecyclerView on
     * every bind.
     */
    var goodsList: List<SpecialPriceGoods>? = null

    /**
     * Web page opened from llViewAll; while it is null or empty, the tap neither navigates nor
     * reports.
     */
    var phoneUrl: String? = null

    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutHomeDiscountProductBinding {
        val binding = LayoutHomeDiscountProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        ClickUtils.applySingleDebouncing(binding.llViewAll) {
            if (!phoneUrl.isNullOrEmpty()) {
                ARouter.getInstance().build("/common/web")
                    .withString("url", phoneUrl)
                    .navigation(parent.context)
                val event = ReqEvent.createClickEvent(
                    "HOME",
                    "TIME_SPECIAL"
                )
                event.click_target_name = "查看更多"
                EventReportUtils.reportEvent(event)
            }
        }
        // Horizontal layout with a 10dp gap between cells; setup registers the handlers once per
        // created block, not on each bind.
        binding.rvProduct.linear(RecyclerView.HORIZONTAL).dividerSpace(10.dp).setup {
            addType<SpecialPriceGoods>(R.layout.layout_home_discount_product_cell)
            // The cell's position in the inner list becomes click_target_pos, so the event records
            // which product in the strip was tapped.
            onClick(R.id.cl_root) {
                val model = getModel<SpecialPriceGoods>()
                ARouter.getInstance()
                    .build("/product/product_detail")
                    .withString("productId", model.productId)
                    .withString("saleId", model.saleId)
                    .navigation(context)
                val event = ReqEvent.createClickEvent(
                    "HOME",
                    "TIME_SPECIAL"
                )
                event.click_target_id = model.saleId
                event.click_target_name = model.saleName
                event.click_target_pos = modelPosition
                EventReportUtils.reportEvent(event)
            }
            onBind {
                val binding = getBinding<LayoutHomeDiscountProductCellBinding>()
                val model = getModel<SpecialPriceGoods>()
                binding.ivProductCover.setImageURI(model.listImgUrl)
                // The fixed marker value is shown plainly with no currency sign. Any other
                // non-empty price gets a size-12 ￥ followed by the amount at size 18, so "199"
                // shows a small ￥ and then a large 199.
                if (model.show_price == "议价") {
                    binding.tvProductPrice.text = model.show_price
                } else {
                    if (!model.show_price.isNullOrEmpty()) {
                        binding.tvProductPrice.text = spannable {
                            "￥".absoluteSize(12)
                            model.show_price?.absoluteSize(18)
                        }
                    } else {
                        // With no price, only the currency sign is shown.
                        binding.tvProductPrice.text = "￥"
                    }
                }
            }
        }
        return binding
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutHomeDiscountProductBinding>,
        position: Int
    ) {
        // Assigning models replaces the inner adapter's data with the current goodsList.
        holder.binding.rvProduct.models = goodsList
    }

    override fun getItemCount(): Int {
        // At most one block, holding all the goods.
        return if (goodsList.isNullOrEmpty()) {
            0
        } else {
            1
        }
    }
}
