/*
 * Shows a paged list of flash-sale goods loaded from the server, optionally narrowed to one seller
 * whose id arrives through the router. initViews registers the row types, click handling and
 * binding, then wires the refresh layout so refresh and load-more change the shared page counter
 * before calling getProductList. That method replaces or appends the list models and steps the
 * counter back when a later page fails. Page enter and leave events are reported on resume and
 * pause.
 */
package com.dalrolix.app.ui.product

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.addModels
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivitySecKillProductListBinding
import com.dalrolix.app.databinding.LayoutSeckillProductItemBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.FlashGoods
import com.dalrolix.app.http.res.PageResult
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.SEC_KILL_PRODUCT_LIST)
class SecKillProductListActivity : BaseActivity<ActivitySecKillProductListBinding>() {
    companion object {
        private const val PAGE_NAME = "FLASH_ZONE"
    }

    /**
     * Set from the intent extra of the same name by the router injector; when it is null or empty,
     * the first page gets a header row.
     */
    @Autowired(name = "sellerId")
    @JvmField
    var sellerId: String? = null

    /**
     * 1-based page to request; each fetch reads it after refresh or load-more has changed it.
     */
    private var page = 1

    override fun getViewBinding() = ActivitySecKillProductListBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.rvProduct.linear().dividerSpace(10.dp).setup {
            // An Int model renders the list header
            addType<Int>(R.layout.layout_sec_kill_list_header)
            addType<FlashGoods>(R.layout.layout_seckill_product_item)
            // Opens the detail screen with the item's sale and product ids, then reports a click
            // whose position counts the header model when one is shown, so the first goods row is
            // then position 1.
            onClick(R.id.cl_root) {
                val model = getModel<FlashGoods>()
                ARouter.getInstance().build("/product/product_detail")
                    .withString("saleId", model.sale_id)
                    .withString("productId", model.product_id)
                    .navigation(context)
                val event = ReqEvent.createClickEvent(PAGE_NAME, "SEC_KILL")
                event.click_target_id = model.sale_id
                event.click_target_name = model.sale_name
                event.click_target_pos = modelPosition
                EventReportUtils.reportEvent(event)
            }
            onBind {
                // Only goods rows are bound here; the header type gets no data.
                when(itemViewType) {
                    R.layout.layout_seckill_product_item -> {
                        val model = getModel<FlashGoods>()
                        val binding = getBinding<LayoutSeckillProductItemBinding>()
                        binding.apply {
                            ivProductCover.setImageURI(model.product_img)
                            tvProductName.text = model.sale_name
                            // The currency sign is stripped from show_price when the page loads,
                            // so it is added back here once, in a smaller size than the amount.
                            tvProductPrice.text = spannable {
                                "￥".absoluteSize(12)
                                model.show_price.toString().absoluteSize(18)
                            }
                            // Both original-price views show the same struck-through value.
                            tvOriginalPrice1.text = spannable {
                                model.new_sale_price.toString().strikethrough()
                            }
                            tvOriginalPrice2.text = spannable {
                                model.new_sale_price.toString().strikethrough()
                            }
                        }
                    }
                }
            }
        }
        // Refresh restarts at page 1 and load-more asks for the next page; showLoading shows the
        // loading state and starts the first refresh.
        binding.refreshLayout.onRefresh {
            page = 1
            getProductList()
        }.onLoadMore {
            page++
            getProductList()
        }.showLoading()
    }

    override fun onResume() {
        super.onResume()
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(PAGE_NAME))
    }

    override fun onPause() {
        super.onPause()
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(PAGE_NAME))
    }

    private fun getProductList() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/flash/list")
                .addQuery("sellerId", sellerId)
                .addQuery("page", page)
                .toAwait<HttpResult<PageResult<FlashGoods>, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                if (result.isOk()) {
                    // Removes the currency sign so the bound price does not show it twice.
                    result.content.rows?.onEach {
                        it.show_price = it.show_price?.replace("￥", "")
                    }
                    // Page 1 replaces all models, and any later page appends to them.
                    if (page == 1) {
                        if (result.content.rows.isNullOrEmpty()) {
                            binding.refreshLayout.showEmpty()
                        } else {
                            binding.refreshLayout.showContent()
                            // Without a seller, an Int model is put first so the header type
                            // renders, e.g. 5 rows give 6 models.
                            if (sellerId.isNullOrEmpty()) {
                                val list = mutableListOf<Any>(0)
                                list.addAll(result.content.rows)
                                binding.rvProduct.setModels(list)
                            } else {
                                binding.rvProduct.setModels(result.content.rows)
                            }
                        }
                    } else {
                        binding.refreshLayout.showContent()
                        binding.rvProduct.addModels(result.content.rows)
                    }
                    // Stops load-more once the last page is reached, e.g. page 3 of totalPage 3.
                    binding.refreshLayout.setNoMoreData(page >= result.content.totalPage)
                } else {
                    // Steps back so the next load-more asks for the same failed page again; page 1
                    // is never lowered.
                    if (page > 1) page--
                    showMessage(result.msg)
                    binding.refreshLayout.showError()
                }
            }.onFailure {
                // Network or parse failures get the same rollback and error state as a non-ok
                // response.
                if (page > 1) page--
                showMessage(it.errorMsg)
                binding.refreshLayout.showError()
            }
        }
    }
}
