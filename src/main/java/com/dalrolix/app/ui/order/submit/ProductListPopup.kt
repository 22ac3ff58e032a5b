/*
 * Shows a bottom sheet listing one seller's selected cart products under the seller's short name
 * and logo. The list has a single row layout bound to CartItem. Each row shows the cover, name,
 * model, price, an optional gift line and a postage notice. Tapping a row opens the product detail
 * page for that product and sale.
 */
package com.dalrolix.app.ui.order.submit

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.itxca.spannablex.spannable
import com.lxj.xpopup.core.BottomPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.ItemPopupSubmitOrderProductListItemBinding
import com.dalrolix.app.databinding.PopupSubmitOrderProductListBinding
import com.dalrolix.app.http.res.CartItem
import com.dalrolix.app.http.res.PreviewOrderSeller

class ProductListPopup(context: Context, private val seller: PreviewOrderSeller) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_submit_order_product_list
    }

    override fun onCreate() {
        val binding = PopupSubmitOrderProductListBinding.bind(popupImplView)
        binding.tvSellerName.text = seller.seller_abbr
        binding.ivSellerIcon.setImageURI(seller.seller_logo_url)
        // models is assigned after setup returns, so the rows come from the seller's selected
        // product list; a null cartInfo passes null.
        binding.rvProduct.linear().setup {
            addType<CartItem>(R.layout.item_popup_submit_order_product_list_item)
            // The click is tied to the row's root view, and getModel gives the CartItem of the
            // tapped row.
            onClick(R.id.cl_root) {
                val item = getModel<CartItem>()
                ARouter
                    .getInstance()
                    .build("/product/product_detail")
                    .withString("productId", item.productId)
                    .withString("saleId", item.saleId)
                    .navigation(context)
            }
            onBind {
                val binding = getBinding<ItemPopupSubmitOrderProductListItemBinding>()
                val item = getModel<CartItem>()
                val productCoverUrl = item.pic
                binding.ivProductCover.setImageURI(productCoverUrl)
                binding.tvProductName.text = item.saleName
                binding.tvModel.text = item.model
                // The price is one spannable with the currency sign at size 12 and the number at
                // 18, so the figure stands out.
                binding.tvProductPrice.text = spannable {
                    "￥".absoluteSize(12)
                    item.price.toString().absoluteSize(18)
                }
                // Only has_gift equal to 1 shows the gift row; any other value hides it.
                if (item.has_gift == 1) {
                    binding.llGift.visibility = View.VISIBLE
                    binding.tvGiftInfo.content = item.gift_desc
                } else {
                    binding.llGift.visibility = View.GONE
                }
                // The postage notice shows only when free_delivery is 0; a value of 1, or any
                // other, hides it.
                if (item.free_delivery == 0) {
                    binding.tvNotIncludePostage.visibility = View.VISIBLE
                } else {
                    binding.tvNotIncludePostage.visibility = View.GONE
                }
            }
        }.models = seller.cartInfo?.selectedProductInfos
    }
}
