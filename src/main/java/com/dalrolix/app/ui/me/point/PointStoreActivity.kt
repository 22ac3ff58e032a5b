/*
 * Shows a points store: a header with the user's point balance and a category tab strip sits above
 * a two-column product grid with pull-to-refresh, load-more and keyword search. Every product load
 * goes through getProductList, which reads the shared page, searchKey and rechargeProductType
 * fields when the request is built, so callers set those fields before calling it. The tab titles
 * are filled once, from the first page-1 response. A login event resets to page 1 and reloads both
 * the balance and the products.
 */
package com.dalrolix.app.ui.me.point

import android.content.Context
import android.graphics.Typeface
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ViewUtils
import com.effective.android.panel.utils.hideSoftInput
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityPointStoreBinding
import com.dalrolix.app.databinding.LayoutPointStoreHeaderBinding
import com.dalrolix.app.event.LoginEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.PointProductIndicator
import com.dalrolix.app.http.res.PointProductResult
import com.dalrolix.app.http.res.RewardPointResult
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.POINT_STORE)
class PointStoreActivity : BaseActivity<ActivityPointStoreBinding>() {
    private val pointProductAdapter = PointProductAdapter()
    /**
     * Inflated in getViewBinding; initViews dereferences its root with !!, so that inflation must
     * already have happened.
     */
    private var headerBinding: LayoutPointStoreHeaderBinding? = null
    private val indicatorTitles: MutableList<PointProductIndicator> = mutableListOf()
    /**
     * Starts at 1, and each new query resets it to 1. Load-more increments it before the request,
     * and a failed request rolls it back.
     */
    private var page: Int = 1
    private var searchKey: String? = null
    /**
     * Code of the selected tab. 0 matches the fixed first tab that getProductList inserts.
     */
    private var rechargeProductType: Int = 0

