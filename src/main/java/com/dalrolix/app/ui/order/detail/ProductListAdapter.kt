/*
 * Shows an order's product block as one delegate-list item: a header with counts, a nested
 * non-scrolling product list and an optional horizontal gift strip. `initViewBinding` attaches
 * click handlers and sets up both nested RecyclerViews once for each inflated binding.
 * `onBindViewHolder` then only pushes `order.orderitem` and `order.giftitem` into those lists and
 * fills the header. The product row bind code reads the adapter's `order` field each time a row
 * binds, so the labels and buttons follow whichever order is currently set. Taps on export, gift
 * and after-sale go to the callback properties, while product and certificate taps navigate
 * through ARouter paths.
 */
package com.dalrolix.app.ui.order.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.ItemOrderDetailGiftBinding
import com.dalrolix.app.databinding.LayoutOrderDetailProductBinding
import com.dalrolix.app.databinding.LayoutOrderDetailProductListBinding
import com.dalrolix.app.http.res.Order
import com.dalrolix.app.http.res.OrderItem

class ProductListAdapter : BaseDelegateAdapter<LayoutOrderDetailProductListBinding>() {
    /**
     * The item count depends on `order.orderitem` being non-empty, not just on `order` being
     * non-null.
     */
    var order: Order? = null
    /**
     * The click handlers read these properties with `?.invoke()` at tap time, so they can be
     * assigned after inflation. Any that is still null makes its tap do nothing.
     */
    var onClickExportCallback: (() -> Unit)? = null
    var onClickGiftCallback: (() -> Unit)? = null
    var onApplySaleAfterClickListener: ((item: OrderItem) -> Unit)? = null

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutOrderDetailProductListBinding {
        // The whole `apply` block runs once per inflated binding, not on every bind. Rebinding a
        // recycled holder therefore does not add listeners or rebuild the nested adapters.
        return LayoutOrderDetailProductListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            // `applySingleDebouncing` ignores repeat taps within a short window, so a quick double
            // tap invokes the callback once.
            ClickUtils.applySingleDebouncing(tvExportList) {
                onClickExportCallback?.invoke()
            }
            ClickUtils.applySingleDebouncing(clGift) {
                onClickGiftCallback?.invoke()
            }

            // With its own scrolling disabled, the product list lays out all its rows and the
            // outer list does the scrolling. A thin divider drawable separates the rows.
            rvProduct.linear(scrollEnabled = false).divider(R.drawable.shape_divider_h1_eeeeee).setup {
                addType<OrderItem>(R.layout.layout_order_detail_product)
                // `getModel` returns the `OrderItem` of the tapped row. Its `product_id` and
                // `sale_id` go to the product detail route.
                R.id.cl_product_info.onClick {
                    val model = getModel<OrderItem>()
                    ARouter.getInstance().build("/product/product_detail")
                        .withString("productId", model.product_id)
                        .withString("saleId", model.sale_id)
                        .navigation(context)
                }
                R.id.tv_apply_sale_after.onClick {
                    val model = getModel<OrderItem>()
                    onApplySaleAfterClickListener?.invoke(model)
                }
                R.id.tv_download_register_cert.onClick {
                    val model = getModel<OrderItem>()
                    // The type is always 2. The order id comes from the tapped item's own
                    // `order_id`, not from the adapter's `order`.
                    ARouter.getInstance().build("/order/download_product_cert")
                        .withInt("type", 2)
                        .withString("orderId", model.order_id)
                        .withString("productId", model.product_id)
                        .navigation(context)
                }
                onBind {
                    val model = getModel<OrderItem>()
                    getBinding<LayoutOrderDetailProductBinding>().apply {
                        ivProductCover.setImageURI(model.pic_url)
                        tvProductName.text = model.product_name
                        tvModel.text = model.model
                        tvProductCount.text = "x${model.product_num}"
                        // The row shows "实付" only when the current order's `pay_status` is 1, and
                        // "应付" otherwise, including when `order` is null. It shows `average_price`
                        // as the price and the struck-through `sale_price` beside it.
                        tvProductPrice.text = (if (order?.pay_status == 1) "实付" else "应付") + "￥${model.average_price}"
                        tvProductOriginalPrice.text = this@onBind.spannable { "￥${model.sale_price}".strikethrough() }

                        // The certificate download row shows only when `order_status` is above
                        // 101. For example, 102 shows it and 101 hides it.
                        if (order?.order_status!! > 101) {
                            clDownloadRegisterCert.visibility = View.VISIBLE
                        } else
                            clDownloadRegisterCert.visibility = View.GONE

                        // The after-sale button needs `order_status` exactly 106 and the flag
                        // being true. When hidden, `INVISIBLE` keeps its space, so the row layout
                        // does not shift between items.
                        if (order?.order_status!! == 106 && order?.is_show_after_service_but == true) {
                            tvApplySaleAfter.visibility = View.VISIBLE
                        } else
                            tvApplySaleAfter.visibility = View.INVISIBLE

                        // A `free_delivery` of 0 shows the postage note. Any other value hides it
                        // while keeping its space.
                        if (model.free_delivery == 0) {
                            tvNotIncludePostage.visibility = View.VISIBLE
                        } else {
                            tvNotIncludePostage.visibility = View.INVISIBLE
                        }
                    }
                }
            }

            // The gift strip is horizontal with 8dp gaps and binds only each gift's cover image.
            rvGift.linear(RecyclerView.HORIZONTAL).dividerSpace(8.dp).setup {
                addType<OrderItem>(R.layout.item_order_detail_gift)
                onBind {
                    val model = getModel<OrderItem>()
                    getBinding<ItemOrderDetailGiftBinding>().apply {
                        ivProductCover.setImageURI(model.pic_url)
                    }
                }
            }
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutOrderDetailProductListBinding>,
        position: Int
    ) {
        // The header takes the kinds count and the total pieces count. For example, 3 kinds and 10
        // pieces give "(共计3种，10件商品)".
        order?.let { order ->
            holder.binding.tvDesc.text =
                "(共计${order.item_sort_num}种，${order.item_total_num}件商品)"
            // The export link appears only when `outRecordNum` is positive. `INVISIBLE` keeps its
            // space in the header.
            if (order.outRecordNum > 0)
                holder.binding.tvExportList.visibility = View.VISIBLE
            else
                holder.binding.tvExportList.visibility = View.INVISIBLE
            // `setModels` replaces the nested list's data, so every bind shows the current order's
            // items.
            holder.binding.rvProduct.setModels(order.orderitem)

            // A null or empty `giftitem` hides the whole gift section. Otherwise the gift models
            // and the gift count text are set.
            if (order.giftitem.isNullOrEmpty()) {
                holder.binding.clGift.visibility = View.GONE
            } else {
                holder.binding.clGift.visibility = View.VISIBLE
                holder.binding.rvGift.setModels(order.giftitem)
                holder.binding.tvGiftCount.text =
                    "共计${order.gift_sort_num}种，${order.gift_total_num}件商品"
            }
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 when `order` is null or `orderitem` is null or empty. In that case the gift
        // section is not shown either, even if the order has gifts.
        return if (order?.orderitem.isNullOrEmpty()) 0 else 1
    }
}
