/*
 * Shows a guess-you-like section as a single item that hosts a nested two-column product grid.
 * Inflation sets up the grid, its spacing and a click handler once, around one shared
 * ProductAdapter, and binding pushes likeList into that adapter. A tap opens the product-detail
 * route with the item's sale and product ids, then reports a click event carrying the item's id,
 * name and grid position.
 */
package com.dalrolix.app.ui.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutGuessYouLikeBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.CommonGoods
import com.dalrolix.app.ui.home.adapter.ProductAdapter

class GuessLikeAdapter : BaseDelegateAdapter<LayoutGuessYouLikeBinding>() {

    /**
     * One inner adapter for the adapter's whole life; the grid created in initViewBinding displays
     * it, and onBindViewHolder refills it.
     */
    private val productAdapter = ProductAdapter()

    /**
     * A null or empty list hides the section through getItemCount. The click handler indexes into
     * this list, so it must match what productAdapter shows.
     */
    var likeList: List<CommonGoods>? = null

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutGuessYouLikeBinding {
        val bindingView = LayoutGuessYouLikeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        bindingView.rvLike.layoutManager = GridLayoutManager(parent.context, 2)
        bindingView.rvLike.addItemDecoration(
            GridSpacingItemDecoration(
                2, SizeUtils.dp2px(15f), true
            )
        )
        // position is the inner grid position. It indexes likeList because productAdapter was
        // given that same list.
        productAdapter.setOnItemClickListener { _, _, position ->
            likeList!![position].let {
                // 跳转到商品详情
                ARouter.getInstance().build(
                    "/product/product_detail"
                ).withString("saleId", it.sale_id)
                    .withString("productId", it.product_id)
                    .navigation()

                // The click report is tagged with the page and the guess-you-like slot, plus the
                // tapped item's sale id, name and position.
                val clickEvent = ReqEvent.createClickEvent("PRODUCT_DETAIL", "PD_GUESS")
                clickEvent.click_target_id = it.sale_id
                clickEvent.click_target_name = it.sale_name
                clickEvent.click_target_pos = position
                EventReportUtils.reportEvent(clickEvent)
            }
        }
        bindingView.rvLike.adapter = productAdapter
        return bindingView
    }

    override fun onCreateLayoutHelper(): LayoutHelper = DefaultLayoutHelper()

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutGuessYouLikeBinding>,
        position: Int
    ) {
        // Only non-empty lists are pushed. With an empty list the item is never bound, because
        // getItemCount returns 0.
        if (CollectionUtils.isNotEmpty(likeList)) {
            productAdapter.setList(likeList)
        }
    }

    override fun getItemCount() = if (likeList.isNullOrEmpty()) 0 else 1
}
