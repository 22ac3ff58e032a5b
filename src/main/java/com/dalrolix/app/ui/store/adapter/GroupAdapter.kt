/*
 * Presents a store section as at most one row that holds a vertical nested list of goods images
 * built from goodsList. The row exists only while goodsList has entries. Tapping an image opens
 * the product detail route with that item's saleId and productId.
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
import com.dalrolix.app.databinding.LayoutStoreGroupBinding
import com.dalrolix.app.http.res.ShopGoods

class GroupAdapter: BaseDelegateAdapter<LayoutStoreGroupBinding>() {
    var onClickListener: View.OnClickListener? = null
    val goodsList = mutableListOf<ShopGoods>()
    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutStoreGroupBinding {
        val binding = LayoutStoreGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is read when the binding is inflated, so it must be assigned before the row
        // is created. A later assignment does not reach a row that already exists.
        ClickUtils.applySingleDebouncing(binding.tvMore, onClickListener)
        return binding
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutStoreGroupBinding>, position: Int) {
        holder.binding.rvImages.layoutManager = LinearLayoutManager(holder.itemView.context)
        val adapter = HomeImageAdapter()
        holder.binding.rvImages.adapter = adapter
        adapter.setOnItemClickListener { _, _, itemPosition ->
            val data = adapter.getItem(itemPosition)
            ARouter.getInstance().build("/product/product_detail").withString("saleId", data.saleId).withString("productId", data.productId).navigation()
        }
        adapter.setList(goodsList)
    }

    override fun getItemCount(): Int {
        // One row holds every goods item, so three goods still give a count of 1, and an empty
        // list gives 0.
        return if (goodsList.isNotEmpty()) 1 else 0
    }

}
