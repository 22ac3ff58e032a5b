/*
 * Shows the shipped packages of an order as one block in a vlayout delegate adapter. The outer row
 * shows the package count and holds a non-scrolling vertical list of packages, and each package
 * holds a horizontal list of product cover images. orderPackageList must be set before binding,
 * because getItemCount gives one row only when that list is non-empty. Package rows build their
 * product list in onCreate and fill it in onBind. Tapping a package's tracking view opens the
 * package tracking route with that package's id and name.
 */
package com.dalrolix.app.ui.order.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutOrderDetailPackageBinding
import com.dalrolix.app.databinding.LayoutOrderDetailSendProductBinding
import com.dalrolix.app.databinding.LayoutOrderDetailSentListBinding
import com.dalrolix.app.http.res.OrderItem
import com.dalrolix.app.http.res.OrderPackage

class SentProductAdapter : BaseDelegateAdapter<LayoutOrderDetailSentListBinding>() {
    /**
     * Read on every bind of the row, so a new list shows only once the row is bound again.
     */
    var orderPackageList: List<OrderPackage>? = null

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutOrderDetailSentListBinding>,
        position: Int
    ) {
        // The count text is set only when the list is non-null, though getItemCount keeps this row
        // from existing when the list is null or empty.
        orderPackageList?.run {
            holder.binding.tvDesc.text = "${this.size}个包裹"
        }
        // All packages go into the nested list as its models, so this single row renders every
        // package.
        holder.binding.rvPackage.models = orderPackageList
    }

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutOrderDetailSentListBinding {
        val viewBinding = LayoutOrderDetailSentListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        viewBinding.rvPackage.run {
            // Scrolling is turned off so the nested list does not scroll on its own inside the
            // outer list.
            linear(scrollEnabled = false).divider(R.drawable.shape_divider_h1_eeeeee).setup {
                addType<OrderPackage>(R.layout.layout_order_detail_package)
                R.id.tv_package_track.onClick {
                    // 物流跟踪
                    val orderPackage = getModel<OrderPackage>()
                    ARouter.getInstance()
                        .build("/order/order_package_track")
                        .withString("id", orderPackage.id)
                        .withString("packageName", orderPackage.packageName)
                        .navigation(context)
                }
                // The product list is set up once for each created package holder, so a recycled
                // holder only gets new models in onBind.
                onCreate {
                    val packageBinding = getBinding<LayoutOrderDetailPackageBinding>()
                    packageBinding.rvProduct.linear(RecyclerView.HORIZONTAL).dividerSpace(10.dp)
                        .setup {
                            addType<OrderItem>(R.layout.layout_order_detail_send_product)
                            onBind {
                                val goodsPackage = getModel<OrderItem>()
                                val productBinding =
                                    getBinding<LayoutOrderDetailSendProductBinding>()
                                productBinding.ivProductCover.setImageURI(goodsPackage.pic_url)
                            }
                        }
                }
                onBind {
                    val orderPackage = getModel<OrderPackage>()
                    val packageBinding = getBinding<LayoutOrderDetailPackageBinding>()
                    packageBinding.tvPackageNumber.text = orderPackage.packageName
                    // Only a flag value of exactly 1 shows the kind and item totals.
                    if (orderPackage.is_kidMother_Number == 1) {
                        packageBinding.tvPackageInfo.isVisible = true
                        packageBinding.tvPackageInfo.text =
                            "(共计${orderPackage.pck_sort_num}种,${orderPackage.pck_total_num}件商品)"
                    } else {
                        // isInvisible hides the text but keeps its space, so the row height does
                        // not change.
                        packageBinding.tvPackageInfo.isInvisible = true
                    }
                    packageBinding.rvProduct.models = orderPackage.sendItems
                }
            }
        }

        return viewBinding
    }

    override fun getItemCount(): Int {
        // The whole package list is one item, so 3 packages give a count of 1 and the text "3个包裹".
        return if (orderPackageList.isNullOrEmpty()) 0 else 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }
}
