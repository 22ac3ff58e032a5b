/*
 * Builds the single shop or brand row of the product detail list from shopInfo and routes its taps
 * through ARouter. initViewBinding attaches debounced listeners to the row, the all-products text
 * and the certificate text. Each listener reads shopInfo when tapped, so it always acts on the
 * latest value. onBindViewHolder sets the image, the name and which controls are visible, using
 * the same isShop == 1 test as the listeners.
 */
package com.dalrolix.app.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.ClickUtils
import com.facebook.drawee.drawable.ScalingUtils
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutProductDetailBrandInfoBinding
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.SimpleShopInfo
import org.greenrobot.eventbus.EventBus

/**
 * Single-row shop or brand header. When isShop is 1, the store buttons are shown. Otherwise a
 * product count and an arrow are shown.
 */
class BrandInfoAdapter : BaseDelegateAdapter<LayoutProductDetailBrandInfoBinding>() {

    /**
     * Null hides the row. Otherwise isShop, id, showName, showPic and sale_num decide both what is
     * shown and where taps lead.
     */
    var shopInfo: SimpleShopInfo? = null

    override fun initViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): LayoutProductDetailBrandInfoBinding {
        return LayoutProductDetailBrandInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            ClickUtils.applySingleDebouncing(root) {
                // For a shop, one fixed seller id is handled apart from the rest: a
                // MainTogglePageEvent with index 0 is posted before navigating to /common/main,
                // instead of opening a store page.
                if (shopInfo?.isShop == 1) {
                    if (shopInfo?.id == "562E0324E4B07E1CE852A5A1") {
                        //直接跳转首页
                        EventBus.getDefault().post(MainTogglePageEvent(0))
                        ARouter.getInstance().build(
                            "/common/main"
                        ).navigation(
                            parent.context
                        )
                    } else {
                        // Every other shop opens its store page, keyed by sellerId.
                        ARouter
                            .getInstance()
                            .build("/product/store_page")
                            .withString("sellerId", shopInfo?.id)
                            .navigation(parent.context)
                    }
                } else {
                    // A brand that is not a shop opens search with its brand name. A
                    // PRODUCT_DETAIL / PD_BAND click event carrying the brand's id and name is
                    // then reported.
                    ARouter
                        .getInstance()
                        .build("/common/search")
                        .withString("brandName", shopInfo?.showName)
                        .navigation(parent.context)
                    ReqEvent.createClickEvent(
                        "PRODUCT_DETAIL",
                        "PD_BAND"
                    ).apply {
                        click_target_id = shopInfo!!.id
                        click_target_name = shopInfo!!.showName
                    }.apply {
                        EventReportUtils.reportEvent(this)
                    }
                }
            }
            ClickUtils.applySingleDebouncing(tvAllProduct) {
                // The store page opens here only for a shop whose id is non-empty and is not the
                // fixed id. This path passes index 1, while the row tap passes no index.
                if (shopInfo?.isShop == 1) {
                    if (!shopInfo?.id.isNullOrEmpty() && shopInfo?.id != "562E0324E4B07E1CE852A5A1") {
                        ARouter
                            .getInstance()
                            .build("/product/store_page")
                            .withString("sellerId", shopInfo?.id)
                            .withInt("index", 1)
                            .navigation(parent.context)
                    }
                }
            }
            ClickUtils.applySingleDebouncing(tvViewCert) {
                if (shopInfo?.isShop == 1) {
                    // The certificate page opens for any shop except the fixed id. For a brand
                    // that is not a shop, this text is GONE, so no tap can reach this branch.
                    if (shopInfo?.id != "562E0324E4B07E1CE852A5A1") {
                        ARouter
                            .getInstance()
                            .build("/product/store_cert")
                            .withString("sellerId", shopInfo?.id)
                            .navigation(parent.context)
                    }
                }
            }
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return DefaultLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutProductDetailBrandInfoBinding>,
        position: Int
    ) {
        // The scale type is set on every bind so the logo fits whole inside the view.
        holder.binding.ivBrandImage.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
        holder.binding.ivBrandImage.setImageURI(shopInfo?.showPic)
        holder.binding.tvBrandName.text = shopInfo?.showName
        // A shop shows the all-products and certificate links and keeps the arrow's space with
        // INVISIBLE. A brand shows the on-sale count and the arrow instead, with both links GONE.
        if (shopInfo?.isShop == 1) {
            holder.binding.tvSaleProductCount.visibility = View.GONE
            holder.binding.tvAllProduct.visibility = View.VISIBLE
            holder.binding.tvViewCert.visibility = View.VISIBLE
            holder.binding.ivArrow.visibility = View.INVISIBLE
        } else {
            holder.binding.tvSaleProductCount.visibility = View.VISIBLE
            holder.binding.tvAllProduct.visibility = View.GONE
            holder.binding.tvViewCert.visibility = View.GONE
            holder.binding.tvSaleProductCount.text = "${shopInfo?.sale_num}个商品在售"
            holder.binding.ivArrow.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return if (shopInfo == null) 0 else 1
    }

}
