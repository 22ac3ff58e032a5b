/*
 * Shows one seller's store page: a header with store details, a vertical list of the store's
 * categories and a two-column grid of recommended goods. initViews first sets up both lists,
 * including their item layouts, bindings and click routes. It then starts three separate requests
 * keyed by sellerId, and their results fill the header and the two lists. Each click navigates
 * through ARouter and passes sellerId or product ids as string extras, so sellerId has to be set
 * before initViews runs.
 */
package com.dalrolix.app.ui.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentStoreCategoryBinding
import com.dalrolix.app.databinding.LayoutCommonProductItemBinding
import com.dalrolix.app.databinding.LayoutStoreCategoryItemBinding
import com.dalrolix.app.http.HttpExceptionHandle
import com.dalrolix.app.http.HttpRetrofit
import com.dalrolix.app.http.RxHelper
import com.dalrolix.app.http.res.ShopGoods
import com.dalrolix.app.http.res.StoreCategory
import com.dalrolix.app.http.res.StoreInfo

class StoreCategoryFragment : BaseFragment<FragmentStoreCategoryBinding>() {

    /**
     * Filled from the fragment arguments by the injector class in this package, which assigns this
     * field directly.
     */
    @JvmField
    var sellerId: String? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStoreCategoryBinding {
        return FragmentStoreCategoryBinding.inflate(inflater)
    }

    override fun initViews() {

        // Both the store name and the card icon open this seller's certification page. Single
        // debouncing drops a repeated tap in quick succession, so the route is not pushed twice.
        ClickUtils.applySingleDebouncing(arrayOf(binding.tvStoreName, binding.ivCardIcon)) {
            ARouter.getInstance().build("/product/store_cert")
                .withString("sellerId", sellerId)
                .navigation()
        }

        binding.rvCategory.linear().divider(R.drawable.shape_divider_15).setup {
            addType<StoreCategory>(R.layout.layout_store_category_item)
            // Tapping a category row opens that category's product list, keyed by the seller and
            // the category id.
            onClick(R.id.cl_root) {
                val model = getModel<StoreCategory>()
                ARouter.getInstance().build("/product/store_category_product")
                    .withString("sellerId", sellerId)
                    .withString("sortId", model.id)
                    .navigation()
            }
            onBind {
                val viewBinding = getBinding<LayoutStoreCategoryItemBinding>()
                val model = getModel<StoreCategory>()
                viewBinding.tvCategoryName.text = model.sortName

            }
        }

        // GRID orientation with includeVisible also draws the divider on the outer edges, not only
        // between the two columns.
        binding.rvProduct.grid(2).divider {
            setDrawable(R.drawable.shape_divider_15)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<ShopGoods>(R.layout.layout_common_product_item)
            onClick(R.id.ll_root) {
                val model = getModel<ShopGoods>()
                ARouter.getInstance().build("/product/product_detail")
                    .withString("saleId", model.saleId)
                    .withString("productId", model.productId)
                    .navigation()
            }
            onBind {
                val model = getModel<ShopGoods>()
                val viewBinding = getBinding<LayoutCommonProductItemBinding>()
                viewBinding.ivProductCover.setImageURI(model.listPic)
                // Visibility is set in both branches because rows are recycled; a label shown for
                // one product would otherwise stay on the next product bound to that row.
                if (!model.labelImgUrl.isNullOrEmpty()) {
                    viewBinding.ivProductCoverLabel.visibility = View.VISIBLE
                    viewBinding.ivProductCoverLabel.setImageURI(model.labelImgUrl)
                } else {
                    viewBinding.ivProductCoverLabel.visibility = View.GONE
                }
                viewBinding.tvProductName.text = model.saleName
                // The price has three cases. The negotiable marker is shown as plain text, any
                // other value gets a 12sp ￥ before an 18sp number, and null clears the text. For
                // example, "￥99" becomes "99" and renders as a small ￥ followed by a large 99.
                if (model.show_price == "议价") {
                    viewBinding.tvProductPrice.text = "议价"
                } else if (model.show_price != null) {
                    // The stripped value is written back into the model, so a later rebind of the
                    // same item finds no ￥ and skips the replace.
                    if (model.show_price!!.contains("￥")) {//去除自带的￥符号
                        model.show_price = model.show_price!!.replace("￥", "")
                    }
                    SpanUtils.with(viewBinding.tvProductPrice).append("￥").setFontSize(12, true)
                        .append(model.show_price).setFontSize(18, true).create()
                } else {
                    viewBinding.tvProductPrice.text = ""
                }
                // The no-free-shipping tag shows only when both delivery flags are 0; a nonzero
                // value in either flag hides it.
                viewBinding.tvNoFreeShipping.visibility =
                    if (model.is_free_delivery == 0 && model.free_delivery == 0) View.VISIBLE else View.GONE
                if (model.has_gift == 1) {
                    viewBinding.tvGift.visibility = View.VISIBLE
                } else {
                    viewBinding.tvGift.visibility = View.GONE
                }
            }
        }

        // The three requests fill separate views, so the order in which they complete does not
        // matter.
        getShopInfo()
        getCategory()
        getStoreRecommendedProduct()
    }

