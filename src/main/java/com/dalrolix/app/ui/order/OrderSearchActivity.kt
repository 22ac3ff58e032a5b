/*
 * Lets the user search their orders by keyword on one screen that switches between a content pane
 * (search history and frequently bought goods) and an embedded OrderListFragment. initViews
 * registers with EventBus, wires the search field, history chips and goods list, adds the fragment
 * hidden, and loads search history. A successful history load goes on to load frequently bought
 * goods only when the user's regular_purchase setting is 1. Submitting a non-empty keyword puts it
 * into the fragment's filterMap and shows the results. Clearing the field, or pressing back while
 * results show, switches back and reloads history. Order pay, delete, cancel and confirm events
 * refresh the fragment.
 */
package com.dalrolix.app.ui.order

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FragmentUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.effective.android.panel.utils.hideSoftInput
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.bar.TitleBar
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityOrderSearchBinding
import com.dalrolix.app.databinding.ItemOrderSearchFrequentBuyProductBinding
import com.dalrolix.app.databinding.ItemOrderSearchHistoryBinding
import com.dalrolix.app.event.OrderCancelEvent
import com.dalrolix.app.event.OrderConfirmEvent
import com.dalrolix.app.event.OrderDeleteEvent
import com.dalrolix.app.event.OrderPayEvent
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.res.FrequentBuyGoods
import com.dalrolix.app.http.res.OrderSearchRecord
import com.dalrolix.app.http.res.PageResult
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

@Route(path = RouterPath.ORDER_SEARCH)
class OrderSearchActivity : BaseActivity<ActivityOrderSearchBinding>(), View.OnClickListener {
    /**
     * Created once and added hidden in initViews. Every search reuses this instance, so its
     * filterMap keeps the last keyword until a new search overwrites it.
     */
    private val orderListFragment = OrderListFragment()

    override fun getViewBinding(): ActivityOrderSearchBinding {
        return ActivityOrderSearchBinding.inflate(layoutInflater);
    }

    /**
     * Back first leaves the results. If the fragment is showing, it is hidden and the history pane
     * is restored and fetched again. Only when results are already hidden does the base back
     * handling run.
     */
    override fun onLeftClick(titleBar: TitleBar) {
        hideSoftInput()
        if (orderListFragment.isVisible){
            FragmentUtils.hide(orderListFragment)
            binding.flOrderContainer.visibility = View.INVISIBLE
            binding.flContentContainer.visibility = View.VISIBLE
            getOrderSearchHistory()
        }else{
            super.onLeftClick(titleBar)
        }
    }

