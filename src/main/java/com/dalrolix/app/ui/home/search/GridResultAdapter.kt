/*
 * Binds search-result products into the grid item layout. The product name is built as a span,
 * with an optional icon and the search term coloured. Cover and label images, stock or delisted
 * text, price, cart icon, spec count, shipping and gift tags, and the store name are then set from
 * the item's fields. The caller sets searchKey, and BaseQuickAdapter calls convert for each row as
 * it binds.
 */
package com.dalrolix.app.ui.home.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.dalrolix.app.R
import com.dalrolix.app.http.res.SearchProduct

class GridResultAdapter : BaseQuickAdapter<SearchProduct, BaseViewHolder>(
    R.layout.item_search_product_grid
) {
    init {
        // Registering these IDs routes taps on the store row and the cart icon to the adapter's
        // child-click listener instead of the item click.
        addChildClickViewIds(R.id.ll_store,R.id.iv_join_shopping_cart)
    }
    /**
     * Term to highlight in names. It is read only inside convert, so a change shows on rows bound
     * after it.
     */
    var searchKey: String? = null
    override fun convert(holder: BaseViewHolder, item: SearchProduct) {
        //商品名称
        if (!item.salesName.isNullOrEmpty()) {

            val spanUtils = SpanUtils()
            // When is_self is 1, an icon and a space are prepended before the name text.
            if(item.is_self==1){
                spanUtils.appendImage(R.drawable.icon_self_sell,SpanUtils.ALIGN_CENTER)
                spanUtils.appendSpace(SpanUtils.ALIGN_CENTER)
            }

            // Only the first occurrence is highlighted: for the name "ab-ab" and key "ab", the
            // parts are "", "ab" and "-ab", so the second "ab" takes c333333. Each
            // setForegroundColor applies to the append just before it.
            if (!searchKey.isNullOrEmpty() && item.salesName!!.contains(searchKey!!)) {
                spanUtils.append(item.salesName!!.substringBefore(searchKey!!)).setForegroundColor(ColorUtils.getColor(R.color.c333333))
                    .append(searchKey!!).setForegroundColor(ColorUtils.getColor(R.color.c00A5E3)).append(item.salesName!!.substringAfter(
                        searchKey!!))
                    .setForegroundColor(ColorUtils.getColor(R.color.c333333))
            } else {
                spanUtils.append(item.salesName!!)
            }
            holder.getView<TextView>(R.id.tv_product_name).text = spanUtils.create()


        }
        //图片
        holder.getView<SimpleDraweeView>(R.id.iv_product_cover).setImageURI(item.listPic)
        //标签
        if (item.labelImgUrl.isNullOrEmpty()) {
            holder.getView<SimpleDraweeView>(R.id.iv_product_cover_label).visibility = View.GONE
        } else {
            holder.getView<SimpleDraweeView>(R.id.iv_product_cover_label).visibility = View.VISIBLE
            holder.getView<SimpleDraweeView>(R.id.iv_product_cover_label)
                .setImageURI(item.labelImgUrl)
        }
        //上下架&&有货无货
        if (item.putaway_status == 75) {//上架
            // Status 75 with stock above 0 hides the label (GONE). With stock at 0 or below it
            // shows 无货, and status 76 shows 已下架.
            if (item.available_stock > 0) {
                holder.setGone(R.id.tv_no_stock, true)
            } else {
                holder.setVisible(R.id.tv_no_stock, true)
                holder.setText(R.id.tv_no_stock, "无货")
            }
        } else if (item.putaway_status == 76) {//下架
            holder.setVisible(R.id.tv_no_stock, true)
            holder.setText(R.id.tv_no_stock, "已下架")
        }
        //商品价格
        if (item.show_price == "议价") {
            holder.getView<TextView>(R.id.tv_product_price).text = item.show_price
        } else {
            // The ￥ sign is 12 sp and the amount is 18 sp. A null show_price leaves only the ￥.
            holder.getView<TextView>(R.id.tv_product_price).text = SpanUtils().append("￥")
                .setFontSize(12, true).append(item.show_price ?: "")
                .setFontSize(18, true).create()

        }

        //购物车
        if (item.putaway_status != null && item.putaway_status!! == 75 && item.available_stock > 0 && item.is_tuan != 1 && item.is_flash != 1 && item.show_price != "议价") {
            // The cart icon shows only for status 75 with stock above 0, is_tuan and is_flash not
            // 1, and a price other than 议价. INVISIBLE keeps its space in the layout.
            holder.getView<ImageView>(R.id.iv_join_shopping_cart).visibility =
                View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.iv_join_shopping_cart).visibility =
                View.INVISIBLE
        }
        //规格个数
        holder.setText(R.id.tv_model_count, "${item.model_num}个规格")
        //包邮标签
        if (item.is_free_delivery == 1) {
            // Either flag equal to 1 shows the free-shipping tag; otherwise it is GONE.
            holder.setVisible(R.id.tv_free_shipping, true)
        } else if (item.free_delivery == 1) {
            holder.setVisible(R.id.tv_free_shipping, true)
        } else {
            holder.setGone(R.id.tv_free_shipping, true)
        }

        //礼品标签
        if (item.has_gift == 1) {
            holder.setVisible(R.id.tv_gift, true)
        } else {
            holder.setGone(R.id.tv_gift, true)
        }
        //店铺信息
        val store = item.seller_abbr
        if (store.isNullOrEmpty()) {
            // setVisible(false) makes the row INVISIBLE, so its space stays reserved rather than
            // collapsing.
            holder.setVisible(R.id.ll_store, false)

        } else {
            holder.setVisible(R.id.ll_store, true)
            holder.setText(R.id.tv_store_name, store)

        }
    }
}
