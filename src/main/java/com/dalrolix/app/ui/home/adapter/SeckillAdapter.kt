/*
 * Renders the home page flash-sale section as one vlayout block holding a vertical, non-scrolling
 * list of FlashGoods. initViewBinding inflates the block once and wires up both the view-all link
 * and the inner BRV list with its click and bind handlers. onBindViewHolder then only hands the
 * current flashGoods to that list. Callers set flashGoods before the block is bound; while it is
 * null or empty, getItemCount reports no item, so the section is not shown. Each tap both
 * navigates through ARouter and sends a click event tagged HOME/SEC_KILL.
 */
package com.dalrolix.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.itxca.spannablex.spannable
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutHomeSeckillBinding
import com.dalrolix.app.databinding.LayoutSeckillProductItemBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.FlashGoods

class SeckillAdapter : BaseDelegateAdapter<LayoutHomeSeckillBinding>() {

    /**
     * Source list for the inner product list; assigning it does not refresh the view on its own,
     * so the adapter must be notified afterwards.
     */
    var flashGoods: List<FlashGoods>? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun getItemCount(): Int {
        // The whole section counts as a single item: three goods still give a count of 1, while
        // null or an empty list gives 0.
        return if (flashGoods.isNullOrEmpty()) 0 else 1
    }

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutHomeSeckillBinding {
        return LayoutHomeSeckillBinding.inflate(LayoutInflater.from(parent.context), parent, false).also { viewBinding ->
            ClickUtils.applySingleDebouncing(viewBinding.llViewAll) {
                ARouter.getInstance().build("/product/sec_kill_product_list").navigation(parent.context)

                val reqEvent = ReqEvent.createClickEvent("HOME", "SEC_KILL")
                reqEvent.click_target_name = "查看更多"
                EventReportUtils.reportEvent(reqEvent)
            }

            // Inner scrolling is off, so the product list moves with the outer vlayout scroll
            // instead of scrolling on its own.
            viewBinding.rvProduct.linear(scrollEnabled = false).setup {
                addType<FlashGoods>(R.layout.layout_seckill_product_item)
                onClick(R.id.cl_root) {
                    val item = getModel<FlashGoods>()
                    ARouter.getInstance().build("/product/product_detail")
                        .withString("saleId", item.sale_id)
                        .withString("productId", item.product_id)
                        .navigation(parent.context)

                    val reqEvent = ReqEvent.createClickEvent("HOME", "SEC_KILL")
                    reqEvent.click_target_id = item.sale_id
                    reqEvent.click_target_name = item.sale_name
                    // modelPosition is the item's index within flashGoods, so a tap on the first
                    // product reports position 0.
                    reqEvent.click_target_pos = modelPosition
                    EventReportUtils.reportEvent(reqEvent)
                }
                onBind {
                    val item = getModel<FlashGoods>()
                    val viewBind = getBinding<LayoutSeckillProductItemBinding>()
                    viewBind.ivProductCover.setImageURI(item.product_img)
                    viewBind.tvProductName.text = item.sale_name
                    // The currency sign is drawn smaller than the amount so that the price number
                    // stands out.
                    viewBind.tvProductPrice.text = spannable {
                        "￥".absoluteSize(12)
                        "${item.show_price}".absoluteSize(18)
                    }
                    // This view and tvOriginalPrice2 both show the same struck-through
                    // new_sale_price.
                    viewBind.tvOriginalPrice1.text = spannable {
                        "${item.new_sale_price}".strikethrough()
                    }
                    viewBind.tvOriginalPrice2.text = spannable {
                        "${item.new_sale_price}".strikethrough()
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutHomeSeckillBinding>,
        position: Int
    ) {
        // Runs on every bind and replaces the inner list's models, reusing the handlers registered
        // once in initViewBinding.
        holder.binding.rvProduct.models = flashGoods
    }

}
