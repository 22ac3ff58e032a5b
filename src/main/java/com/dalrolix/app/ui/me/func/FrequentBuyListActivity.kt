/*
 * Shows the customer's previously bought products, filtered by a horizontal row of category tabs
 * and paged through a pull-to-refresh layout, and lets the user tick eligible products and add
 * them to the cart in one request. On start it loads the tabs, whose success callback makes the
 * first product request, and it loads the cart badge count separately. Tab taps, refresh and
 * load-more all share sortId and page, which every product request reads. Selection lives on each
 * FrequentBuyGoods model, and calcSelect recomputes the select-all icon and the total after every
 * change.
 */
package com.dalrolix.app.ui.me.func

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityFrequentBuyListBinding
import com.dalrolix.app.databinding.ItemFrequentBuyIndicatorBinding
import com.dalrolix.app.databinding.ItemFrequentBuyProductBinding
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.req.ReqProduct2Cart
import com.dalrolix.app.http.res.FrequentBuyGoods
import com.dalrolix.app.http.res.FrequentBuyIndicator
import com.dalrolix.app.http.res.PageResult
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

/**
 * 常购商品
 */
@Route(path = RouterPath.FREQUENT_BUY_LIST)
class FrequentBuyListActivity : BaseActivity<ActivityFrequentBuyListBinding>() {

    /**
     * Category filter sent with each product request; it is null for the "全部" tab, which
     * getFrequentIndicator inserts first and selects by default.
     */
    private var sortId: String? = null

    /**
     * Only calcSelect writes this, and the llCheck handler reads it to choose between selectAll
     * and unSelectAll.
     */
    private var allSelect = false //全选
    /**
     * 1-based page sent with product requests; refresh resets it to 1, load-more increments it
     * before requesting, and a failed load-more decrements it again.
     */
    private var page = 1

