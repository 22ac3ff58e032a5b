/*
 * Shows a three-column grid of brands and an optional ad banner on a category screen. initViews
 * starts two independent coroutine requests, one for the brand list and one for the banner.
 * Tapping a brand opens search filtered by that brand's name and reports a click event. Tapping
 * the banner routes by the stored ad's jump type and also reports a click. Failures and non-ok
 * responses are only shown as messages, with no retry.
 */
package com.dalrolix.app.ui.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.facebook.drawee.drawable.ScalingUtils
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentBrandListBinding
import com.dalrolix.app.databinding.ItemBrandListItemBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.ADInfo
import com.dalrolix.app.http.res.Brand
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class BrandListFragment : BaseFragment<FragmentBrandListBinding>() {

    /**
     * Assigned only when the ad response is ok and has a non-empty image URL, so the banner tap
     * does nothing until then.
     */
    private var adInfo: ADInfo? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBrandListBinding {
        return FragmentBrandListBinding.inflate(inflater)
    }

    override fun initViews() {
        // Debounced so a rapid double tap does not open the search screen twice.
        ClickUtils.applySingleDebouncing(binding.llSearchBrand) {
            ARouter.getInstance().build("/common/brand_search").navigation(context)
        }

        ClickUtils.applySingleDebouncing(binding.ivAdImage) {
            adInfo?.let { onClickAD(it) }
        }

        // Three columns with 10dp spacing between cells both across and down.
        binding.rvBrand.grid(3).dividerSpace(10.dp, DividerOrientation.GRID).setup {
            addType<Brand>(R.layout.item_brand_list_item)

            onClick(R.id.ll_root) {
                val brand = getModel<Brand>()
                ARouter.getInstance().build("/common/search")
                    .withString("brandName", brand.name)
                    .navigation(context)

                ReqEvent.createClickEvent("CATEGORY", "CATEGORY_SELECTED_BRANDS").also {
                    it.click_target_id = brand.id
                    it.click_target_name = brand.name
                    // modelPosition is the brand's index in the bound model list, reported as the
                    // clicked slot.
                    it.click_target_pos = modelPosition
                    EventReportUtils.reportEvent(it)
                }

            }

            onBind {
                val brand = getModel<Brand>()
                val binding = getBinding<ItemBrandListItemBinding>()
                // Set on every bind, so each logo, recycled cells included, fits whole inside its
                // view instead of being cropped.
                binding.ivLogo.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_INSIDE
                binding.ivLogo.setImageURI(brand.accessory.url)
                binding.tvName.text = brand.name
            }
        }
        // The two requests run concurrently and may finish in either order; neither depends on the
        // other.
        getBrandList()
        getAdInfo()
    }

    private fun getBrandList() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/brandList")
                .toAwait<HttpResult<List<Brand>, Any?>>()
                .awaitResult()
                .onSuccess { res ->
                    if (res.isOk()) {
                        // Replaces the grid's entire model list with the returned brands.
                        binding.rvBrand.setModels(res.content)
                    } else {
                        showMessage(res.msg)
                    }
                }
                .onFailure { ex ->
                    showMessage(ex.getErrorMsg())
                }
        }
    }

    private fun getAdInfo() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/ads/info")
                .addQuery("position", 2063)
                .toAwait<HttpResult<ADInfo?, Any?>>()
                .awaitResult()
                .onSuccess { res ->
                    if (res.isOk()) {
                        // A null ad or a null or empty image URL hides the banner and leaves
                        // adInfo unset.
                        if (res.content != null && res.content?.img_url?.isNotEmpty() == true) {
                            adInfo = res.content
                            binding.ivAdImage.visibility = View.VISIBLE
                            binding.ivAdImage.setImageURI(res.content?.img_url)
                        } else {
                            binding.ivAdImage.visibility = View.GONE
                        }
                    } else {
                        // On a non-ok response the banner keeps the visibility it already had.
                        showMessage(res.msg)
                    }
                }
                .onFailure { ex ->
                    showMessage(ex.getErrorMsg())
                }
        }
    }

    private fun onClickAD(ad: ADInfo) {
        // Each jump type code selects one route; a code matching no branch navigates nowhere, but
        // the click event below is still reported.
        when (ad.ads_jump_type) {
            2087 -> {
                // The ad's parameter value is placed into the page name, and the resulting address
                // is opened in the web route.
                val url = "https://m.mall.example/act/zone_${ad.ads_param_value}.html"
                ARouter.getInstance().build("/common/web")
                    .withString("url", url)
                    .navigation(context)
            }

            2089 -> {
                ARouter.getInstance().build("/common/register_plus").navigation(context)
            }

            2090 -> {
                ARouter.getInstance().build("/common/brand_search").navigation(context)
            }

            2088 -> {
                ARouter.getInstance().build("/function/get_coupon").navigation(context)
            }

            2080 -> {
                ARouter.getInstance().build("/function/point_store").navigation(context)
            }

            // Here the same parameter value is used as a search keyword.
            2091 -> {
                ARouter.getInstance().build("/common/search")
                    .withString("searchKey", ad.ads_param_value)
                    .navigation(context)
            }

            // Here the parameter value is passed as the product's sale id.
            2082 -> {
                ARouter.getInstance().build("/product/product_detail")
                    .withString("saleId", ad.ads_param_value)
                    .navigation(context)
            }

            2092 -> {
                ARouter.getInstance().build("/account/wallet").navigation(context)
            }
        }
        // Runs after the routing for every jump type, including unmatched ones, so every banner
        // tap is reported once.
        ReqEvent.createClickEvent("CATEGORY", "CATEGORY_AD").also { req ->
            req.click_target_id = ad.id
            req.click_target_name = ad.ads_name
            EventReportUtils.reportEvent(req)
        }
    }

}
