/*
 * Shows a ranked product list for the rankId and saleId that the router injects. Each refresh
 * requests that rank and gives the recycler a single list: the rank info first, drawn as a header
 * with the rank's title and rule, then the ranked products. Each row's layout is chosen by the
 * type of its model. Tapping a product routes to the product detail screen with that product's
 * saleId. The refresh layout switches between its loading, content, empty and error states
 * according to the response.
 */
package com.dalrolix.app.ui.product

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityProductRankBinding
import com.dalrolix.app.databinding.ItemRankProductBinding
import com.dalrolix.app.databinding.LayoutProductRankHeaderBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.ProductRankInfo
import com.dalrolix.app.http.res.SearchProduct
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

/**
 * 排行榜
 * ProductRankActivity
 *
 */
@Route(path = RouterPath.PRODUCT_RANK)
class ProductRankActivity: BaseActivity<ActivityProductRankBinding>() {

    /**
     * Both query values come from the generated ARouter syringe and must be set before the first
     * refresh runs.
     */
    @Autowired
    @JvmField
    var rankId: String? = null

    @Autowired
    @JvmField
    var saleId: String? = null

    override fun getViewBinding(): ActivityProductRankBinding {
        return ActivityProductRankBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.rvProduct.linear().setup {
            addType<ProductRankInfo>(R.layout.layout_product_rank_header)
            addType<SearchProduct>(R.layout.item_rank_product)
            // The handler runs for clicks on cl_root, which only the product row layout is
            // expected to contain, so the model is read as a SearchProduct.
            onClick(R.id.cl_root) {
                val item = getModel<SearchProduct>()
                ARouter.getInstance().build("/product/product_detail")
                    .withString("saleId", item.saleId)
                    .navigation(this@ProductRankActivity)
            }
            onBind {
                when(itemViewType) {
                    R.layout.layout_product_rank_header -> {
                        val item = getModel<ProductRankInfo>()
                        val headerViewBinding = getBinding<LayoutProductRankHeaderBinding>()
                        headerViewBinding.tvRankTitle.text = item.rank_name
                        headerViewBinding.tvRankRule.text = item.rank_rule
                    }
                    R.layout.item_rank_product -> {
                        val item = getModel<SearchProduct>()
                        val productViewBinding = getBinding<ItemRankProductBinding>()
                        productViewBinding.ivProductCover.setImageURI(item.listPic)
                        productViewBinding.ivProductCoverLabel.isInvisible = true
                        productViewBinding.tvProductName.text = item.salesName
                        productViewBinding.tvProductPrice.text = item.show_price
                        // modelPosition counts the header as 0, so the first product is 1. With
                        // three products, positions 1 to 3 get the top-three icons and hide the
                        // number; a fourth product would get the generic icon and the text "4".
                        when(modelPosition){
                            1 ->{
                                productViewBinding.ivSort.setImageResource(R.drawable.icon_product_rank_top1)
                                // isInvisible keeps the number's space in the layout, so rows with
                                // and without a number stay aligned.
                                productViewBinding.tvSort.isInvisible = true
                            }
                            2 ->{
                                productViewBinding.ivSort.setImageResource(R.drawable.icon_product_rank_top2)
                                productViewBinding.tvSort.isInvisible = true
                            }
                            3 ->{
                                productViewBinding.ivSort.setImageResource(R.drawable.icon_product_rank_top3)
                                productViewBinding.tvSort.isInvisible = true
                            }
                            else ->{
                                productViewBinding.ivSort.setImageResource(R.drawable.icon_product_rank_other)
                                // Rows are recycled, so the number must be made visible again
                                // after a top-three row has hidden it.
                                productViewBinding.tvSort.isVisible = true
                                productViewBinding.tvSort.text = "$modelPosition"
                            }
                        }

                    }
                }
            }
        }

        // showLoading shows the loading state and triggers this refresh callback, so it starts the
        // first load.
        binding.refreshLayout.onRefresh {
            getRankProductList()
        }.showLoading()
    }

    private fun getRankProductList() {
        // The request is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/productSaleRank")
                .addQuery("rankId", rankId)
                .addQuery("saleId", saleId)
                .toAwait<HttpResult<ProductRankInfo, Any>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()){
                        // A successful reply with a null or empty product list shows the empty
                        // state rather than a header with no products.
                        if (!it.content.rankProducts.isNullOrEmpty()){
                            binding.refreshLayout.showContent()
                            // The header model goes in first so that it renders at position 0,
                            // above the products it describes.
                            val data = mutableListOf<Any>(it.content)
                            data.addAll(it.content.rankProducts!!)
                            binding.rvProduct.setModels(data)
                        }else {
                            binding.refreshLayout.showEmpty()
                        }
                    } else {
                        showMessage(it.msg)
                        binding.refreshLayout.showError()
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                    binding.refreshLayout.showError()
                }
        }
    }

}