    override fun getViewBinding(): ActivityFrequentBuyListBinding {
        return ActivityFrequentBuyListBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        // Posts MainTogglePageEvent(2) before routing to /common/main, so the event is sent ahead
        // of the navigation; the debounce keeps a double tap from doing both twice.
        ClickUtils.applySingleDebouncing(binding.ivCart) {
            EventBus.getDefault().post(MainTogglePageEvent(2))
            ARouter.getInstance().build("/common/main").navigation(this)
        }

        binding.rvIndicator.linear(RecyclerView.HORIZONTAL).dividerSpace(SizeUtils.dp2px(10f)).setup {
            addType<FrequentBuyIndicator>(R.layout.item_frequent_buy_indicator)
            onClick(R.id.tv_indicator) {
                val model = getModel<FrequentBuyIndicator>()
                // Tapping the already selected tab does nothing, so it triggers no duplicate
                // reload.
                if (model.isSelect.not()) {
                    models?.forEach {
                        (it as FrequentBuyIndicator).isSelect = false
                    }
                    model.isSelect = true
                    sortId = model.sort_id
                    // sortId must be set first, because refresh() fires onRefresh below, which
                    // resets page to 1 and requests products with the current sortId.
                    binding.refreshLayout.refresh()
                    // A full rebind is used because both the old and the new tab change their
                    // selected state.
                    notifyDataSetChanged()
                }
            }
            onBind {
                val binding = getBinding<ItemFrequentBuyIndicatorBinding>()
                val model = getModel<FrequentBuyIndicator>()
                binding.tvIndicator.text = model.sort_name
                binding.tvIndicator.isSelected = model.isSelect
            }
        }

        binding.rvProduct.linear().dividerSpace(SizeUtils.dp2px(10f)).setup {
            addType<FrequentBuyGoods>(R.layout.item_frequent_buy_product)
            onClick(R.id.cl_root) {
                val model = getModel<FrequentBuyGoods>()
                val binding = getBinding<ItemFrequentBuyProductBinding>()
                // Opens product detail, passing the row's sale_id under the key "saleId".
                ARouter.getInstance().build("/product/product_detail").withString("saleId", model.sale_id).navigation(binding.clRoot.context)
            }
            onClick(R.id.iv_checkbox) {
                val model = getModel<FrequentBuyGoods>()
                model.isSelect = model.isSelect.not()
                // The "isSelect" payload is handled in onPayload below, which only swaps the
                // checkbox image instead of rebinding the whole row.
                notifyItemChanged(modelPosition, "isSelect")
                // Runs after every toggle so the select-all icon and the total stay current.
                calcSelect()
            }
            onBind {
                val binding = getBinding<ItemFrequentBuyProductBinding>()
                val model = getModel<FrequentBuyGoods>()

                binding.ivProductCover.setImageURI(model.list_pic_url)
                binding.tvBuyCount.text = "买过${model.buy_times}次"
                binding.tvProductModel.text = model.model
                binding.tvProductPrice.text = model.show_price
                binding.tvStoreName.text = model.seller_abbr

                // A row is not selectable when it is a group buy, a flash sale, a negotiated item,
                // or has sale_stock below 1; selectAll and calcSelect test the opposite
                // conditions, so the three checks must change together.
                if (model.is_tuan == 1 || model.is_flash == 1 || model.is_nego == 1 || model.sale_stock < 1) {
                    binding.ivCheckbox.isEnabled = false
                    binding.ivCheckbox.setImageResource(R.drawable.icon_checked_disable)

                    binding.flTips.visibility = View.VISIBLE
                    //团购
                    if (model.is_tuan == 1) {
                        // Prefixes the name with an "[icon] " placeholder and replaces it with a
                        // centered image span, so the badge sits inline before the name.
                        binding.tvProductName.text = "[icon] ".plus(model.sale_name)
                            .replaceSpan("[icon]") {
                                CenterImageSpan(this@FrequentBuyListActivity, R.drawable.icon_frequent_buy_group_product)
                            }
                    }
                    //秒杀
                    else if (model.is_flash == 1) {
                        binding.tvProductName.text = "[icon] ".plus(model.sale_name)
                            .replaceSpan("[icon]") {
                                CenterImageSpan(this@FrequentBuyListActivity, R.drawable.icon_frequent_buy_flash_product)
                            }
                    } else {
                        // Negotiated or out-of-stock products get the plain name without a badge.
                        binding.tvProductName.text = model.sale_name
                    }

                } else {
                    binding.ivCheckbox.isEnabled = true
                    binding.tvProductName.text = model.sale_name

                    binding.flTips.visibility = View.GONE

                    // The checked image depends on isSelect only for selectable rows; disabled
                    // rows always show the disabled image.
                    if (model.isSelect)
                        binding.ivCheckbox.setImageResource(R.drawable.icon_checked)
                    else
                        binding.ivCheckbox.setImageResource(R.drawable.icon_unchecked)

                }


            }
            onPayload {
                // Only the first payload is examined, and only "isSelect" is handled; other
                // payloads change nothing.
                when (it.first()) {
                    "isSelect" -> {
                        val model = getModel<FrequentBuyGoods>()
                        val binding = getBinding<ItemFrequentBuyProductBinding>()

                        if (model.isSelect)
                            binding.ivCheckbox.setImageResource(R.drawable.icon_checked)
                        else
                            binding.ivCheckbox.setImageResource(R.drawable.icon_unchecked)
                    }
                }
            }
        }


        // allSelect comes from the last calcSelect, so this toggles between the two states.
        ClickUtils.applySingleDebouncing(binding.llCheck) {
            if (allSelect) {
                unSelectAll()
            } else {
                selectAll()
            }

        }


        //加入购物车
        ClickUtils.applySingleDebouncing(binding.tvJoinCart) {
            // Builds one request entry per ticked product from its sale_id plus the fixed values 1
            // and 0; a null or empty result shows a prompt instead of calling the server.
            val saleIds = binding.rvProduct.models?.filterIsInstance<FrequentBuyGoods>()
                ?.filter { it.isSelect }
                ?.map { ReqProduct2Cart(it.sale_id, 1, 0) }

            if (saleIds.isNullOrEmpty().not()) {
                joinProductToCart(saleIds!!)
            } else {
                showMessage("请选择需要加入购物车的商品")
            }

        }

        // Both handlers call getFrequentBuyProduct; they differ only in how they set page.
        binding.refreshLayout
            .onRefresh {
                this@FrequentBuyListActivity.page = 1
                getFrequentBuyProduct()
            }
            .onLoadMore {
                this@FrequentBuyListActivity.page++
                getFrequentBuyProduct()
            }


        // Products are not requested here, because the tab request starts the first product load
        // once the tabs arrive.
        getFrequentIndicator()

        getCartCount()
    }

    /**
     * Ticks only the eligible products, rebinds every row, then lets calcSelect derive allSelect,
     * which becomes true when at least one eligible product exists.
     */
    private fun selectAll() {

        binding.rvProduct.models?.filterIsInstance<FrequentBuyGoods>()
            ?.filter { it.is_tuan == 0 && it.is_flash == 0 && it.is_nego == 0 && it.sale_stock > 0 }
            ?.forEach { it.isSelect = true }

        binding.rvProduct.bindingAdapter.notifyDataSetChanged()

        calcSelect()

    }


    /**
     * Clears isSelect on every product, eligible or not; it also runs after an add-to-cart request
     * returns a response.
     */
    private fun unSelectAll() {

        binding.rvProduct.models?.filterIsInstance<FrequentBuyGoods>()
            ?.forEach { it.isSelect = false }

        binding.rvProduct.bindingAdapter.notifyDataSetChanged()


        calcSelect()
    }

