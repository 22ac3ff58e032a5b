/*
 * Shows a bottom sheet that posts an uploaded image's URL, name and size to an image-search
 * endpoint and lists the matching products in a two-column grid. onCreate sets up the grid adapter
 * and the state layout, and the final showLoading triggers the onRefresh callback, which runs
 * imageSearchProduct. That request's outcome switches the state layout to content, empty or error
 * and fills the grid. Tapping a product opens its detail route, and the empty state's button
 * closes the sheet before running goSearchAction.
 */
package com.dalrolix.app.ui.home.scan

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.Toaster
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.lxj.xpopup.core.BottomPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.ItemSearchProductGridBinding
import com.dalrolix.app.databinding.PopupImageSearchResultBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.SearchProduct
import com.dalrolix.app.http.res.SearchResult
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class ImageSearchResultPopup(
    context: Context,
    private val fileUrl: String,
    private val fileName: String,
    private val fileSize: Long,
    private val goSearchAction: () -> Unit
) : BottomPopupView(context) {
    /**
     * Binds lazily to popupImplView, so it can only be read once the popup has inflated the layout
     * from getImplLayoutId, as it has by onCreate.
     */
    private val binding: PopupImageSearchResultBinding by lazy { PopupImageSearchResultBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_image_search_result
    }

    override fun onCreate() {
        binding.rvResult.grid(2)
            .dividerSpace(10.dp)
            .setup {
                addType<SearchProduct>(R.layout.item_search_product_grid)

                // Reads the model at the tapped position and passes its saleId as the "saleId"
                // extra to the detail route.
                onClick(R.id.ll_root) {
                    val item = getModel<SearchProduct>()
                    ARouter.getInstance()
                        .build("/product/product_detail")
                        .withString("saleId", item.saleId).navigation(context)
                }

                onBind {
                    val item = getModel<SearchProduct>()
                    val binding = getBinding<ItemSearchProductGridBinding>()
                    binding.tvProductName.text = item.salesName
                    binding.ivProductCover.setImageURI(item.listPic)
                    // The label image shows only for a non-null, non-empty URL; INVISIBLE keeps
                    // the label's space in the cell.
                    if (!item.labelImgUrl.isNullOrEmpty()) {
                        binding.ivProductCoverLabel.visibility = View.VISIBLE
                        binding.ivProductCoverLabel.setImageURI(item.labelImgUrl)
                    } else {
                        binding.ivProductCoverLabel.visibility = View.INVISIBLE
                    }
                    // 75: on sale, 76: taken off the shelf
                    when (item.putaway_status) {
                        // Status 75 hides the tag while stock is above zero and shows "无货" at zero
                        // or below; a status other than 75 or 76 leaves tvNoStock as it was.
                        75 -> {
                            if (item.available_stock > 0) {
                                binding.tvNoStock.visibility = View.INVISIBLE
                            } else {
                                binding.tvNoStock.visibility = View.VISIBLE
                                binding.tvNoStock.text = "无货"
                            }
                        }

                        76 -> {
                            binding.tvNoStock.visibility = View.VISIBLE
                            binding.tvNoStock.text = "已下架"
                        }
                    }
                    // The text 议价 is shown as is; any other price gets a separate currency sign at
                    // size 12 before the number at size 18.
                    if (item.show_price == "议价") {
                        binding.tvProductPrice.text = item.show_price
                    } else {
                        binding.tvProductPrice.text = spannable {
                            "￥".absoluteSize(12)
                            item.show_price.orEmpty().absoluteSize(18)
                        }
                    }
                    // The cart icon needs all five conditions: status 75, stock above zero,
                    // is_tuan and is_flash not 1, and a price other than 议价.
                    if (item.putaway_status == 75
                        && item.available_stock > 0
                        && item.is_tuan != 1
                        && item.is_flash != 1
                        && item.show_price != "议价"
                    ) {
                        binding.ivJoinShoppingCart.visibility = View.VISIBLE
                    } else {
                        binding.ivJoinShoppingCart.visibility = View.INVISIBLE
                    }
                    binding.tvModelCount.text = "${item.model_num}个规格"
                    // Either flag being non-zero hides the tag, e.g. is_free_delivery 0 with
                    // free_delivery 1 gives GONE; only both 0 shows it.
                    binding.tvNoFreeShipping.visibility =
                        if (item.is_free_delivery != 0 || item.free_delivery != 0) GONE else VISIBLE
                    binding.tvGift.visibility = if (item.has_gift == 1) VISIBLE else GONE
                }
            }
        binding.stateLayout.onRefresh {
            imageSearchProduct()
        }.onEmpty {
            // Debouncing stops rapid taps from repeating the action, and dismissWith runs
            // goSearchAction only after the sheet has closed.
            ClickUtils.applySingleDebouncing(findViewById<ShapeTextView>(R.id.go_search)) {
                dismissWith {
                    goSearchAction.invoke()
                }
            }
        }.showLoading()
    }

    private fun imageSearchProduct() {
        // Runs in the popup's lifecycleScope, so the request is cancelled when the popup's
        // lifecycle is destroyed.
        lifecycleScope.launch {
            RxHttp.postJson("v2/api/common/search/searchByImageObj")
                .add("imageUrl", fileUrl)
                .add("imageName", fileName)
                .add("imageSize", fileSize)
                .toAwait<HttpResult<SearchResult, Any?>>()
                .awaitResult()
                .onSuccess {
                    // A response that is not OK shows the server's msg and the error state;
                    // transport or parsing failures go to onFailure below instead.
                    if (it.isOk()) {
                        if (!it.content.productListInfo.isNullOrEmpty()) {
                            binding.stateLayout.showContent()
                            binding.tvSearchResultTitle.text = "为你找到以下相似商品"
                            // prices are shown after a separate currency sign
                            it.content.productListInfo?.forEach { item ->
                                item.show_price = item.show_price?.replace("￥", "")
                            }
                            // The models are set after the prices are stripped, so a price of
                            // "￥99" is stored as "99" and onBind renders it once as ￥99, not ￥￥99.
                            binding.rvResult.models = it.content.productListInfo
                        } else {
                            binding.stateLayout.showEmpty()
                            binding.tvSearchResultTitle.text = "抱歉，没有找到相似商品"
                        }
                    } else {
                        Toaster.showShort(it.msg)
                        binding.stateLayout.showError()
                    }
                }.onFailure {
                    Toaster.showShort(it.getErrorMsg())
                    // getErrorMsg turns the thrown error into toast text before the error state
                    // replaces the loading view.
                    binding.stateLayout.showError()
                }
        }
    }
}
