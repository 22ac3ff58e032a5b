/*
 * Shows the user's frequently bought goods, lets them tick eligible goods, totals the ticked
 * prices and sends the ticked goods to the cart in one request. Control starts in initViews, which
 * sets up the horizontal category list, the product list and the refresh layout, then loads the
 * categories. Once categories arrive, a first tab with a null sort id is added and selected, and
 * the goods for it are fetched page by page. Selection lives in each model's isSelect flag, and
 * calcSelect must run after every change to keep the total, the select-all icon and allSelect in
 * step. A successful add-to-cart response clears the selection and posts a cart refresh event.
 */
package com.dalrolix.app.ui.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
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
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentFrequentBuyBinding
import com.dalrolix.app.databinding.ItemFrequentBuyIndicatorBinding
import com.dalrolix.app.databinding.ItemFrequentBuyProductBinding
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqProduct2Cart
import com.dalrolix.app.http.res.FrequentBuyGoods
import com.dalrolix.app.http.res.FrequentBuyIndicator
import com.dalrolix.app.http.res.PageResult
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.launch

class FrequentBuyFragment : BaseFragment<FragmentFrequentBuyBinding>() {

    // 是否已经全选
    private var allSelect = false

    // 当前活动的版块id
    private var sortId: String? = null

    // 当前页
    private var page = 1

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFrequentBuyBinding {
        return FragmentFrequentBuyBinding.inflate(inflater)
    }

    /**
     * Both adapters must be set up before getFrequentIndicator runs, because its callback assigns
     * models to rvSort and then fetches the goods.
     */
    override fun initViews() {
        // Orientation 0 is RecyclerView.HORIZONTAL, so the category tabs scroll sideways.
        binding.rvSort.linear(0).dividerSpace(SizeUtils.dp2px(10f)).setup {
            addType<FrequentBuyIndicator>(R.layout.item_frequent_buy_indicator)
            onClick(R.id.tv_indicator) {
                val item = getModel<FrequentBuyIndicator>()
                // Tapping the tab that is already selected does nothing, so the same list is not
                // reloaded; otherwise every tab is cleared first to keep a single selection.
                if (!item.isSelect) {
                    models?.forEach {
                        it as FrequentBuyIndicator
                        it.isSelect = false
                    }
                    item.isSelect = true
                    sortId = item.sort_id
                    // sortId is set first because refresh runs onRefresh, which resets page to 1
                    // and fetches with the current sortId.
                    binding.refreshLayout.refresh()
                    notifyDataSetChanged()
                }
            }

            onBind {
                val vb = getBinding<ItemFrequentBuyIndicatorBinding>()
                val item = getModel<FrequentBuyIndicator>()
                vb.tvIndicator.text = item.sort_name
                vb.tvIndicator.isSelected = item.isSelect
            }
        }

        binding.rvProduct.linear().dividerSpace(SizeUtils.dp2px(10f)).setup {

            addType<FrequentBuyGoods>(R.layout.item_frequent_buy_product)

            onClick(R.id.cl_root) {
                val item = getModel<FrequentBuyGoods>()
                val vb = getBinding<ItemFrequentBuyProductBinding>()
                ARouter.getInstance().build("/product/product_detail")
                    .withString("saleId", item.sale_id)
                    .navigation(vb.clRoot.context)
            }

            // onBind disables this checkbox for ineligible goods, and a disabled view does not
            // deliver clicks, so only eligible goods are toggled here.
            onClick(R.id.iv_checkbox) {
                val item = getModel<FrequentBuyGoods>()
                item.isSelect = !item.isSelect
                // The "isSelect" payload sends the rebind to onPayload, which swaps only the
                // checkbox image instead of rebinding the whole row and its cover image.
                notifyItemChanged(modelPosition, "isSelect")
                calcSelect()
            }

            onBind {
                val vb = getBinding<ItemFrequentBuyProductBinding>()
                val item = getModel<FrequentBuyGoods>()
                vb.ivProductCover.setImageURI(item.list_pic_url)
                vb.tvBuyCount.text = "买过${item.buy_times}次"
                vb.tvProductModel.text = item.model
                vb.tvProductPrice.text = item.show_price
                vb.tvStoreName.text = item.seller_abbr

                // 判断是否可选
                if (item.is_tuan == 1 || item.is_flash == 1 || item.is_nego == 1 || item.sale_stock < 1) {
                    vb.ivCheckbox.isEnabled = false
                    vb.ivCheckbox.setImageResource(R.drawable.icon_checked_disable)
                    vb.flTips.visibility = View.VISIBLE
                    // Group-buy and flash goods get an image placed where the "[icon]" placeholder
                    // is; negotiated or out-of-stock goods show the plain name.
                    if (item.is_tuan == 1) {
                        vb.tvProductName.text =
                            "[icon] ${item.sale_name}".replaceSpan("[icon]") {
                                CenterImageSpan(context, R.drawable.icon_frequent_buy_group_product)
                            }
                    } else if (item.is_flash == 1) {
                        vb.tvProductName.text =
                            "[icon] ${item.sale_name}".replaceSpan("[icon]") {
                                CenterImageSpan(context, R.drawable.icon_frequent_buy_flash_product)
                            }
                    } else {
                        vb.tvProductName.text = item.sale_name
                    }
                } else {
                    vb.ivCheckbox.isEnabled = true
                    vb.tvProductName.text = item.sale_name
                    vb.flTips.visibility = View.GONE
                    if (item.isSelect) {
                        vb.ivCheckbox.setImageResource(R.drawable.icon_checked)
                    } else {
                        vb.ivCheckbox.setImageResource(R.drawable.icon_unchecked)
                    }
                }
            }

            // Only a first payload of "isSelect" is handled; any other payload leaves the row as
            // it is.
            onPayload {
                if (it.first() == "isSelect") {
                    val item = getModel<FrequentBuyGoods>()
                    val vb = getBinding<ItemFrequentBuyProductBinding>()
                    if (item.isSelect) {
                        vb.ivCheckbox.setImageResource(R.drawable.icon_checked)
                    } else {
                        vb.ivCheckbox.setImageResource(R.drawable.icon_unchecked)
                    }
                }
            }

        }

        // allSelect is last set by calcSelect, so the tap turns everything off only when every
        // eligible good was ticked.
        ClickUtils.applySingleDebouncing(binding.llCheck) {
            if (allSelect) {
                unSelectAll()
            } else {
                selectAll()
            }
        }

        ClickUtils.applySingleDebouncing(binding.tvJoinCart) {
            // Each ticked good becomes one request object built from its sale_id and the fixed
            // values 1 and 0; a null or empty result shows a prompt instead.
            var list = binding.rvProduct.models?.filterIsInstance<FrequentBuyGoods>()
                ?.filter { it.isSelect }
                ?.map { ReqProduct2Cart(it.sale_id, 1, 0) }
            if (list.isNullOrEmpty()) {
                showMessage("请选择需要加入购物车的商品")
            } else {
                joinProductToCart(list)
            }
        }

        // Refresh starts over at page 1, while load-more advances the page before fetching;
        // getFrequentBuyProduct steps it back if that page fails.
        binding.refreshLayout.onRefresh {
            page = 1
            getFrequentBuyProduct()
        }
            .onLoadMore {
                page++
                getFrequentBuyProduct()
            }
        // The first load fetches only categories; goods follow from their callback.
        getFrequentIndicator()
    }

