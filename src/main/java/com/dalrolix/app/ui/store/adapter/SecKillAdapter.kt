/*
 * Shows a second store section the same way: a single row that wraps a vertical nested list of
 * goods images, with a "more" link wired to onClickListener. Each bind builds a fresh nested
 * adapter from the current goodsList, so edits to that list show only after the row is bound
 * again.
 */
package com.dalrolix.app.ui.store.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutStoreSecKillBinding
import com.dalrolix.app.http.res.ShopGoods

class SecKillAdapter: BaseDelegateAdapter<LayoutStoreSecKillBinding>() {
    var onClickListener: View.OnClickListener? = null
    val goodsList = mutableListOf<ShopGoods>()
    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutStoreSecKillBinding {
        val binding = LayoutStoreSecKillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ClickUtils.applySingleDebouncing(binding.tvMore, onClickListener)
        return binding
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutStoreSecKillBinding>, position: Int) {
        holder.binding.rvImages.layoutManager = LinearLayoutManager(holder.itemView.context)
        val adapter = HomeImageAdapter()
        adapter.setOnItemClickListener { _, _, itemPosition ->
            val data = adapter.getItem(itemPosition)
            // getItem reads the tapped goods from the nested adapter's data, and both ids are
            // passed as string extras to the detail route.
            ARouter.getInstance().build("/product/product_detail").withString("saleId", data.saleId).withString("productId", data.productId).navigation()
        }
        holder.binding.rvImages.adapter = adapter
        adapter.setList(goodsList)
    }

    override fun getItemCount(): Int {
        // When the list goes from empty to non-empty, the count changes from 0 to 1, so the outer
        // adapter must be notified for the row to appear.
        return if (goodsList.isNotEmpty()) 1 else 0
    }

}
