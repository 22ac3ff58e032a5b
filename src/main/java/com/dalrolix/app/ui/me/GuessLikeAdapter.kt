/*
 * Supplies one vlayout row that holds a two-column grid of liked products, or no row when likeList
 * is null or empty. The grid and its inner ProductAdapter are set up when the row's binding is
 * created. Binding the row hands likeList to that inner adapter. Tapping a product opens its
 * detail page and reports a click event.
 */
package com.dalrolix.app.ui.me

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutGuessYouLikeBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.CommonGoods
import com.dalrolix.app.ui.home.adapter.ProductAdapter

/**
 * 猜你喜欢adapter
 */
class GuessLikeAdapter : BaseDelegateAdapter<LayoutGuessYouLikeBinding>() {

    /**
     * Set from outside this adapter. getItemCount and onBindViewHolder check it, and the click
     * handler indexes it by grid position.
     */
    var likeList: List<CommonGoods>? = null

    /**
     * One instance is shared by every binding this adapter creates, so its click listener is set
     * again each time.
     */
    private val productAdapter = ProductAdapter()

    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutGuessYouLikeBinding {
        val binding = LayoutGuessYouLikeBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        binding.rvLike.layoutManager = GridLayoutManager(parent.context, 2)
        // 15dp spacing across 2 columns, with edge spacing on, matching the 2-span grid above.
        binding.rvLike.addItemDecoration(
            GridSpacingItemDecoration(2, SizeUtils.dp2px(15f), true)
        )
        productAdapter.setOnItemClickListener { adapter, view, position ->
            val saleId = likeList!![position].sale_id
            ARouter.getInstance().build("/product/product_detail")
                .withString("saleId", saleId)
                .withString("productId", likeList!![position].product_id)
                .navigation()
            // The report carries the tapped product's sale id, its sale name and its position in
            // the grid.
            val reqEvent = ReqEvent.createClickEvent(
                "PERSONAL",
                "UC_GUESS"
            )
            reqEvent.click_target_id = likeList!![position].sale_id
            reqEvent.click_target_name = likeList!![position].sale_name
            reqEvent.click_target_pos = position
            EventReportUtils.reportEvent(reqEvent)
        }
        binding.rvLike.adapter = productAdapter
        return binding
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutGuessYouLikeBinding>,
        position: Int
    ) {
        // An empty list is not pushed to the inner adapter, and getItemCount returns 0 in that
        // case, so the row is not bound anyway.
        if (!likeList.isNullOrEmpty()) {
            productAdapter.setList(likeList)
        }
    }

    override fun getItemCount(): Int {
        // At most one row, because the whole list lives inside the nested grid.
        return if (!likeList.isNullOrEmpty()) 1 else 0
    }
}
