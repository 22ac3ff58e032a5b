/*
 * Binds search-result products into the linear item layout, with the same field-to-view rules as
 * the grid adapter. The name span carries an optional icon and a coloured search term. Images,
 * stock text, price, cart icon, spec count, tags and store name come from the item's fields. The
 * empty-label and 议价 checks go through StringUtils, whose isEmpty and equals treat null as empty
 * or unequal, so the outcome matches the Kotlin checks.
 */
package com.dalrolix.app.ui.home.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.dalrolix.app.R
import com.dalrolix.app.http.res.SearchProduct

class LinearResultAdapter : BaseQuickAdapter<SearchProduct, BaseViewHolder>(
    R.layout.item_search_product_linear
) {
    init {
        // Registering these IDs makes taps on the store row and the cart icon reach the
        // child-click listener instead of the item click.
        addChildClickViewIds(R.id.ll_store,R.id.iv_join_shopping_cart)
    }
    /**
     * Highlight term set by the caller and read during each convert. Rows already bound keep their
     * old highlight until they are rebound.
     */
    var searchKey: String? = null
    override fun convert(holder: BaseViewHolder, item: SearchProduct) {
        //商品名称
        if (!item.salesName.isNullOrEmpty()) {

            val spanUtils = SpanUtils()
            // An is_self value of 1 puts an icon and a space ahead of the name.
            if(item.is_self==1){
                spanUtils.appendImage(R.drawable.icon_self_sell,SpanUtils.ALIGN_CENTER)
                spanUtils.appendSpace(SpanUtils.ALIGN_CENTER)
            }

            // Only the first match is coloured: the name "ab-ab" with key "ab" splits into "",
            // "ab" and "-ab", and the later "ab" stays c333333. Each colour call styles the text
            // appended just before it.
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
        if (StringUtils.isEmpty(item.labelImgUrl)) {
            holder.getView<SimpleDraweeView>(R.id.iv_product_cover_label).visibility = View.GONE
        } else {
            holder.getView<SimpleDraweeView>(R.id.iv_product_cover_label).visibility = View.VISIBLE
            holder.getView<SimpleDraweeView>(R.id.iv_product_cover_label)
                .setImageURI(item.labelImgUrl)
        }
        //上下架&&有货无货
        if (item.putaway_status == 75) {//上架
            // Status 75 hides the label when stock is above 0 and shows 无货 at 0 or below. Status
            // 76 shows 已下架.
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
        if (StringUtils.equals("议价", item.show_price)) {
            holder.getView<TextView>(R.id.tv_product_price).text = item.show_price
        } else {
            // The ￥ sign is 12 sp and the amount is 18 sp, both with isSp set to true.
            holder.getView<TextView>(R.id.tv_product_price).text = SpanUtils().append("￥")
                .setFontSize(12, true).append(item.show_price ?: "")
                .setFontSize(18, true).create()

        }

        //购物车
        if (item.putaway_status != null && item.putaway_status!! == 75 && item.available_stock > 0 && item.is_tuan != 1 && item.is_flash != 1 && item.show_price != "议价") {
            // The icon shows only for status 75, stock above 0, is_tuan and is_flash not 1, and a
            // price other than 议价. INVISIBLE keeps its layout space.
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
            // A 1 in either is_free_delivery or free_delivery shows the tag; otherwise it is GONE.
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
            // setVisible(false) leaves the row INVISIBLE, keeping its space, whereas setGone would
            // collapse it.
            holder.setVisible(R.id.ll_store, false)

        } else {
            holder.setVisible(R.id.ll_store, true)
            holder.setText(R.id.tv_store_name, store)

        }
    }
}