    /**
     * Works only on eligible products. Example: two eligible items priced 12.5 and 7.5, both
     * ticked, give allSelect true and "￥20.00"; with only the first ticked, allSelect is false and
     * the total is "￥12.50". With no eligible products the icon is unchecked and the total shows
     * "￥0.00".
     */
    private fun calcSelect() {

        val models = binding.rvProduct.models?.filterIsInstance<FrequentBuyGoods>()
            ?.filter { it.is_tuan == 0 && it.is_flash == 0 && it.is_nego == 0 && it.sale_stock > 0 }
        if (models.isNullOrEmpty().not()) {
            allSelect = models!!.all { it.isSelect }


            binding.ivCheckboxAll.setImageResource(if (allSelect) R.drawable.icon_checked else R.drawable.icon_unchecked)

            val saleIds = models.filter { it.isSelect }
            // Sums sale_price of the ticked eligible items, and the next line formats the result
            // with two decimals.
            val totalMoney = saleIds.map { it.sale_price }.sum()
            binding.tvTotalMoney.text = "".addSpan(
                "合计:",
                ColorSpan(ColorUtils.getColor(R.color.c333333))
            )
                .addSpan(
                    "￥".plus(NumberUtils.format(totalMoney, 2)),
                    ColorSpan(ColorUtils.getColor(R.color.cF31B1B))
                )
        } else {

            binding.ivCheckboxAll.setImageResource(R.drawable.icon_unchecked)

            binding.tvTotalMoney.text = "".addSpan(
                "合计:",
                ColorSpan(ColorUtils.getColor(R.color.c333333))
            )
                .addSpan(
                    "￥0.00",
                    ColorSpan(ColorUtils.getColor(R.color.cF31B1B))
                )

        }


    }

    /**
     * On a server error or a network failure only a message is shown, so no tabs appear and no
     * products load.
     */
    private fun getFrequentIndicator() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/cust/sorts")
                .toAwait<HttpResult<ArrayList<FrequentBuyIndicator>, Any?>>()
                .awaitResult()
                .onSuccess { res ->
                    if (res.isOk) {
                        // Inserts an "全部" tab with a null sort_id at index 0, so the next lines
                        // select it and set sortId to null.
                        res.content.add(0, FrequentBuyIndicator().apply {
                            sort_id = null
                            sort_name = "全部"
                        }
                        )
                        sortId = res.content.first().sort_id
                        res.content.first().isSelect = true
                        binding.rvIndicator.models = res.content
                        // Loads the first page for the default tab; page is still 1 here.
                        getFrequentBuyProduct()
                    } else {
                        showMessage(res.msg)
                    }
                }
                .onFailure { e ->
                    showMessage(e.getErrorMsg())
                }
        }

    }

    /**
     * Requests one page of 10 products for the current sortId and page; finish() stops the refresh
     * or load-more animation on both success and failure.
     */
    private fun getFrequentBuyProduct() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/cust/buyrecords")
                .addQuery("sortId", sortId)
                .addQuery("page", page)
                .addQuery("pageSize", 10)
                .toAwait<HttpResult<PageResult<FrequentBuyGoods>, Any?>>()
                .awaitResult()
                .onSuccess { res ->
                    binding.refreshLayout.finish()

                    if (res.isOk) {
                        // Page 1 replaces the list and shows the empty state when it has no rows;
                        // later pages are appended.
                        if (page == 1) {
                            if (res.content.rows.isEmpty()) {
                                binding.rvProduct.models = res.content.rows
                                binding.refreshLayout.showEmpty()
                            } else {
                                binding.refreshLayout.showContent()
                                binding.rvProduct.models = res.content.rows
                            }
                        } else {
                            binding.rvProduct.addModels(res.content.rows)
                        }

                        // A short page ends paging: 7 rows disable load-more, while exactly 10
                        // keep it on, so the next load returns 0 rows and then disables it.
                        binding.refreshLayout.setNoMoreData(res.content.rows.size < 10)

                        // New rows can add unticked eligible products, so select-all and the total
                        // are recomputed.
                        calcSelect()
                    } else {
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page; page 1 is never decremented.
                        if (page > 1) page--
                        showMessage(res.msg)
                    }
                }
                .onFailure { e ->
                    binding.refreshLayout.finish()
                    if (page > 1) page--
                    showMessage(e.getErrorMsg())
                }
        }

    }

    private fun getCartCount() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/cart/loadCartNum")
                .toAwait<HttpResult<Int, Any>>()
                .awaitResult()
                .onSuccess { res ->
                    if (res.isOk) {
                        val num = res.content
                        // Counts above 99 are shown as "99+", so the badge never exceeds three
                        // characters.
                        binding.tvShoppingCount.text = if (num > 99) "99+" else num.toString()
                    } else {
                        showMessage(res.msg)
                    }
                }
                .onFailure { e ->
                    showMessage(e.getErrorMsg())
                }
        }

    }

    /**
     * The loading indicator stays up until the request returns. On any server response, success or
     * not, it clears the selection, posts a cart refresh event and refetches the badge count; on a
     * network failure the selection is kept.
     */
    private fun joinProductToCart(saleIds: List<ReqProduct2Cart>) {
        showLoading()
        lifecycleScope.launch {
            RxHttp.postBody("v2/api/common/cart/addCartList2")
                .setBody(saleIds)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { res ->
                    hideLoading()

                    if (res.isOk) {
                        showMessage("加入成功")
                    } else {
                        showMessage(res.msg)
                    }

                    unSelectAll()

                    //更新购物车界面
                    EventBus.getDefault().post(RefreshShoppingCartEvent())
                    //角标
                    getCartCount()
                }
                .onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }

    }


}
