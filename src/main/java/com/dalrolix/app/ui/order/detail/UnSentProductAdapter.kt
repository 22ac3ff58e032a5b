/*
 * Shows an order's not-yet-shipped items as a single block inside a virtual-layout list. The
 * adapter reports one item when the order has any such items, and that item hosts a nested,
 * non-scrolling list bound to order.notSendOrderItems. The nested list's click and bind callbacks
 * read the order field when they run, so its status flags drive what each row shows. Taps on a row
 * open product detail or certificate download through routes, and the after-sale button is passed
 * to onApplySaleAfterClickListener.
 */
package com.dalrolix.app.ui.order.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.itxca.spannablex.spannable
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutOrderDetailProductBinding
import com.dalrolix.app.databinding.LayoutOrderDetailUnsentListBinding
import com.dalrolix.app.http.res.Order
import com.dalrolix.app.http.res.OrderItem

class UnSentProductAdapter : BaseDelegateAdapter<LayoutOrderDetailUnsentListBinding>() {
    /**
     * Set by the host. It is invoked with the tapped row's item when the after-sale button is
     * clicked, and the click is ignored while it is null.
     */
    var onApplySaleAfterClickListener: ((orderItem: OrderItem) -> Unit)? = null
    /**
     * Must be assigned before the adapter is bound. The item count only becomes 1 once the order
     * holds a non-empty notSendOrderItems.
     */
    var order: Order? = null

    override fun onCreateLayoutHelper(): LayoutHelper? {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutOrderDetailUnsentListBinding>, position: Int) {
        // Hands the whole list to the inner RecyclerView at once. The outer position is ignored
        // because there is never more than one outer item.
        holder.binding.rvProduct.models = order?.notSendOrderItems
    }

    override fun getItemCount(): Int {
        // Collapses the block to zero items when the order or its list is null or empty, so the
        // section takes no space. Three unsent items, for example, still give 1.
        return if (order == null || order?.notSendOrderItems == null || order?.notSendOrderItems.isNullOrEmpty()) 0 else 1
    }

    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutOrderDetailUnsentListBinding {
        val binding = LayoutOrderDetailUnsentListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.rvProduct.linear(scrollEnabled = false)
            .divider(R.drawable.shape_divider_h1_eeeeee)
            .setup {
                addType<OrderItem>(R.layout.layout_order_detail_product)
                onClick(R.id.cl_product_info) {
                    val data = getModel<OrderItem>()
                    ARouter.getInstance().build("/product/product_detail")
                        .withString("productId", data.product_id)
                        .withString("saleId", data.sale_id)
                        .navigation(context)
                }
                onClick(R.id.tv_apply_sale_after) {
                    val data = getModel<OrderItem>()
                    onApplySaleAfterClickListener?.invoke(data)
                }
                onClick(R.id.tv_download_register_cert) {
                    val data = getModel<OrderItem>()
                    ARouter.getInstance().build("/order/download_product_cert")
                        .withInt("type", 2)
                        .withString("orderId", data.order_id)
                        .withString("productId", data.product_id)
                        .navigation()
                }
                onBind {
                    val data = getModel<OrderItem>()
                    val binding = getBinding<LayoutOrderDetailProductBinding>()
                    binding.ivProductCover.setImageURI(data.pic_url)
                    binding.tvProductName.text = data.product_name
                    binding.tvModel.text = data.model
                    binding.tvProductCount.text = "x${data.product_num}"
                    // The prefix depends only on order.pay_status: 1 selects the first label and
                    // any other value selects the second. The amount is always the item's
                    // average_price.
                    binding.tvProductPrice.text = "${if (order?.pay_status == 1) "实付" else "应付"}￥${data.average_price}"
                    binding.tvProductOriginalPrice.text = spannable {
                        strikethrough("￥${data.sale_price}")
                    }
                    // Statuses above 101 show the certificate download area. At 101 and below it
                    // is hidden with GONE, so it takes no space.
                    if (order?.order_status!! > 101) {
                        binding.clDownloadRegisterCert.visibility = View.VISIBLE
                    } else {
                        binding.clDownloadRegisterCert.visibility = View.GONE
                    }
                    // Needs both status 106 and the order's is_show_after_service_but flag.
                    // Otherwise INVISIBLE hides the button but keeps its layout space.
                    if (order?.order_status!! == 106 && order != null && order!!.is_show_after_service_but) {
                        binding.tvApplySaleAfter.visibility = View.VISIBLE
                    } else {
                        binding.tvApplySaleAfter.visibility = View.INVISIBLE
                    }
                    binding.tvNotIncludePostage.visibility = View.INVISIBLE
                }
            }
        return binding
    }
}
