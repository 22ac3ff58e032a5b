/*
 * Binds each goods item to one image cell by loading its banner image. The section adapters create
 * one per bind and handle its clicks.
 */
package com.dalrolix.app.ui.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.dalrolix.app.R
import com.dalrolix.app.http.res.ShopGoods

class HomeImageAdapter: BaseQuickAdapter<ShopGoods, BaseViewHolder>(R.layout.layout_store_home_image) {
    override fun convert(holder: BaseViewHolder, goods: ShopGoods) {
        // The banner URL is handed to the drawee view as its image URI.
        holder.getView<SimpleDraweeView>(R.id.iv_image).setImageURI(goods.bannerImgUrl)
    }


}