    /**
     * 全选
     */
    private fun selectAll() {
        // Only eligible goods are ticked, and ineligible ones keep their current flag.
        binding.rvProduct.models?.filterIsInstance<FrequentBuyGoods>()
            ?.filter { it.is_tuan == 0 && it.is_flash == 0 && it.is_nego == 0 && it.sale_stock > 0 }
            ?.forEach {
                it.isSelect = true
            }
        // A full refresh is used because any number of rows may have changed.
        binding.rvProduct.bindingAdapter.notifyDataSetChanged()
        calcSelect()
    }

    /**
     * 全不选
     */
    private fun unSelectAll() {
        // Unlike selectAll, this clears every good, eligible or not.
        binding.rvProduct.models?.filterIsInstance<FrequentBuyGoods>()
            ?.forEach {
                it.isSelect = false
            }
        binding.rvProduct.bindingAdapter.notifyDataSetChanged()
        calcSelect()
    }

    /**
     * 计算总价与全选
     */
    private fun calcSelect() {
        // Only eligible goods count toward the total and the select-all state. With none eligible,
        // the icon shows unchecked, the total shows ￥0.00 and allSelect is not changed.
        val list = binding.rvProduct.models?.filterIsInstance<FrequentBuyGoods>()
            ?.filter { it.is_tuan == 0 && it.is_flash == 0 && it.is_nego == 0 && it.sale_stock > 0 }
        if (list.isNullOrEmpty()) {
            binding.ivCheckboxAll.setImageResource(R.drawable.icon_unchecked)
            binding.tvTotalMoney.text = ""
                .addSpan("合计:", ColorSpan(ColorUtils.getColor(R.color.c333333)))
                .addSpan("￥0.00", ColorSpan(ColorUtils.getColor(R.color.cF31B1B)))
            return
        }
        // For example, with three eligible goods and two ticked, allSelect is false, so the next
        // tap on llCheck runs selectAll.
        allSelect = list.all { it.isSelect }
        if (allSelect) {
            binding.ivCheckboxAll.setImageResource(R.drawable.icon_checked)
        } else {
            binding.ivCheckboxAll.setImageResource(R.drawable.icon_unchecked)
        }
        // The sum is printed with two decimals, like the "￥0.00" shown when nothing is
        // selectable. For example, prices 12.5 and 3.0 show "￥15.50".
        val money = list.filter { it.isSelect }.map { it.sale_price }.sum()
        binding.tvTotalMoney.text = ""
            .addSpan("合计:", ColorSpan(ColorUtils.getColor(R.color.c333333)))
            .addSpan("￥${NumberUtils.format(money, 2)}", ColorSpan(ColorUtils.getColor(R.color.cF31B1B)))
    }

