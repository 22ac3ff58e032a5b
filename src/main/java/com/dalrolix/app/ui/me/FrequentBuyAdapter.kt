/*
 * Shows frequently bought products as one vlayout block that holds a horizontal nested BRV list.
 * productList controls whether the block exists and, on each bind, becomes the nested list's
 * models. Tapping a product opens its detail route with sale_id, and "view more" opens the
 * frequent-buy list route.
 */
package com.dalrolix.app.ui.me

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.ItemMeFrequentBuyProductBinding
import com.dalrolix.app.databinding.LayoutMeFrequentBuyBinding
import com.dalrolix.app.http.res.FrequentBuyGoods

class FrequentBuyAdapter : BaseDelegateAdapter<LayoutMeFrequentBuyBinding>() {
    /**
     * Both getItemCount and onBindViewHolder read this field, so a new value only shows up after
     * the adapter is notified.
     */
    var productList: MutableList<FrequentBuyGoods>? = null

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutMeFrequentBuyBinding>,
        position: Int
    ) {
        // Every bind replaces the nested list's models with the current productList.
        holder.binding.rvProduct.setModels(productList)
    }

    override fun onCreateLayoutHelper(): LayoutHelper = DefaultLayoutHelper()

    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutMeFrequentBuyBinding {
        val layoutMeFrequentBuyBinding =
            LayoutMeFrequentBuyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Runs once per inflated block rather than per bind, so the item type and handlers are
        // registered once while the data changes in onBindViewHolder; items are spaced 10dp apart.
        layoutMeFrequentBuyBinding.rvProduct.linear(RecyclerView.HORIZONTAL).dividerSpace(SizeUtils.dp2px(10f))
            .setup {
                addType<FrequentBuyGoods>(R.layout.item_me_frequent_buy_product)
                // The handler reads the model at the tapped position and navigates using the item
                // root's context.
                onClick(R.id.cl_root) {
                    val itemMeFrequentBuyProductBinding =
                        getBinding<ItemMeFrequentBuyProductBinding>()
                    val frequentBuyGoods = getModel<FrequentBuyGoods>()
                    ARouter.getInstance().build("/product/product_detail")
                        .withString("saleId", frequentBuyGoods.sale_id)
                        .navigation(itemMeFrequentBuyProductBinding.clRoot.context)
                }
                onBind {
                    val itemMeFrequentBuyProductBinding =
                        getBinding<ItemMeFrequentBuyProductBinding>()
                    val frequentBuyGoods = getModel<FrequentBuyGoods>()
                    itemMeFrequentBuyProductBinding.ivProductCover.setImageURI(frequentBuyGoods.list_pic_url)
                    // For example, a buy_times of 3 renders as "买过3次" ("bought 3 times").
                    itemMeFrequentBuyProductBinding.tvBuyCount.text =
                        "买过" + frequentBuyGoods.buy_times + "次"
                    itemMeFrequentBuyProductBinding.tvProductPrice.text = frequentBuyGoods.show_price
                }
            }
        ClickUtils.applySingleDebouncing(layoutMeFrequentBuyBinding.tvViewMore) {
            ARouter.getInstance().build("/product/frequent_buy_list").navigation(parent.context)
        }
        return layoutMeFrequentBuyBinding
    }

    override fun getItemCount(): Int {
        // A null or empty list gives 0, which hides the block. Any other list gives exactly 1
        // block holding every product, so 5 products still count as 1.
        return if (productList.isNullOrEmpty()) 0 else 1
    }
}
