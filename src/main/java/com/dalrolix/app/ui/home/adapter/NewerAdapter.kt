/*
 * Shows a horizontal strip of new-customer goods, with a view-all link, as one row in a vlayout
 * list. The horizontal list is set up once per inflated view with its item type, click route and
 * price binding, and each bind then only hands it the current newerGoodsList. Both the view-all
 * link and item taps open the /common/web route with a url built from the goods' activity_area_id.
 */
package com.dalrolix.app.ui.home.adapter

import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.ItemHomeNewerProductBinding
import com.dalrolix.app.databinding.LayoutHomeNewerBinding
import com.dalrolix.app.http.res.NewerGoods

class NewerAdapter : BaseDelegateAdapter<LayoutHomeNewerBinding>() {

    var newerGoodsList: List<NewerGoods>? = null

    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutHomeNewerBinding {
        val viewBinding = LayoutHomeNewerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ClickUtils.applySingleDebouncing(viewBinding.llViewAll) {
            // View-all uses the zone of the first item only; with a null or empty list the tap
            // does nothing.
            newerGoodsList?.firstOrNull()?.let {
                val url = "https://m.shop.example/act/zone_${it.activity_area_id}.html"
                ARouter.getInstance().build("/common/web")
                    .withString("url", url)
                    .navigation(parent.context)
            }
        }
        viewBinding.rvProduct.linear(RecyclerView.HORIZONTAL).dividerSpace(10.dp).setup {
            addType<NewerGoods>(R.layout.item_home_newer_product)
            // An item tap builds the same zone url plus that item's sale_id as a query parameter.
            onClick(R.id.cl_root) {
                val newerGoods = getModel<NewerGoods>()
                val url =
                    "https://m.shop.example/act/zone_${newerGoods.activity_area_id}.html?saleId=${newerGoods.sale_id}"
                ARouter.getInstance().build("/common/web")
                    .withString("url", url)
                    .navigation(parent.context)
            }
            onBind {
                getBinding<ItemHomeNewerProductBinding>().apply {
                    val newerGoods = getModel<NewerGoods>()
                    // The price string is split at the first dot so the whole part can be drawn
                    // larger. For example, 12.5 becomes ￥ at 8dp, 12 at 12dp and .5 at 8dp.
                    val price = newerGoods.new_customer_price.toString()
                    val price1 = price.substringBefore(".")
                    val price2 = price.substringAfter(".")
                    ivProductCover.setImageURI(newerGoods.list_pic_url)
                    tvProductPrice.setText(
                        "￥".setSpan(AbsoluteSizeSpan(8, true))
                            .addSpan(price1, AbsoluteSizeSpan(12, true))
                            .addSpan(".$price2", AbsoluteSizeSpan(8, true))
                    )
                }
            }
        }
        return viewBinding
    }

    /**
     * Only the models are set here; the strip's layout, dividers and handlers were attached once
     * in initViewBinding, so a rebind does not stack listeners.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutHomeNewerBinding>,
        position: Int
    ) {
        holder.binding.apply {
            rvProduct.setModels(newerGoodsList)
        }
    }

    /**
     * The strip is one row when the list has items and none when it is null or empty.
     */
    override fun getItemCount(): Int {
        return if (newerGoodsList?.isNotEmpty() == true) 1 else 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }
}