    private val fragmentContainerHelper = FragmentContainerHelper()
    private val navigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {

        // The list stays empty until the first product response, so the strip shows no tabs until
        // notifyDataSetChanged runs.
        override fun getCount(): Int = indicatorTitles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {

            return ColorTransitionPagerTitleView(this@PointStoreActivity).apply {
                normalColor = ColorUtils.getColor(R.color.c646877)
                selectedColor = ColorUtils.getColor(R.color.c00A5E3)
                setTypeface(typeface, Typeface.BOLD)
                textSize = 16f
                text = indicatorTitles[index].name
                setOnClickListener {
                    // Switching tabs keeps the current searchKey, so the category filter combines
                    // with any keyword already entered.
                    rechargeProductType = indicatorTitles[index].code
                    fragmentContainerHelper.handlePageSelected(index, true)
                    page = 1
                    getProductList()
                }
            }
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                setColors(ColorUtils.getColor(R.color.c00A5E3))
                mode = LinePagerIndicator.MODE_WRAP_CONTENT
                yOffset = SizeUtils.dp2px(5f).toFloat()
                roundRadius = SizeUtils.dp2px(3f).toFloat()
            }
        }
    }

    override fun getViewBinding(): ActivityPointStoreBinding {
        // Inflates the header here, alongside the activity binding, so the header exists before
        // initViews attaches it to the adapter.
        headerBinding = LayoutPointStoreHeaderBinding.inflate(layoutInflater)
        return ActivityPointStoreBinding.inflate(layoutInflater)
    }

    override fun onRightClick(titleBar: TitleBar) {
        ARouter.getInstance().build("/function/point_exchange_record").navigation(this)
    }

    override fun initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Tapping the balance area opens the points page. Debouncing stops rapid taps from
        // navigating twice.
        ClickUtils.applySingleDebouncing(headerBinding?.clMyPoint) {
            ARouter.getInstance().build("/function/point").navigation(this)
        }
        val commonNavigator = CommonNavigator(this).apply {
            isAdjustMode = false
            adapter = navigatorAdapter
        }
        // Attaching lets handlePageSelected in the tab click handler move the indicator line.
        fragmentContainerHelper.attachMagicIndicator(headerBinding?.indicator)
        headerBinding?.indicator?.navigator = commonNavigator

        // Header as the grid's header row. With headerWithEmptyEnable, the header and its tabs
        // stay visible even when a category has no products.
        pointProductAdapter.addHeaderView(headerBinding?.root!!)
        pointProductAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty))
        pointProductAdapter.headerWithEmptyEnable = true
        pointProductAdapter.setOnItemClickListener { adapter, view, position ->
            val item = pointProductAdapter.getItem(position)
            ARouter.getInstance().build("/function/point_product_detail")
                    .withString("id", item.id)
                    .navigation(this)
        }
        binding.rvProduct.layoutManager = GridLayoutManager(this, 2)
        binding.rvProduct.adapter = pointProductAdapter

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Moves to the next page before requesting it. If the request fails, the failure
                // paths decrement page again, so the next load-more retries the same page.
                page++
                getProductList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Pull-to-refresh also reloads the point balance, not only the product list.
                getMyPoint()
                getProductList()
            }
        })

        binding.etName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search keeps the selected tab type and restarts from page 1.
                searchKey = binding.etName.text.toString()
                page = 1
                getProductList()
                binding.etName.clearFocus()
                hideSoftInput()
                // Returning true consumes the search action. Any other action returns false so its
                // default handling still runs.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Initial load of both the header balance and the first product page.
        getMyPoint()
        getProductList()
    }

    override fun onDestroy() {
        // Paired with the isRegistered guard in initViews, so unregistering only happens for a
        // registered instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun getProductList() {
        // Launched in lifecycleScope, so the request is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/integral/mall/list")
                .addQuery("open", false)
                .addQuery("keywords", searchKey)
                .addQuery("recharge_product_type", rechargeProductType)
                .addQuery("page", page)
                .toAwait<HttpResult<PointProductResult, Any?>>()
                .awaitResult()
                .onSuccess {
                    // Both finish calls run, so whichever of refresh or load-more is active stops
                    // its spinner.
                    if (it.isOk()){
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        if (page == 1){
                            // Titles are added only when the list is empty, so later page-1
                            // responses never rebuild or duplicate the tabs.
                            if (indicatorTitles.isEmpty()){
                                indicatorTitles.add(PointProductIndicator(0, "热门兑换"))
                                indicatorTitles.addAll(it.content.sort)
                                navigatorAdapter.notifyDataSetChanged()
                            }
                            // Page 1 replaces the list (new tab, search, refresh or login). Later
                            // pages append to it.
                            pointProductAdapter.setList(it.content.integralMalls)
                        }else{
                            pointProductAdapter.addData(it.content.integralMalls)
                        }
                        // A page with fewer than 10 items is treated as the last one. For example,
                        // 7 items on page 3 disables load-more, while exactly 10 keeps it enabled
                        // even if the next page is empty. CollectionUtils.size counts null as 0.
                        binding.refreshLayout.setNoMoreData(CollectionUtils.size(it.content.integralMalls) < 10)
                    }else{
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        // Rolls back the increment made by load-more. Page 1 is never decremented
                        // below 1.
                        if (page > 1) page--
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (page > 1) page--
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun getMyPoint() {
        // Guests get no request, only fixed text in the balance field.
        if (UserManager.instance.isLogin()){
            lifecycleScope.launch {
                RxHttp.get("v2/api/member/wallet/myCredit")
                    .addQuery("page", 1)
                    .toAwait<HttpResult<RewardPointResult, Any?>>()
                    .awaitResult()
                    .onSuccess {
                        if (it.isOk()){
                            // Only creditTotal from the wallet response is used.
                            headerBinding?.tvMyPoint?.text = it.content.creditTotal.toString()
                        }else{
                            showMessage(it.msg)
                        }
                    }
                    .onFailure {
                        showMessage(it.getErrorMsg())
                    }
            }
        }else{
            headerBinding?.tvMyPoint?.text = "未登录"
        }
    }

    @Subscribe
    fun onLogin(event: LoginEvent) {
        // Login keeps the selected tab and keyword, and restarts the listing from page 1.
        page = 1
        getMyPoint()
        getProductList()
    }
}
