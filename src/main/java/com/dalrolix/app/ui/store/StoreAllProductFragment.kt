/*
 * Shows one store's products in a two-column grid under a header with the store's details, a
 * keyword search and three sort tabs. Refresh, load-more, search and every sort tab end in
 * getStoreProduct, which sends sellerId, the current page and the shared queryMap. Every path
 * except load-more sets page back to 1 first. queryMap keeps the keyword across tab changes, while
 * the tab handlers clear or rewrite sort and seq. initViews wires the adapter and refresh
 * callbacks, then starts the store-info load and the first composite-ordered product load.
 */
package com.dalrolix.app.ui.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentStoreAllProductBinding
import com.dalrolix.app.databinding.LayoutCommonProductItemBinding
import com.dalrolix.app.http.HttpExceptionHandle
import com.dalrolix.app.http.HttpRetrofit
import com.dalrolix.app.http.RxHelper
import com.dalrolix.app.http.res.ShopGoods
import com.dalrolix.app.http.res.StoreInfo

class StoreAllProductFragment : BaseFragment<FragmentStoreAllProductBinding>(), View.OnClickListener {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStoreAllProductBinding {
        return FragmentStoreAllProductBinding.inflate(inflater)
    }

    /**
     * Set from the fragment arguments by the injector in the next file. It is passed to both
     * requests and to the store-cert navigation, and it stays null if no argument was given.
     */
    @JvmField
    var sellerId: String? = null

    /**
     * Extra parameters sent with every product request: keyword from the search box, sort naming
     * the column and seq giving the direction. The linked map keeps them in insertion order.
     */
    private val queryMap = linkedMapOf<String, Any>()

    /**
     * Page numbers start at 1. onLoadMore raises page before requesting, and a failed request
     * lowers it again so a retry asks for the same page.
     */
    private var page = 1

    override fun initViews() {
        // Debounced so a quick double tap does not start two loads or two navigations.
        ClickUtils.applyGlobalDebouncing(
            arrayOf(
                binding.layoutHeader.tvSearch,
                binding.layoutHeader.tvStoreName,
                binding.layoutHeader.ivCardIcon,
                binding.layoutHeader.llComposite,
                binding.layoutHeader.llSalesVolume,
                binding.layoutHeader.llEvaluate
            ),
            this
        )
        // Two columns, and includeVisible also draws the divider along the grid's outer edges.
        binding.rvAllProduct.grid(2).divider {
            setDrawable(R.drawable.shape_divider_15)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {

            addType<ShopGoods>(R.layout.layout_common_product_item)
            // Opens product detail, passing both saleId and productId from the tapped model.
            onClick(R.id.ll_root) {
                val shopGoods = getModel<ShopGoods>()
                ARouter.getInstance()
                    .build("/product/product_detail")
                    .withString("saleId", shopGoods.saleId)
                    .withString("productId", shopGoods.productId)
                    .navigation()
            }
            onBind {
                val itemBinding = getBinding<LayoutCommonProductItemBinding>()
                val shopGoods = getModel<ShopGoods>()
                itemBinding.ivProductCover.setImageURI(shopGoods.listPic)

                // Both branches set visibility explicitly because item views are recycled and
                // would otherwise keep the previous item's label state.
                if (shopGoods.labelImgUrl.isNullOrEmpty()) {
                    itemBinding.ivProductCoverLabel.visibility = View.GONE
                } else {
                    itemBinding.ivProductCoverLabel.visibility = View.VISIBLE
                    itemBinding.ivProductCoverLabel.setImageURI(shopGoods.labelImgUrl)
                }

                itemBinding.tvProductName.text = shopGoods.saleName

                // Three cases: the exact 议价 string is shown as is, any other non-null value is
                // drawn as a small ￥ sign followed by a larger amount, and null is shown blank.
                if (shopGoods.show_price == "议价") {
                    itemBinding.tvProductPrice.text = "议价"
                } else if (shopGoods.show_price != null) {
                    // Strips a ￥ already in the value so the sign is not printed twice. This
                    // rewrites the model itself, so "￥25.00" becomes "25.00" and renders as ￥ at
                    // 12sp, then 25.00 at 18sp.
                    if (shopGoods.show_price.contains("￥")) {
                        shopGoods.show_price = shopGoods.show_price.replace("￥", "")
                    }
                    SpanUtils.with(itemBinding.tvProductPrice)
                        .append("￥")
                        .setFontSize(12, true)
                        .append(shopGoods.show_price)
                        .setFontSize(18, true)
                        .create()
                } else {
                    itemBinding.tvProductPrice.text = ""
                }

                // The tag shows only when both is_free_delivery and free_delivery are 0. Either
                // flag being non-zero hides it.
                itemBinding.tvNoFreeShipping.visibility = if (shopGoods.is_free_delivery == 0 && shopGoods.free_delivery == 0) View.VISIBLE else View.GONE

                if (shopGoods.has_gift == 1) itemBinding.tvGift.visibility = View.VISIBLE else itemBinding.tvGift.visibility = View.GONE
            }
        }

        // Pull-to-refresh starts again at page 1 and keeps the current keyword and sort in
        // queryMap.
        binding.refreshLayout.onRefresh {
            page = 1
            getStoreProduct()
        }.onLoadMore {
            page++
            getStoreProduct()
        }

        getShopInfo()
        composite()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_search -> searchProduct()
            R.id.tv_store_name, R.id.iv_card_icon -> ARouter.getInstance().build("/product/store_cert").withString("sellerId", sellerId).navigation()
            R.id.ll_composite -> composite()
            R.id.ll_sales_volume -> saleVolume()
            R.id.ll_evaluate -> evaluate()
        }
    }

