/*
 * Shows one product ranking as a single list: a header row with the rank name and rule, then the
 * ranked products. initViews registers the two row types and their binding, then starts a refresh
 * whose callback calls getRankProductList. That method requests the ranking using the rankId and
 * saleId fields. A successful response with products replaces the list models, an empty product
 * list shows the empty state, and any failure shows a message. Tapping a product row opens the
 * product detail route.
 */
package com.dalrolix.app.ui.product.rank

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityProductRankBinding
import com.dalrolix.app.databinding.ItemRankProductBinding
import com.dalrolix.app.databinding.LayoutProductRankHeaderBinding
import com.dalrolix.app.http.HttpExceptionHandle
import com.dalrolix.app.http.HttpRetrofit
import com.dalrolix.app.http.RxHelper
import com.dalrolix.app.http.res.ProductRankInfo
import com.dalrolix.app.http.res.SearchProduct

class ProductRankActivity : BaseActivity<ActivityProductRankBinding>() {

    /**
     * The generated injector fills this from the "rankId" extra; if no extra is given it stays
     * null and is sent to the request as null.
     */
    @JvmField var rankId: String? = null

    @JvmField var saleId: String? = null

    override fun getViewBinding() = ActivityProductRankBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.rvProduct.linear().setup {
            addType<ProductRankInfo>(R.layout.layout_product_rank_header)
            addType<SearchProduct>(R.layout.item_rank_product)
            // Opens the detail route for the tapped row and passes that product's saleId as the
            // route extra.
            onClick(R.id.cl_root) {
                val product = getModel<SearchProduct>()
                ARouter.getInstance().build("/product/product_detail")
                    .withString("saleId", product.saleId)
                    .navigation(this@ProductRankActivity)
            }
            onBind {
                if (itemViewType == R.layout.layout_product_rank_header) {
                    val info = getModel<ProductRankInfo>()
                    val b = getBinding<LayoutProductRankHeaderBinding>()
                    b.tvRankTitle.text = info.rank_name
                    b.tvRankRule.text = info.rank_rule
                } else if (itemViewType == R.layout.item_rank_product) {
                    val product = getModel<SearchProduct>()
                    val b = getBinding<ItemRankProductBinding>()
                    b.ivProductCover.setImageURI(product.listPic)
                    // INVISIBLE rather than GONE keeps the label's space in the row layout.
                    b.ivProductCoverLabel.visibility = View.INVISIBLE
                    b.tvProductName.text = product.salesName
                    b.tvModel.text = product.model
                    b.tvProductPrice.text = product.show_price
                    // The header sits at position 0, so the first product has modelPosition 1.
                    // Positions 1 to 3 get medal icons and hide the number. Later positions show
                    // the generic icon with the number, e.g. the fifth product shows "5".
                    when (modelPosition) {
                        1 -> {
                            b.ivSort.setImageResource(R.drawable.icon_product_rank_top1)
                            b.tvSort.visibility = View.INVISIBLE
                        }
                        2 -> {
                            b.ivSort.setImageResource(R.drawable.icon_product_rank_top2)
                            b.tvSort.visibility = View.INVISIBLE
                        }
                        3 -> {
                            b.ivSort.setImageResource(R.drawable.icon_product_rank_top3)
                            b.tvSort.visibility = View.INVISIBLE
                        }
                        else -> {
                            b.ivSort.setImageResource(R.drawable.icon_product_rank_other)
                            b.tvSort.visibility = View.VISIBLE
                            b.tvSort.text = "$modelPosition"
                        }
                    }
                }
            }
        }
        // Calling refresh() runs the onRefresh callback, so the first load starts as soon as the
        // screen is set up.
        binding.refreshLayout
            .onRefresh { getRankProductList() }
            .refresh()
    }

    private fun getRankProductList() {
        HttpRetrofit.getInstance().apiService.getRankProductList(rankId, saleId)
            .compose(RxHelper.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe({
                // The refresh indicator is stopped first in both callbacks, whatever the outcome.
                binding.refreshLayout.finishRefresh()
                if (it.isOk) {
                    // A null or empty product list switches to the empty state without calling
                    // setModels, so earlier rows are not replaced.
                    if (it.content.rankProducts.isNullOrEmpty()) {
                        binding.refreshLayout.showEmpty()
                    } else {
                        binding.refreshLayout.showContent(refreshed = false)
                        // Header model first, then the ranked products
                        val list = mutableListOf<Any>(it.content)
                        list.addAll(it.content.rankProducts)
                        binding.rvProduct.setModels(list)
                    }
                } else showMessage(it.msg)
            }, {
                binding.refreshLayout.finishRefresh()
                // Network and parsing errors are turned into a readable message by
                // HttpExceptionHandle.
                showMessage(HttpExceptionHandle.handleException(it).msg)
            })
    }
}
