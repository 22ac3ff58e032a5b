/*
 * Shows home-page group-buy products as a single vlayout section: a header row with a "view all"
 * link above a nested, non-scrolling list of GroupGoods. initViewBinding wires the click handlers
 * and row binding once for each inflated view. onBindViewHolder then hands the current groupGoods
 * to that nested list. getItemCount hides the whole section while the list is null or empty.
 */
package com.dalrolix.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.itxca.spannablex.spannable
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutGroupProductItemBinding
import com.dalrolix.app.databinding.LayoutHomeGroupBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.GroupGoods

class GroupAdapter : BaseDelegateAdapter<LayoutHomeGroupBinding>() {
    /**
     * Null or empty gives an item count of 0; any other list gives 1, however many goods it holds.
     */
    var groupGoods: List<GroupGoods>? = null

    override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutHomeGroupBinding {
        val binding = LayoutHomeGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.apply {
            // Debounced, so a quick double tap navigates and reports only once.
            ClickUtils.applySingleDebouncing(llViewAll) {
                ARouter.getInstance().build("/product/group_product_list").navigation(parent.context)

                EventReportUtils.reportEvent(ReqEvent.createClickEvent("HOME", "GROUP_MORE").apply {
                    click_target_name = "查看更多"
                })
            }

            //规划好高度
            rvProduct.linear(scrollEnabled = false).setup {
                // Registers the row layout used for each GroupGoods model in the nested list.
                addType<GroupGoods>(R.layout.layout_group_product_item)
                onClick(R.id.cl_root) {
                    // Reads the tapped row's model, then passes its sale and product ids to the
                    // detail route.
                    val item = getModel<GroupGoods>()
                    ARouter.getInstance()
                        .build("/product/product_detail")
                        .withString("saleId", item.sale_id)
                        .withString("productId", item.product_id)
                        .navigation(context)

                    // The report uses the same event key as "view all" but also records the row's
                    // id, name and position.
                    EventReportUtils.reportEvent(ReqEvent.createClickEvent("HOME", "GROUP_MORE").apply {
                        click_target_id = item.sale_id
                        click_target_name = item.sale_name
                        click_target_pos = modelPosition
                    })
                }

                onBind {
                    val currentItem = getModel<GroupGoods>()
                    getBinding<LayoutGroupProductItemBinding>().apply {
                        ivProductCover.setImageURI(currentItem.product_img)
                        tvProductName.text = currentItem.sale_name
                        // For example, group_suc_num 3 and join_group_num 5 show "3人成团，已有5人参团".
                        tvGroupInfo.text = "${currentItem.group_suc_num}人成团，已有${currentItem.join_group_num}人参团"
                        // Sets the currency sign at size 12 and the price at size 18.
                        tvProductPrice.text = spannable {
                            "￥".absoluteSize(12)
                            currentItem.show_price.toString().absoluteSize(18)
                        }
                        // INVISIBLE hides the button but keeps its layout space.
                        tvBuyNow.visibility = View.INVISIBLE
                    }
                }
            }
        }

        return binding
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutHomeGroupBinding>, position: Int) {
        // Each bind replaces the nested list's models with the current groupGoods.
        holder.binding.rvProduct.setModels(groupGoods)
    }


    override fun getItemCount(): Int {
        return if (groupGoods.isNullOrEmpty()) 0 else 1
    }


}
