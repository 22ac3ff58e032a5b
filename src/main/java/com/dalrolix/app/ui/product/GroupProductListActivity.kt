/*
 * Shows a paged list of group-buy products from v2/api/common/group/list, filtered by an optional
 * seller. initViews registers two row types: an Int for a header and GroupGoods for a product. It
 * also wires the refresh layout so that refresh and load-more both adjust the shared page counter
 * before calling getProductList. getProductList strips the currency sign from prices and replaces
 * or appends the list depending on page. It also sets the empty, error or no-more-data state.
 * onResume and onPause report enter and leave events under PAGE_NAME.
 */
package com.dalrolix.app.ui.product

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.addModels
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityGroupProductListBinding
import com.dalrolix.app.databinding.LayoutGroupProductItemBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.GroupGoods
import com.dalrolix.app.http.res.PageResult
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.GROUP_PRODUCT_LIST)
class GroupProductListActivity : BaseActivity<ActivityGroupProductListBinding>() {

    companion object {
        /**
         * The same page name is used for both the enter and the leave report, so the two events
         * can be matched.
         */
        const val PAGE_NAME = "GROUP_ZONE"
    }

    /**
     * Filled by the generated injector. When it is null or empty, the first page gets the header
     * row.
     */
    @Autowired
    @JvmField
    var sellerId: String? = null

    /**
     * Page number of the request being made. It is advanced before load-more and moved back when a
     * later page fails.
     */
    private var page = 1

    override fun getViewBinding(): ActivityGroupProductListBinding =
        ActivityGroupProductListBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.rvProduct.linear().dividerSpace(10.dp)
            .setup {
                // Only the Int type matters here: it selects the header layout, and its value is
                // never read.
                addType<Int>(R.layout.layout_group_list_header)
                addType<GroupGoods>(R.layout.layout_group_product_item)
                // Taps on a product row's root or buy button open product detail. Header rows fail
                // the type check and do nothing.
                onClick(R.id.cl_root, R.id.tv_buy_now) {
                    if (itemViewType == R.layout.layout_group_product_item) {
                        val data = getModel<GroupGoods>()
                        ARouter.getInstance().build("/product/product_detail")
                            .withString("saleId", data.sale_id)
                            .withString("productId", data.product_id)
                            .navigation(context)
                    }
                }
                onBind {
                    if (itemViewType == R.layout.layout_group_product_item) {
                        val data = getModel<GroupGoods>()
                        // Reuses the binding cached on the holder. On the first bind it creates
                        // the binding and stores it, so later binds skip bind(itemView).
                        val binding =
                            (viewBinding as LayoutGroupProductItemBinding?
                                ?: LayoutGroupProductItemBinding.bind(itemView)).apply {
                                viewBinding = this
                            }

                        binding.ivProductCover.setImageURI(data.product_img)
                        binding.tvProductName.text = data.sale_name
                        // For example, group_suc_num 3 and join_group_num 5 give "3人成团，已有5人参团".
                        binding.tvGroupInfo.text =
                            "${data.group_suc_num}人成团，已有${data.join_group_num}人参团"

                        // show_price has already lost its ￥ in getProductList. So a price of
                        // "￥19.9" renders as a size-12 ￥ followed by a size-18 19.9.
                        binding.tvProductPrice.text = spannable {
                            "￥".absoluteSize(12)
                            "${data.show_price}".absoluteSize(18)
                        }
                    }
                }
            }

        binding.refreshLayout.onRefresh {
            page = 1
            getProductList()
        }.onLoadMore {
            page++
            getProductList()
        }.showLoading()
    }

    private fun getProductList() {
        // Runs in lifecycleScope, so the request is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/group/list")
                .addQuery("sellerId", sellerId)
                .addQuery("page", page)
                .toAwait<HttpResult<PageResult<GroupGoods>, Any?>>()
                .awaitResult()
                .onSuccess {
                    // A response that is not ok is handled like a network failure: a message, the
                    // page rollback and the error state.
                    if (it.isOk()) {
                        // 去掉价格中的￥符号
                        it.content.rows?.forEach { item ->
                            item.show_price = item.show_price?.replace("￥", "")
                        }
                        // 第一页直接设置数据
                        if (page == 1) {
                            // If the first page has no rows, the empty state is shown instead of
                            // clearing the list.
                            if (!it.content.rows.isNullOrEmpty()) {
                                binding.refreshLayout.showContent()
                                if (!sellerId.isNullOrEmpty()) {
                                    binding.rvProduct.models = it.content.rows
                                } else {
                                    // With no seller, a placeholder 0 is put first so the header
                                    // appears above the products. For example, 3 rows become 4
                                    // models.
                                    binding.rvProduct.models = ArrayList<Any>().also { list ->
                                        // 添加空头
                                        list.add(0)
                                        // 添加真实数据
                                        list.addAll(it.content.rows!!)
                                    }
                                }

                            } else {
                                binding.refreshLayout.showEmpty()
                            }
                        } else {
                            // 第二页以上添加到后面
                            binding.refreshLayout.showContent()
                            // Later pages are appended after earlier rows. Load-more is then
                            // closed once page reaches totalPage, for example page 3 of 3.
                            binding.rvProduct.addModels(it.content.rows)
                        }

                        // 设置刷新和加载更多状态
                        binding.refreshLayout.setNoMoreData(page >= it.content.totalPage)
                    } else {
                        showMessage(it.msg)
                        // Moving page back means the next load-more asks for the page that failed
                        // again. Page 1 is never decremented.
                        if (page > 1) page--
                        binding.refreshLayout.showError()
                    }
                }
                .onFailure {
                    // Transport errors get the same rollback and error state as a server-reported
                    // failure.
                    showMessage(it.getErrorMsg())
                    if (page > 1) page--
                    binding.refreshLayout.showError()
                }
        }
    }

    override fun onResume() {
        // Runs on every resume, so coming back from product detail sends a new enter event.
        super.onResume()
        // 上报进入页面事件
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(PAGE_NAME))
    }

    override fun onPause() {
        // Pairs with the enter event in onResume.
        super.onPause()
        // 上报离开页面事件
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(PAGE_NAME))
    }
}