    override fun initViews() {
        // EventBus throws if the same subscriber is registered twice, so registration only happens
        // when it is not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // All three views send their clicks to onClick; a repeat tap within the debounce window is
        // dropped.
        ClickUtils.applySingleDebouncing(
            arrayOf(binding.ivClear, binding.ivClearSearchHistory, binding.tvSearch),
            this
        )
        // The keyboard's search key forwards to tvSearch, so it shares the button's debounce and
        // the searchOrder path. Returning false leaves the event unconsumed.
        binding.etSearchKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.tvSearch.callOnClick()
            }
            false
        }
        binding.etSearchKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Emptying the field, by typing or through ivClear, returns to the history pane and
            // fetches history again. Non-empty text only shows the clear icon; a search runs only
            // on an explicit submit.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.ivClear.visibility = View.INVISIBLE
                    FragmentUtils.hide(orderListFragment)
                    binding.flOrderContainer.visibility = View.INVISIBLE
                    binding.flContentContainer.visibility = View.VISIBLE
                    getOrderSearchHistory()
                } else {
                    binding.ivClear.visibility = View.VISIBLE
                }
            }

        })
        // Flexbox lets the history keyword chips wrap across lines.
        binding.rvSearchHistory.layoutManager = FlexboxLayoutManager(this)
        // Returning true keeps the RecyclerView's own touch handling from running, so the chip
        // list is not scrolled by touch.
        binding.rvSearchHistory.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        binding.rvSearchHistory.setup {
            addType<OrderSearchRecord>(R.layout.item_order_search_history)
            // A tapped chip fills the field and reuses the tvSearch path. setText fires
            // afterTextChanged with non-empty text, which only shows the clear icon and does not
            // reset the panes.
            onClick(R.id.tv_search_key) {
                val item = getModel<OrderSearchRecord>()
                hideSoftInput()
                binding.etSearchKey.clearFocus()
                binding.etSearchKey.setText(item.keywords)
                binding.tvSearch.callOnClick()
            }
            onBind {
                val item = getModel<OrderSearchRecord>()
                val binding = getBinding<ItemOrderSearchHistoryBinding>()
                binding.tvSearchKey.text = item.keywords
            }
        }
        // Scrolling is disabled inside this list, and items are 12dp apart.
        binding.rvProduct.linear(scrollEnabled = false).dividerSpace(12.dp).setup {
            addType<FrequentBuyGoods>(R.layout.item_order_search_frequent_buy_product)
            onClick(R.id.cl_root) {
                val item = getModel<FrequentBuyGoods>()
                // Opens product detail by route path, passing the item's sale_id as saleId.
                ARouter.getInstance().build("/product/product_detail")
                    .withString("saleId", item.sale_id)
                    .navigation(this.context)
            }
            onBind {
                val item = getModel<FrequentBuyGoods>()
                val binding = getBinding<ItemOrderSearchFrequentBuyProductBinding>()
                binding.ivProductCover.setImageURI(item.list_pic_url)
                binding.tvProductName.text = item.sale_name
                binding.tvBuyCount.text = "买过${item.buy_times}次"
                // The currency sign is drawn at size 12 and the amount at 16.
                // getFrequentBuyProduct strips the sign from show_price beforehand, so it is not
                // shown twice.
                binding.tvProductPrice.text = spannable {
                    "￥".absoluteSize(12)
                    item.show_price.absoluteSize(16)
                }
            }
        }
        // The final true adds the fragment hidden; searchOrder shows it later.
        FragmentUtils.add(
            supportFragmentManager,
            orderListFragment,
            R.id.fl_order_container,
            true
        )
        getOrderSearchHistory()
    }

    override fun onDestroy() {
        // All fragments are removed before the EventBus unregister and the base teardown.
        FragmentUtils.removeAll(supportFragmentManager)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_clear -> {
                binding.etSearchKey.text.clear()
            }

            R.id.iv_clear_search_history -> {
                confirmClearSearchHistory()
            }

            R.id.tv_search -> {
                searchOrder()
            }
        }
    }

    /**
     * Fetches history and, on an ok result, shows content and toggles the history header and list
     * by emptiness. models is assigned in both branches, so an empty reply also clears old chips.
     * The empty-state decision then depends on the frequent-buy step. A non-ok result or a network
     * failure shows the message and the error state.
     */
    private fun getOrderSearchHistory() {
        lifecycleScope.launch {
            RxHttp
                .get("/v2/api/member/findOrderSearchRecord")
                .toAwait<HttpResult<List<OrderSearchRecord>?, Any?>>()
                .awaitResult()
                .onSuccess {
                if (it.isOk()) {
                    binding.stateLayout.showContent()
                    if (it.content.isNullOrEmpty()) {
                        binding.clSearchHistoryTitle.visibility = View.GONE
                        binding.rvSearchHistory.visibility = View.GONE
                        binding.rvSearchHistory.models = it.content
                    } else {
                        binding.clSearchHistoryTitle.visibility = View.VISIBLE
                        binding.rvSearchHistory.visibility = View.VISIBLE
                        binding.rvSearchHistory.models = it.content
                    }
                    // Only a value of exactly 1 enables the frequent-buy section; null user info
                    // or setting counts as disabled. When disabled, the empty state shows only if
                    // history has no models.
                    if (UserManager.instance.userInfo?.setting?.regular_purchase == 1) {
                        getFrequentBuyProduct()
                    } else {
                        binding.clFrequentBuyTitle.visibility = View.GONE
                        binding.rvProduct.visibility = View.GONE
                        if (binding.rvSearchHistory.models.isNullOrEmpty()) {
                            binding.stateLayout.showEmpty()
                        }
                    }
                } else {
                    showMessage(it.msg)
                    binding.stateLayout.showError()
                }
            }.onFailure {
                showMessage(it.getErrorMsg())
                binding.stateLayout.showError()
            }
        }
    }

    /**
     * Only onYes sends the delete request; dismissing the popup changes nothing.
     */
    private fun confirmClearSearchHistory() {
        XPopup.Builder(this)
            .asCustom(
                CommonConfirmPopup(
                    context = this,
                    content = "确定清除历史搜索记录吗？",
                    callback = object : CommonConfirmCallback {
                        override fun onYes() {
                            clearSearchHistory()
                        }
                    }
                )
            )
            .show()
    }

    /**
     * The loading indicator is hidden on both outcomes. On success, history is fetched again
     * instead of cleared locally, so the pane reflects what the server returns.
     */
    private fun clearSearchHistory() {
        lifecycleScope.launch {
            showLoading()
            RxHttp
                .deleteForm("/v2/api/member/deleteOrderSearchRecord")
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                hideLoading()
                if (it.isOk()) {
                    showMessage("清除成功")
                    getOrderSearchHistory()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                hideLoading()
                showMessage(it.getErrorMsg())
            }
        }
    }

    /**
     * An empty field only shows a prompt; the panes and the fragment stay as they are.
     */
    private fun searchOrder() {
        if (binding.etSearchKey.text.isNullOrEmpty()) {
            showMessage("请输入搜索关键字")
            return
        }
        hideSoftInput()

        // The keyword is stored under "keyword" before loading() is called, so that call sees the
        // new value. The content pane is hidden before the fragment is shown.
        orderListFragment.filterMap["keyword"] = binding.etSearchKey.text.toString()
        binding.flContentContainer.visibility = View.INVISIBLE
        binding.flOrderContainer.visibility = View.VISIBLE
        FragmentUtils.show(orderListFragment)
        orderListFragment.loading()
    }

    /**
     * Requests page 1 with pageSize 50, so at most the first page of buy records is used. With no
     * rows, the section is hidden and the empty state shows only if history also has no models.
     * For example, 0 records and 0 rows gives the empty state, while 2 records and 0 rows keeps
     * the history content. With rows, "￥19.90" in show_price becomes "19.90" before binding.
     */
    private fun getFrequentBuyProduct() {
        lifecycleScope.launch {
            RxHttp
                .get("v2/api/member/cust/buyrecords")
                .addQuery("page", 1)
                .addQuery("pageSize", 50)
                .toAwait<HttpResult<PageResult<FrequentBuyGoods>, Any?>>()
                .awaitResult()
                .onSuccess {
                if (it.isOk()) {
                    if (it.content.rows.isNullOrEmpty()) {
                        binding.clFrequentBuyTitle.visibility = View.GONE
                        binding.rvProduct.visibility = View.GONE
                        if (binding.rvSearchHistory.models.isNullOrEmpty()) {
                            binding.stateLayout.showEmpty()
                        }
                    } else {
                        binding.stateLayout.showContent()
                        it.content.rows?.forEach { goods ->
                            goods.show_price = goods.show_price?.replace("￥", "")
                        }
                        binding.clFrequentBuyTitle.visibility = View.VISIBLE
                        binding.rvProduct.visibility = View.VISIBLE
                        binding.rvProduct.models = it.content.rows
                    }
                } else {
                    showMessage(it.msg)
                    binding.stateLayout.showError()
                }
            }.onFailure {
                showMessage(it.getErrorMsg())
                binding.stateLayout.showError()
            }
        }
    }

    /**
     * Each of the four order events only calls refresh on the shared fragment, even when it is
     * hidden behind the history pane.
     */
    @Subscribe
    fun onOrderPay(event: OrderPayEvent?) {
        orderListFragment.refresh()
    }

    @Subscribe
    fun onOrderDelete(event: OrderDeleteEvent?) {
        orderListFragment.refresh()
    }

    @Subscribe
    fun onOrderCancel(event: OrderCancelEvent?) {
        orderListFragment.refresh()
    }

    @Subscribe
    fun onOrderConfirm(event: OrderConfirmEvent?) {
        orderListFragment.refresh()
    }
}
