/*
 * Shows a bottom sheet listing an order's gift items, where each row can open the product page,
 * the certificate download page or an after-sales request. onCreate sets up a BRV list over
 * order.giftitem. Its click handlers read the tapped row's OrderItem and route through ARouter,
 * and onBind fills the row and picks which action buttons to show from the order's status. The
 * after-sales button first asks the server whether the item qualifies, and it navigates only when
 * that check comes back ok.
 */
package com.dalrolix.app.ui.order.detail

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.toast.Toaster
import com.itxca.spannablex.utils.dp
import com.lxj.xpopup.core.BottomPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.ItemOrderDetailGiftPopupProductBinding
import com.dalrolix.app.databinding.PopupOrderGiftBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.Order
import com.dalrolix.app.http.res.OrderItem
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class OrderGiftPopup(context: Context, val order: Order) : BottomPopupView(context) {
    /**
     * Lazy, so the binding is made on first use in onCreate, once popupImplView holds the layout
     * named by getImplLayoutId.
     */
    private val binding by lazy { PopupOrderGiftBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int = R.layout.popup_order_gift

    override fun onCreate() {
        // The list is vertical with 10dp gaps and accepts only OrderItem rows. Its data is the
        // order's gift items, assigned at the end of this chain.
        binding.rvProduct.linear().dividerSpace(10.dp).setup {
            addType<OrderItem>(R.layout.item_order_detail_gift_popup_product)

            onClick(R.id.cl_root) {
                val model = getModel<OrderItem>()
                ARouter.getInstance()
                    .build("/product/product_detail")
                    .withString("productId", model.product_id)
                    .withString("saleId", model.sale_id)
                    .navigation(context)
            }
            // Sends type 2 with the item's own order_id, while the after-sales route below takes
            // the popup order's id.
            onClick(R.id.tv_download_register_cert) {
                val model = getModel<OrderItem>()
                ARouter.getInstance()
                    .build("/order/download_product_cert")
                    .withInt("type", 2)
                    .withString("orderId", model.order_id)
                    .withString("productId", model.product_id)
                    .navigation(context)
            }
            // This does not navigate straight away; the server check decides whether the
            // after-sales page opens.
            onClick(R.id.tv_apply_sale_after) {
                val model = getModel<OrderItem>()
                checkOrderItemIsCanApplySaleAfter(model)
            }
            onBind {
                val model = getModel<OrderItem>()
                val viewBinding = getBinding<ItemOrderDetailGiftPopupProductBinding>()
                viewBinding.ivProductCover.setImageURI(model.pic_url)
                viewBinding.tvProductName.text = model.product_name
                viewBinding.tvModel.text = model.model
                viewBinding.tvProductCount.text = "x${model.product_num}"

                // Both branches set each button explicitly because rows are recycled. For example,
                // status 105 shows only the certificate button, status 106 with the flag shows
                // both, and status 101 hides both.
                if (order.order_status > 101) {
                    viewBinding.tvDownloadRegisterCert.visibility = View.VISIBLE
                    if (order.order_status == 106 && order.is_show_after_service_but) {
                        viewBinding.tvApplySaleAfter.visibility = View.VISIBLE
                    } else {
                        viewBinding.tvApplySaleAfter.visibility = View.GONE
                    }
                } else {
                    viewBinding.tvApplySaleAfter.visibility = View.GONE
                    viewBinding.tvDownloadRegisterCert.visibility = View.GONE
                }
            }
        }.models = order.giftitem
    }

    /**
     * Runs in the popup's lifecycleScope, so the request is cancelled if that lifecycle is
     * destroyed before the reply arrives.
     */
    private fun checkOrderItemIsCanApplySaleAfter(orderItem: OrderItem) {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/return/checkItemReturnRepair")
                .addQuery("orderItemId", orderItem.id)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    // Only the result code matters here; the response data is ignored.
                    if (it.isOk()) {
                        ARouter.getInstance()
                            .build("/order/apply_after_sale")
                            .withString("orderId", order.id)
                            .withString("orderItemId", orderItem.id)
                            .navigation(context)
                    } else {
                        // A rejected check shows the server's message and stays on the popup.
                        Toaster.showShort(it.msg)
                    }

                }.onFailure {
                    // Network or parsing failures land here and show the converted error text
                    // instead.
                    Toaster.showShort(it.getErrorMsg())
                }
        }
    }
}