    /**
     * A non-ok response or a failure only shows a message, and the header keeps its layout
     * defaults.
     */
    private fun getShopInfo() {
        HttpRetrofit.getInstance().apiService.getStoreInfo(sellerId)
            .compose(RxHelper.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe({
                if (it.isOk()) {
                    handleStoreInfo(it.content)
                } else {
                    showMessage(it.msg)
                }
            }, {
                showMessage(HttpExceptionHandle.handleException(it).msg)
            })
    }

    private fun handleStoreInfo(storeInfo: StoreInfo) {
        binding.tvStoreName.text = storeInfo.sellerAbbr
        binding.ivStoreHeader.setImageURI(storeInfo.logoImg)
        binding.ivBackground.setImageURI(storeInfo.bannerBkImg)
        // With credentials named A and B, the line reads 主营:A、B; an empty credential list leaves
        // only the prefix.
        val categoryNames = storeInfo.credentialInfoList.joinToString("、") {
            it.businessCategoryName
        }
        val stringBuilder = StringBuilder()
        stringBuilder.append("主营:")
        stringBuilder.append(categoryNames)
        binding.tvMainSell.text = stringBuilder.toString()

    }

    /**
     * 获取商家的分类
     */
    private fun getCategory() {
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so results that
        // arrive after it ends are not delivered to these callbacks.
        HttpRetrofit.getInstance().apiService.getStoreCategory(sellerId)
            .compose(bindToLifecycle())
            .compose(RxHelper.schedulersTransformer())
            .subscribe({
                if (it.isOk()) {
                    binding.rvCategory.setModels(it.content)
                } else {
                    showMessage(it.msg)
                }
            }, {
                showMessage(HttpExceptionHandle.handleException(it).msg)
            })

    }

    /**
     * 获取店铺推荐商品
     */
    private fun getStoreRecommendedProduct() {
        // The second argument is passed to the API unchanged, alongside the seller id.
        HttpRetrofit.getInstance().apiService.getStoreRecommendProduct(sellerId, 2290)
            .compose(bindToLifecycle())
            .compose(RxHelper.schedulersTransformer())
            .subscribe({
                if (it.isOk()) {
                    // A null or empty rows list hides the grid entirely instead of leaving an
                    // empty area on the page.
                    if (it.content.rows == null || it.content.rows.isEmpty()) {
                        binding.tvMoreProductTips.visibility = View.GONE
                        binding.rvProduct.visibility = View.GONE
                    } else {
                        binding.tvMoreProductTips.visibility = View.GONE
                        binding.rvProduct.visibility = View.VISIBLE
                        binding.rvProduct.setModels(it.content.rows)
                    }

                } else {
                    showMessage(it.msg)
                }
            }, {
                showMessage(HttpExceptionHandle.handleException(it).msg)
            })
    }


}
