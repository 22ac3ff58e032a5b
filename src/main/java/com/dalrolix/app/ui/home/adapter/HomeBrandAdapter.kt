/*
 * Builds a home-screen section that holds one row, and that row holds a vertical list of brands.
 * Each brand shows a banner and a two-column grid of at most two products. Data flows from
 * homeBrandList to the outer list in onBindViewHolder. From there it goes to each brand row's
 * onBind, which hands the first products to the inner grid. Tapping a banner opens brand search,
 * and tapping a product opens product detail. Both taps report a click event under
 * HOME/SELECTED_BRANDS.
 */
package com.dalrolix.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutCommonProductItemBinding
import com.dalrolix.app.databinding.LayoutHomeBrandBinding
import com.dalrolix.app.databinding.LayoutHomeBrandTitleBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.BrandGoods
import com.dalrolix.app.http.res.HomeRecommendBrand

class HomeBrandAdapter : BaseDelegateAdapter<LayoutHomeBrandTitleBinding>() {

	/**
	 * Filled by the caller and never changed here; when it is empty, the whole section has no
	 * rows.
	 */
	val homeBrandList = mutableListOf<HomeRecommendBrand>()

	override fun onCreateLayoutHelper(): LayoutHelper = DefaultLayoutHelper()

	override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutHomeBrandTitleBinding {
		return LayoutHomeBrandTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false).also { binding ->
			binding.rvBrand.linear().dividerSpace(15.dp).setup {
				addType<HomeRecommendBrand>(R.layout.layout_home_brand)
				// The banner tap routes to search with the brand name and logs a click of type
				// BANNER.
				onClick(R.id.iv_brand_image) {
					val item = getModel<HomeRecommendBrand>()
					ARouter.getInstance().build("/common/search")
						.withString("brandName", item.brand_name)
						.navigation(context)
					// 上报点击事件
					val event = ReqEvent.createClickEvent("HOME", "SELECTED_BRANDS").apply {
						click_target_name = item.brand_name
						click_target_type = "BANNER"
					}
					EventReportUtils.reportEvent(event)
				}
				// onCreate runs once per brand row holder, so the product grid inside it is
				// configured once and reused when the row is rebound to another brand.
				onCreate {
					val binding = getBinding<LayoutHomeBrandBinding>()
					binding.rvProduct.grid(2).dividerSpace(15.dp, DividerOrientation.GRID).setup {
						addType<BrandGoods>(R.layout.layout_common_product_item)
						onClick(R.id.ll_root) {
							val item = getModel<BrandGoods>()
							ARouter.getInstance().build("/product/product_detail")
								.withString("saleId", item.sale_id)
								.navigation(context)
							// 上报点击事件
							val event = ReqEvent.createClickEvent("HOME", "SELECTED_BRANDS").apply {
								click_target_id = item.sale_id
								click_target_name = item.sale_name
								click_target_type = "PRODUCT"
							}
							EventReportUtils.reportEvent(event)
						}
						onBind {
							val item = getModel<BrandGoods>()
							val homeBinding = getBinding<LayoutCommonProductItemBinding>()
							homeBinding.ivProductCover.setImageURI(item.product_pic_url)
							// INVISIBLE rather than GONE keeps the label's space in the layout
							// when there is no label URL.
							if (item.label_img_url.isNullOrEmpty()) {
								homeBinding.ivProductCoverLabel.visibility = View.INVISIBLE
							} else {
								homeBinding.ivProductCoverLabel.visibility = View.VISIBLE
								homeBinding.ivProductCoverLabel.setImageURI(item.label_img_url)
							}
							homeBinding.tvProductName.text = item.sale_name
							// A price equal to this literal is shown as plain text; any other
							// value gets a currency sign at size 12 followed by the price at size
							// 18.
							if (item.show_price == "议价") {
								homeBinding.tvProductPrice.text = item.show_price
							} else {
								homeBinding.tvProductPrice.text = spannable {
									"￥".absoluteSize(12)
									item.show_price.absoluteSize(18)
								}
							}
							// The no-free-shipping tag shows only when both flags are 0; for
							// example, 0 and 1 hides it.
							homeBinding.tvNoFreeShipping.visibility =
								if (item.is_free_delivery == 0 && item.free_delivery == 0) View.VISIBLE else View.GONE
							// Only has_gift == 1 shows the gift tag; 0, 2 or any other value hides
							// it.
							homeBinding.tvGift.visibility = if (item.has_gift != 1) View.GONE else View.VISIBLE
						}
					}
				}
				onBind {
					val item = getModel<HomeRecommendBrand>()
					val binding = getBinding<LayoutHomeBrandBinding>()
					binding.ivBrandImage.setImageURI(item.banner_url)
					// At most the first two products are shown; a null products list passes null
					// to setModels.
					binding.rvProduct.setModels(item.products?.take(2))
				}
			}
		}
	}

	override fun onBindViewHolder(holder: BaseViewHolder<LayoutHomeBrandTitleBinding>, position: Int) {
		// The full brand list is handed to the inner list each time the single row binds.
		holder.binding.rvBrand.setModels(homeBrandList)
	}

	override fun getItemCount(): Int {
		// There is at most one row: three brands still give 1, because the brands are laid out
		// inside rvBrand.
		return if (homeBrandList.isEmpty()) 0 else 1
	}


}