    // 获取常购商品的指示器信息
    private fun getFrequentIndicator() {
        // The request runs in the fragment's lifecycleScope and is cancelled with it.
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/cust/sorts")
                .toAwait<HttpResult<ArrayList<FrequentBuyIndicator>, Any?>>()
                .awaitResult()
                .onSuccess {
                    // With no categories, the empty state is shown, the bottom bar is hidden but
                    // still takes up space, and no goods are requested.
                    if (it.isOk()) {
                        if (it.content.isEmpty()) {
                            binding.refreshLayout.showEmpty()
                            binding.clBottom.visibility = View.INVISIBLE
                        } else {
                            binding.clBottom.visibility = View.VISIBLE
                            binding.refreshLayout.showContent()
                            val content = it.content
                            // The added tab has a null sort_id, so selecting it sends a null
                            // sortId with the goods request.
                            val mIndicator = FrequentBuyIndicator().apply {
                                this.sort_id = null
                                this.sort_name = "全部"
                            }
                            content.add(0, mIndicator)
                            // content and it.content are the same list, so first() here is the tab
                            // just inserted at index 0.
                            sortId = it.content.first().sort_id
                            it.content.first().isSelect = true
                            binding.rvSort.models = it.content
                            // Called directly rather than through refresh; page is still 1 at this
                            // point.
                            getFrequentBuyProduct()
                        }
                    } else {
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * 获取常购商品
     */
    private fun getFrequentBuyProduct() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/cust/buyrecords")
                .addQuery("sortId", sortId)
                .addQuery("page",page)
                .addQuery("pageSize",10)
                .toAwait<HttpResult<PageResult<FrequentBuyGoods>, Any?>>()
                .awaitResult()
                .onSuccess {
                    // Ends the refresh or load-more indicator whether the result is ok or not.
                    binding.refreshLayout.finish()
                    if (it.isOk()) {
                        // Page 1 replaces the list, even when empty, so rows from the previous tab
                        // are cleared; later pages are appended.
                        if (page == 1) {
                            if (it.content.rows.isEmpty()) {
                                binding.rvProduct.models = it.content.rows
                                binding.refreshLayout.showEmpty()
                            } else {
                                binding.refreshLayout.showContent()
                                binding.rvProduct.models = it.content.rows
                            }
                        } else {
                            binding.rvProduct.addModels(it.content.rows)
                        }
                        // For example, with totalPage 3, loading page 3 turns off further
                        // load-more.
                        binding.refreshLayout.setNoMoreData(page >= it.content.totalPage)
                        // New or replaced rows change which eligible goods exist, so the total and
                        // the select-all icon are recomputed.
                        calcSelect()
                    } else {
                        // Steps back the page that load-more advanced, so the next load-more asks
                        // for it again; page 1 is never lowered.
                        if (page > 1) page--
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    binding.refreshLayout.finish()
                    // Same rollback as the failed-result branch above.
                    if (page > 1) page--
                    showMessage(it.getErrorMsg())
                }
        }
    }

    // 加入购物车
    private fun joinProductToCart(saleIds: List<ReqProduct2Cart>) {
        // The loading indicator is hidden on both the success and failure paths.
        lifecycleScope.launch {
            showLoading()
            RxHttp.postBody("v2/api/common/cart/addCartList2")
                .setBody(saleIds)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        showMessage("加入成功")
                    } else {
                        showMessage(it.msg)
                    }
                    // Runs on any response, even when the server result is not ok, but not on a
                    // network failure, where the selection is kept.
                    unSelectAll()
                    // Other screens that listen for RefreshShoppingCartEvent can reload the cart.
                    EventBus.getDefault().post(RefreshShoppingCartEvent())
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }
}