    private fun getShopInfo() {
        HttpRetrofit.getInstance().apiService.getStoreInfo(sellerId)
            .compose(RxHelper.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe({ response ->
                if (response.isOk()) {
                    handleStoreInfo(response.content)
                } else {
                    showMessage(response.msg)
                }
            }, {
                showMessage(HttpExceptionHandle.handleException(it).msg)
            })
    }

    private fun handleStoreInfo(storeInfo: StoreInfo) {
        binding.layoutHeader.tvStoreName.text = storeInfo.sellerAbbr
        binding.layoutHeader.ivStoreHeader.setImageURI(storeInfo.logoImg)
        binding.layoutHeader.ivBackground.setImageURI(storeInfo.bannerBkImg)
        // Joins every credential's category name with 、, so two categories A and B give A、B. An
        // empty list leaves only the 主营: prefix.
        val mainSell = storeInfo.credentialInfoList.joinToString("、") { it.businessCategoryName }
        binding.layoutHeader.tvMainSell.text = "主营:$mainSell"
    }

    private fun getStoreProduct() {
        showLoading()
        HttpRetrofit.getInstance().apiService.getStoreProduct(sellerId, page, queryMap)
            .compose(RxHelper.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe({ response ->
                hideLoading()
                // Called before the result check so the refresh or load-more indicator also stops
                // when the server reports an error.
                binding.refreshLayout.finish()
                if (response.isOk()) {
                    // Page 1 replaces the list or shows the empty state, and later pages append to
                    // it.
                    if (page == 1) {
                        if (response.content.rows.isNullOrEmpty()) {
                            binding.refreshLayout.showEmpty()
                        } else {
                            binding.refreshLayout.showContent()
                            binding.rvAllProduct.setModels(response.content.rows)
                        }
                    } else {
                        binding.rvAllProduct.addModels(response.content.rows)
                    }
                    // Fewer than 10 rows is treated as the last page: 7 rows turns load-more off,
                    // while 10 keeps it on. Null rows count as 0.
                    binding.refreshLayout.setNoMoreData((response.content.rows?.size ?: 0) < 10)
                } else {
                    // Reverses the increment from onLoadMore so the next attempt asks for the same
                    // page. Page 1 is never lowered.
                    if (page > 1) page--
                    showMessage(response.msg)
                }
            }, {
                hideLoading()
                // The same rollback applies to errors raised by the request itself.
                if (page > 1) page--
                binding.refreshLayout.finish()
                showMessage(HttpExceptionHandle.handleException(it).msg)

            })
    }

    private fun searchProduct() {
        KeyboardUtils.hideSoftInput(requireActivity())
        val keyword = binding.layoutHeader.etSearchKey.text.toString()
        // The keyword stays in queryMap for all later loads. An empty box still sends an empty
        // keyword.
        queryMap.put("keyword", keyword)
        page = 1
        // composite reloads the list, so every search goes back to the composite tab with no sort.
        composite()
    }

    private fun composite() {
        // Without sort and seq the request uses the server's default order, and the keyword is
        // kept.
        queryMap.remove("seq")
        queryMap.remove("sort")
        page = 1
        binding.layoutHeader.llComposite.isSelected = true
        binding.layoutHeader.llSalesVolume.isSelected = false
        binding.layoutHeader.llEvaluate.isSelected = false
        binding.layoutHeader.ivSalesVolume.setImageResource(R.drawable.icon_no_sort)
        binding.layoutHeader.ivEvaluateCount.setImageResource(R.drawable.icon_no_sort)
        getStoreProduct()
    }

    private fun saleVolume() {
        // Each tap on this tab flips seq: the first tap sets 1 with the descending icon, the
        // second sets 0 with the ascending icon, and the third sets 1 again.
        queryMap["sort"] = "saled_num"
        page = 1
        binding.layoutHeader.llComposite.isSelected = false
        binding.layoutHeader.llSalesVolume.isSelected = true
        binding.layoutHeader.llEvaluate.isSelected = false
        binding.layoutHeader.ivEvaluateCount.setImageResource(R.drawable.icon_no_sort)
        // seq 1 sorts descending, 0 ascending; each tap toggles it
        if (queryMap.containsKey("seq")) {
            if (queryMap.get("seq") == 1) {
                queryMap["seq"] = 0
                binding.layoutHeader.ivSalesVolume.setImageResource(R.drawable.icon_asc)
            } else {
                queryMap["seq"] = 1
                binding.layoutHeader.ivSalesVolume.setImageResource(R.drawable.icon_desc)
            }
        } else {
            queryMap["seq"] = 1
            binding.layoutHeader.ivSalesVolume.setImageResource(R.drawable.icon_desc)
        }
        getStoreProduct()
    }

    private fun evaluate() {
        queryMap["sort"] = "discuss_num"
        page = 1
        binding.layoutHeader.llComposite.isSelected = false
        binding.layoutHeader.llSalesVolume.isSelected = false
        binding.layoutHeader.llEvaluate.isSelected = true
        binding.layoutHeader.ivSalesVolume.setImageResource(R.drawable.icon_no_sort)
        // Same toggle as in saleVolume, applied to the discuss_num column and the evaluate icon.
        if (queryMap.containsKey("seq")) {
            if (queryMap.get("seq") == 1) {
                queryMap["seq"] = 0
                binding.layoutHeader.ivEvaluateCount.setImageResource(R.drawable.icon_asc)
            } else {
                queryMap["seq"] = 1
                binding.layoutHeader.ivEvaluateCount.setImageResource(R.drawable.icon_desc)
            }
        } else {
            queryMap["seq"] = 1
            binding.layoutHeader.ivEvaluateCount.setImageResource(R.drawable.icon_desc)
        }
        getStoreProduct()
    }
}
