/*
 * Shows one seller's products in a two-column list that loads page by page, with three sort tabs.
 * The fields sellerId and sortId come from the route arguments. initViews sets up the list and the
 * refresh callbacks, then calls composite() for the first load. The tab handlers change queryMap
 * and reset page before each request, and getStoreProduct sends sellerId, page and queryMap. Page
 * 1 replaces the list, later pages are appended, and a failed request moves page back by one.
 */
package com.dalrolix.app.ui.store

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityStoreCategoryProductBinding
import com.dalrolix.app.databinding.LayoutCommonProductItemBinding
import com.dalrolix.app.http.HttpExceptionHandle
import com.dalrolix.app.http.HttpRetrofit
import com.dalrolix.app.http.RxHelper
import com.dalrolix.app.http.res.ShopGoods
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.STORE_CATEGORY_PRODUCT)
class StoreCategoryProductActivity : BaseActivity<ActivityStoreCategoryProductBinding>(),
    View.OnClickListener {
    @JvmField
    @Autowired(name = "sellerId")
    var sellerId: String? = null

    @JvmField
    @Autowired(name = "sortId")
    var sortId: String? = null
    /**
     * The page number starts at 1. Load-more raises it before the request, and a failure lowers it
     * again, so the next attempt asks for the same page.
     */
    private var page = 1
    /**
     * Holds the optional "sort" and "seq" keys set by the tabs, plus "sortId". The same map is
     * sent with every request, so a tab's settings stay in force until another tab changes them.
     */
    private val queryMap: MutableMap<String, Any?> = LinkedHashMap()

    override fun getViewBinding(): ActivityStoreCategoryProductBinding {
        return ActivityStoreCategoryProductBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The three tab clicks are debounced and all go to onClick.
        ClickUtils.applyGlobalDebouncing(
            arrayOf(binding!!.llComposite, binding!!.llSalesVolume, binding!!.llEvaluate),
            this
        )
        binding!!.rvProduct.grid(2).divider {
            setDrawable(com.dalrolix.app.R.drawable.shape_divider_15)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<ShopGoods>(com.dalrolix.app.R.layout.layout_common_product_item)
            // Tapping an item opens the product detail route, passing that row's saleId and
            // productId.
            onClick(com.dalrolix.app.R.id.ll_root) {
                val model = getModel<ShopGoods>()
                ARouter.getInstance()
                    .build("/product/product_detail")
                    .withString("saleId", model.saleId)
                    .withString("productId", model.productId)
                    .navigation()
            }
            onBind {
                val model = getModel<ShopGoods>()
                val binding = getBinding<LayoutCommonProductItemBinding>()
                binding.ivProductCover.setImageURI(model.listPic)
                if (model.labelImgUrl.isNullOrEmpty()) {
                    binding.ivProductCoverLabel.visibility = View.GONE
                } else {
                    binding.ivProductCoverLabel.visibility = View.VISIBLE
                    binding.ivProductCoverLabel.setImageURI(model.labelImgUrl)
                }

                binding.tvProductName.text = model.saleName
                // The exact literal is shown as-is. Any other non-null price loses its currency
                // sign and is drawn as a small sign plus a large number. For example, "￥39.9" is
                // stored back as "39.9" and shown as "￥" at 12 and "39.9" at 18.
                if (model.show_price == "议价") {
                    binding.tvProductPrice.text = "议价"
                } else if (model.show_price != null) {
                    // The stripped value is written back into the model, so a later rebind of the
                    // same row finds no sign and does not strip it again.
                    if (model.show_price!!.contains("￥")) {
                        model.show_price = model.show_price!!.replace("￥", "")
                    }
                    SpanUtils.with(binding.tvProductPrice).append("￥").setFontSize(12, true)
                        .append(model.show_price!!).setFontSize(18, true).create()
                } else {
                    binding.tvProductPrice.text = ""
                }

                // The label shows only when both delivery flags are 0; either flag being non-zero
                // hides it.
                binding.tvNoFreeShipping.visibility =
                    if (model.is_free_delivery == 0 && model.free_delivery == 0)
                        View.VISIBLE else View.GONE

                //是否有赠品
                if (model.has_gift == 1) {
                    binding.tvGift.visibility = View.VISIBLE
                } else {
                    binding.tvGift.visibility = View.GONE
                }
            }
        }

        val activity = this
        // Pull-to-refresh goes back to page 1. Load-more moves to the next page before fetching.
        binding!!.refreshLayout.onRefresh {
            activity.page = 1
            activity.getStoreProduct()
        }.onLoadMore {
            ++activity.page
            activity.getStoreProduct()
        }
        // The first load uses the composite order, which also sets the initial tab highlight.
        composite()
    }

    override fun onClick(v: View) = when (v.id) {
        com.dalrolix.app.R.id.ll_composite -> composite()
        com.dalrolix.app.R.id.ll_sales_volume -> saleVolume()
        com.dalrolix.app.R.id.ll_evaluate -> evaluate()
        else -> {}
    }

    /**
     * Removing "sort" and "seq" sends the request with no sort keys, and both sort arrows are
     * reset.
     */
    private fun composite() {
        queryMap.remove("seq")
        queryMap.remove("sort")
        page = 1
        binding!!.llComposite.isSelected = true
        binding!!.llSalesVolume.isSelected = false
        binding!!.llEvaluate.isSelected = false
        binding!!.ivSalesVolume.setImageResource(com.dalrolix.app.R.drawable.icon_no_sort)
        binding!!.ivEvaluateCount.setImageResource(com.dalrolix.app.R.drawable.icon_no_sort)
        this.getStoreProduct()
    }

    /**
     * "seq" is shared with the evaluate tab. If the key is absent, as after composite, the order
     * starts at 1 with the down arrow. Otherwise it flips between 1 and 0. For example: composite,
     * then sales gives 1; sales again gives 0; evaluate then finds 0 and sets 1.
     */
    private fun saleVolume() {
        queryMap["sort"] = "saled_num"
        page = 1
        binding!!.llComposite.isSelected = false
        binding!!.llSalesVolume.isSelected = true
        binding!!.llEvaluate.isSelected = false
        binding!!.ivEvaluateCount.setImageResource(com.dalrolix.app.R.drawable.icon_no_sort)
        if (queryMap.containsKey("seq")) {
            if (queryMap["seq"] == 1) {
                queryMap["seq"] = 0
                binding!!.ivSalesVolume.setImageResource(com.dalrolix.app.R.drawable.icon_asc)
            } else {
                queryMap["seq"] = 1
                binding!!.ivSalesVolume.setImageResource(com.dalrolix.app.R.drawable.icon_desc)
            }
        } else {
            queryMap["seq"] = 1
            binding!!.ivSalesVolume.setImageResource(com.dalrolix.app.R.drawable.icon_desc)
        }
        this.getStoreProduct()
    }

    /**
     * Mirrors saleVolume but sorts by "discuss_num" and drives the evaluate arrow. It toggles the
     * same shared "seq" value.
     */
    private fun evaluate() {
        queryMap["sort"] = "discuss_num"
        page = 1
        binding!!.llComposite.isSelected = false
        binding!!.llSalesVolume.isSelected = false
        binding!!.llEvaluate.isSelected = true
        binding!!.ivSalesVolume.setImageResource(com.dalrolix.app.R.drawable.icon_no_sort)
        if (queryMap.containsKey("seq")) {
            if (queryMap["seq"] == 1) {
                queryMap["seq"] = 0
                binding!!.ivEvaluateCount.setImageResource(com.dalrolix.app.R.drawable.icon_asc)
            } else {
                queryMap["seq"] = 1
                binding!!.ivEvaluateCount.setImageResource(com.dalrolix.app.R.drawable.icon_desc)
            }
        } else {
            queryMap["seq"] = 1
            binding!!.ivEvaluateCount.setImageResource(com.dalrolix.app.R.drawable.icon_desc)
        }
        this.getStoreProduct()
    }

    //获取所有分类商品
    private fun getStoreProduct() {
        showLoading()
        // sortId is refreshed in the map on every request. If the route gave none, the key is
        // present with a null value.
        queryMap["sortId"] = sortId
        HttpRetrofit.getInstance().apiService
            .getStoreProduct(sellerId, page, queryMap)
            .compose(RxHelper.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(
                { result ->
                    hideLoading()
                    // Ends the refresh or load-more indicator, whichever started this request. The
                    // error path does the same.
                    binding!!.refreshLayout.finish()
                    if (result.isOk) {
                        // Page 1 replaces the whole list, or shows the empty state when there are
                        // no rows. Later pages only append.
                        if (page == 1) {
                            if (result.content.rows
                                    .isNullOrEmpty()
                            ) {
                                binding!!.refreshLayout.showEmpty()
                            } else {
                                binding!!.refreshLayout.showContent()
                                binding!!.rvProduct.setModels(
                                    result.content.rows
                                )
                            }
                        } else {
                            binding!!.rvProduct.addModels(result.content.rows)
                        }
                        // A page with fewer than 10 rows stops further load-more. For example, 7
                        // rows stop it, 10 rows allow another page, and null rows count as 0.
                        binding!!.refreshLayout.setNoMoreData((result.content.rows?.size ?: 0) < 10)
                    } else {
                        // A server-side failure rolls back the page that load-more advanced. Page
                        // 1 is never lowered.
                        if (page > 1) page--
                        this.showMessage(result.msg)
                    }
                }
            ) { it ->
                hideLoading()
                binding!!.refreshLayout.finish()
                // A network or parsing error rolls back the page in the same way. The shown text
                // comes from HttpExceptionHandle.
                if (page > 1) page--
                this.showMessage(HttpExceptionHandle.handleException(it).msg)
            }
    }
}
