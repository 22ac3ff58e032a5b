/*
 * Shows a store's products as one block holding a two-column grid list built with BRV.
 * initViewBinding sets up the inner RecyclerView once with a grid divider, a single ShopGoods item
 * type, a click that opens the product detail route and an onBind that fills each card.
 * onBindViewHolder then hands productList to that inner list, and getItemCount hides the block
 * while the list is empty.
 */
package com.dalrolix.app.ui.store.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutCommonProductItemBinding
import com.dalrolix.app.databinding.LayoutStoreCategoryProductBinding
import com.dalrolix.app.http.res.ShopGoods

class CategoryProductAdapter :
    BaseDelegateAdapter<LayoutStoreCategoryProductBinding>() {
    /**
     * Filled by the caller; the inner grid receives it only when this block is bound.
     */
    val productList: MutableList<ShopGoods> = ArrayList()
    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutStoreCategoryProductBinding>,
        position: Int
    ) {
        // setModels gives the inner list the current products on every bind of the block.
        holder.binding.rvProduct.setModels(productList)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutStoreCategoryProductBinding {
        val binding = LayoutStoreCategoryProductBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        binding.rvProduct.grid(2).divider {
            setDrawable(R.drawable.shape_divider_15)
            // GRID orientation draws the divider between both rows and columns of the two-column
            // grid.
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<ShopGoods>(R.layout.layout_common_product_item)
            // Only taps on ll_root navigate, and both saleId and productId come from the tapped
            // model.
            onClick(R.id.ll_root) {
                val productInfo = getModel<ShopGoods>()
                ARouter.getInstance().build("/product/product_detail")
                    .withString("saleId", productInfo.saleId)
                    .withString("productId", productInfo.productId)
                    .navigation()
            }
            onBind {
                val productInfo = getModel<ShopGoods>()
                val bind = getBinding<LayoutCommonProductItemBinding>()
                bind.ivProductCover.setImageURI(productInfo.listPic)
                // The label is set to GONE when empty because a recycled card may still show the
                // previous product's label.
                if (productInfo.labelImgUrl.isNullOrEmpty()) {
                    bind.ivProductCoverLabel.visibility = View.GONE
                } else {
                    bind.ivProductCoverLabel.visibility = View.VISIBLE
                    bind.ivProductCoverLabel.setImageURI(productInfo.labelImgUrl)
                }
                bind.tvProductName.text = productInfo.saleName
                // The fixed 议价 value is shown as plain text, with no currency sign or sizing.
                if (productInfo.show_price == "议价"){
                    bind.tvProductPrice.text = "议价"
                }else if (productInfo.show_price!=null){
                    // The price may already carry the currency sign; strip it before styling
                    val str = productInfo.show_price.orEmpty()
                    // The model is changed in place, so a later bind of the same item already
                    // lacks the sign; for example "￥12.5" becomes "12.5" and is drawn as a 12dp
                    // sign followed by 18dp digits.
                    if (str.contains("￥")){
                        productInfo.show_price = str.replace("￥","")
                    }
                    SpanUtils.with(bind.tvProductPrice)
                        .append("￥")
                        .setFontSize(12, true)
                        .append(productInfo.show_price)
                        .setFontSize(18, true)
                        .create()
                } else {
                    // Cleared rather than left alone so a recycled card does not keep another
                    // product's price.
                    bind.tvProductPrice.text = ""
                }
                // The no-free-shipping tag shows only when both is_free_delivery and
                // free_delivery are 0.
                bind.tvNoFreeShipping.visibility =
                    if (productInfo.is_free_delivery == 0 && productInfo.free_delivery == 0) View.VISIBLE else View.GONE
                // The gift tag appears only when has_gift is exactly 1; any other value hides it.
                if (productInfo.has_gift == 1) {
                    bind.tvGift.visibility = View.VISIBLE
                } else {
                    bind.tvGift.visibility = View.GONE
                }
            }
        }

        return binding
    }

    /**
     * The grid is one item, shown only while productList has entries.
     */
    override fun getItemCount(): Int {
        return if (productList.isNotEmpty()){
            1
        }else{
            0
        }
    }
}
