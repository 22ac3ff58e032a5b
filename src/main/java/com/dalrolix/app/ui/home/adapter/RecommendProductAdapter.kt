/*
 * Shows the home page's product recommendations as one block containing a two-column grid of
 * product cards. Tapping a card opens product detail and reports the click. Cell type, spacing,
 * click and bind logic are configured once in initViewBinding, and binding fills each card from a
 * CommonGoods. This adapter never supplies models itself: onBindViewHolder only captures the inner
 * RecyclerView into rvProduct. Models must therefore be set on that view from outside, which is
 * only possible after the first bind.
 */
package com.dalrolix.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutCommonProductItemBinding
import com.dalrolix.app.databinding.LayoutHomeSortProductBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.CommonGoods

class RecommendProductAdapter :
    BaseDelegateAdapter<LayoutHomeSortProductBinding>() {

    /**
     * Stays null until the first onBindViewHolder; later binds keep the first captured view even
     * if a different holder is bound.
     */
    var rvProduct: RecyclerView? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutHomeSortProductBinding {
        val viewBinding = LayoutHomeSortProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        viewBinding.rvProduct.apply {
            // Two columns with 15dp spacing; GRID orientation applies the gap between rows as well
            // as between columns.
            grid(2).dividerSpace(15.dp, DividerOrientation.GRID)
            setup {
                addType<CommonGoods> { R.layout.layout_common_product_item }
                // The whole card is the tap target; navigation happens first, then the click event
                // is reported.
                onClick(R.id.ll_root) {
                    this.model.let { it as CommonGoods }.let {
                        // 这里跳转到商品详情
                        ARouter.getInstance().build("/product/product_detail")
                            .withString("saleId", it.sale_id)
                            .withString("productId", it.product_id).navigation(context)

                        // 数据上报
                        val event = ReqEvent.createClickEvent(
                            "HOME",
                            "PRODUCT_RECOMMEND"
                        )
                        event.click_target_id = it.sale_id
                        event.click_target_name = it.sale_name
                        // modelPosition is the index within the grid's models, e.g. 0 for the
                        // top-left card and 1 for its right-hand neighbour.
                        event.click_target_pos = modelPosition
                        // The product's sortName is reported as the group name of the clicked
                        // target.
                        event.click_target_group_name = it.sortName
                        EventReportUtils.reportEvent(event)
                    }
                }
                onBind {
                    this.model.let { it as CommonGoods }.let { model ->
                        getBinding<LayoutCommonProductItemBinding>().let { binding ->
                            binding.ivProductCover.setImageURI(model.product_img_url)
                            // The label appears only for a non-empty URL. INVISIBLE keeps the
                            // label's space, and resetting visibility on every bind stops a reused
                            // cell from showing a stale label.
                            if (!model.label_img_url.isNullOrEmpty()) {
                                binding.ivProductCoverLabel.visibility = View.VISIBLE
                                binding.ivProductCoverLabel.setImageURI(model.label_img_url)
                            } else {
                                binding.ivProductCoverLabel.visibility = View.INVISIBLE
                            }
                            binding.tvProductName.text = model.sale_name
                            // The literal "议价" is shown as it is, without the currency sign. Any
                            // other value is drawn as a size-12 currency sign followed by the
                            // price at size 18.
                            if (model.show_price == "议价") {
                                binding.tvProductPrice.text = model.show_price
                            } else {
                                binding.tvProductPrice.text =
                                    spannable {
                                        "￥".absoluteSize(12)
                                        model.show_price.absoluteSize(
                                            18
                                        )
                                    }
                            }
                            // The no-free-shipping tag shows only when both is_free_delivery and
                            // free_delivery are 0; if either is non-zero the tag is removed from
                            // layout with GONE.
                            binding.tvNoFreeShipping.visibility =
                                if (model.is_free_delivery == 0 && model.free_delivery == 0) View.VISIBLE else View.GONE
                            // The gift tag shows only for has_gift == 1; any other value hides it.
                            binding.tvGift.visibility =
                                if (model.has_gift == 1) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
        return viewBinding
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutHomeSortProductBinding>,
        position: Int
    ) {
        // Only the first bound holder's RecyclerView is kept.
        if (rvProduct == null) {
            rvProduct = holder.binding.rvProduct
        }
    }
}
