/*
 * Builds the home screen: a collapsing header with a search bar, zone chips and a banner carousel
 * over a blurred backdrop, and below it a vlayout RecyclerView that stacks one section adapter per
 * block. Pull-to-refresh and the login, logout, order-submit and order-cancel events all call
 * getHomeData, which launches independent RxHttp requests in lifecycleScope. Each request writes
 * into its own adapter and calls notifyDataSetChanged, so responses can arrive in any order. The
 * recommended-products block is paged through the shared sortId, sortName and page fields. Taps on
 * banners, zones, market cards and the middle ad map server type codes to ARouter routes, web
 * pages or WeChat mini programs.
 */
package com.dalrolix.app.ui.home

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.hjq.device.compat.DeviceOs
import com.hjq.permissions.permission.PermissionLists
import com.itxca.spannablex.utils.dp
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentHomeBinding
import com.dalrolix.app.databinding.ItemHomeTopIndicatorImageBinding
import com.dalrolix.app.databinding.ItemHomeTopIndicatorNormalBinding
import com.dalrolix.app.event.LoginEvent
import com.dalrolix.app.event.LogoutEvent
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.event.OrderCancelEvent
import com.dalrolix.app.event.OrderSubmitSuccessEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.ADInfo
import com.dalrolix.app.http.res.CommonGoods
import com.dalrolix.app.http.res.FlashGoods
import com.dalrolix.app.http.res.GroupGoods
import com.dalrolix.app.http.res.HomeBanner
import com.dalrolix.app.http.res.HomeBannerData
import com.dalrolix.app.http.res.HomeMarketCardAd
import com.dalrolix.app.http.res.HomeMarketCardInfoResult
import com.dalrolix.app.http.res.HomeRecommendBrand
import com.dalrolix.app.http.res.HomeRecommendProductIndicator
import com.dalrolix.app.http.res.LiveInfo
import com.dalrolix.app.http.res.PageResult
import com.dalrolix.app.http.res.RecommendStore
import com.dalrolix.app.http.res.SpecialPriceAttr
import com.dalrolix.app.http.res.SpecialPriceGoods
import com.dalrolix.app.http.res.Zone
import com.dalrolix.app.http.res.ZoneEnterAuthRes
import com.dalrolix.app.model.ImageZone
import com.dalrolix.app.ui.home.adapter.CenterAdAdapter
import com.dalrolix.app.ui.home.adapter.DiscountAdapter
import com.dalrolix.app.ui.home.adapter.FloatIndicatorAdapter
import com.dalrolix.app.ui.home.adapter.GroupAdapter
import com.dalrolix.app.ui.home.adapter.HomeBrandAdapter
import com.dalrolix.app.ui.home.adapter.LiveAdapter
import com.dalrolix.app.ui.home.adapter.MarketCard3500Adapter
import com.dalrolix.app.ui.home.adapter.MarketCard3501Adapter
import com.dalrolix.app.ui.home.adapter.MarketCard3502Adapter
import com.dalrolix.app.ui.home.adapter.NewerAdapter
import com.dalrolix.app.ui.home.adapter.RecommendActivityAdapter
import com.dalrolix.app.ui.home.adapter.RecommendProductAdapter
import com.dalrolix.app.ui.home.adapter.RecommendStoreAdapter
import com.dalrolix.app.ui.home.adapter.SeckillAdapter
import com.dalrolix.app.ui.home.adapter.TopZoneAdapter
import com.dalrolix.app.ui.product.popup.UnVIPAuthPopup
import com.dalrolix.app.wxapi.WXApi
import kotlin.math.abs
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 首页
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), AppBarLayout.OnOffsetChangedListener,
    View.OnClickListener {
    companion object {
        /**
         * Page key passed to every page-enter, page-leave and click report sent from this screen.
         */
        const val PAGE_NAME = "HOME"
    }

    /**
     * Last offset reported by the AppBarLayout, kept so onResume can repaint the header colors
     * even while the listener is detached.
     */
    private var currentVerticalOffset = 0
    /**
     * Kept so scrollToTop can jump the list to position 0; assigned once in initRecyclerView.
     */
    private var layoutManager: VirtualLayoutManager? = null
    /**
     * Category of the recommended-products block currently shown. It is set from the first
     * indicator entry or from a tap on the indicator, and it is sent as the sortId query; while it
     * is null or empty, load-more finishes at once.
     */
    private var sortId: String? = null
    /**
     * Copied onto every loaded product as sortName, so each item carries the category it was
     * loaded under.
     */
    private var sortName: String? = null
    /**
     * Backing list for the carousel. The page-change listener indexes it by banner position, so it
     * must always hold exactly what was last passed to banner.setData.
     */
    private val topBanner = mutableListOf<HomeBanner>()
    private val topZoneAdapter = TopZoneAdapter()   // 首页-顶部导航
    private val liveAdapter = LiveAdapter()
    private val newerAdapter = NewerAdapter()   // 首页-新人专享
    private val marketCard3500Adapter = MarketCard3500Adapter() // 首页-四广告位
    private val marketCard3501Adapter = MarketCard3501Adapter() // 首页-一宫格一横幅
    private val marketCard3502Adapter = MarketCard3502Adapter() // 首页-一大横幅
    private val discountAdapter = DiscountAdapter() // 首页-限时特价
    private val recommendActivityAdapter = RecommendActivityAdapter()   // 推荐活动
    private val seckillAdapter = SeckillAdapter()   // 首页-限时秒杀
    private val groupAdapter = GroupAdapter()   // 团购专区
    private val recommendStoreAdapter = RecommendStoreAdapter() // 首页-推荐店铺
    private val homeBrandAdapter = HomeBrandAdapter() // 首页-推荐品牌
    private val centerAdAdapter = CenterAdAdapter() // 中间广告
    /**
     * Category tabs placed directly above the recommended products; a tap restarts paging from
     * page 1 for the chosen category.
     */
    private val recommendProductIndicatorAdapter = FloatIndicatorAdapter() // 浮动指示器
    /**
     * Its products are pushed into its rvProduct list with setModels or addModels, not through
     * notifyDataSetChanged.
     */
    private val recommendProductAdapter = RecommendProductAdapter() // 推荐商品
    /**
     * 1-based page of recommended products. It is reset to 1 on refresh and on a category change,
     * raised by load-more and rolled back when a later page fails.
     */
    private var page = 1

    /**
     * Inflates the layout without a parent.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    /**
     * Maps the collapse progress of the app bar to a 0..1 fraction and blends the header colors
     * with it. Example: with totalScrollRange 300 and verticalOffset -150, alpha is 0.5, so the
     * search bar is halfway from white to F4F4F4 and the toolbar is half-opaque white.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        currentVerticalOffset = verticalOffset
        // verticalOffset is 0 when the bar is fully expanded and -totalScrollRange when it is
        // fully collapsed, so abs() turns it into a positive distance before dividing.
        val alpha = (abs(1.0f * verticalOffset) / appBarLayout.totalScrollRange)
        val bgColor = androidx.core.graphics.ColorUtils.blendARGB(ColorUtils.getColor(R.color.white), ColorUtils.getColor(R.color.cF4F4F4), alpha)
        binding.clSearchBar.shapeDrawableBuilder.setSolidColor(bgColor).intoBackground()
        val imgColor = androidx.core.graphics.ColorUtils.blendARGB(ColorUtils.getColor(R.color.cD8D8D8), ColorUtils.getColor(R.color.c999999), alpha)
        binding.ivScan.drawable.setTint(imgColor)
        binding.ivPhoto.drawable.setTint(imgColor)
        binding.tvSearchKey.setTextColor(imgColor)
        // The toolbar goes from fully transparent to opaque white as alpha goes from 0 to 1.
        val toolBarBgColor = ColorUtils.setAlphaComponent(ColorUtils.getColor(R.color.white), alpha)
        binding.toolBar.setBackgroundColor(toolBarBgColor)
        // The status bar takes the toolbar color, and dark icons switch on as soon as any collapse
        // starts, because at alpha 0 the bar is transparent over the banner.
        ImmersionBar.with(this).statusBarColorInt(toolBarBgColor).statusBarDarkFont(alpha > 0f).init()
        // The scroll-to-top button shows only when the header is fully collapsed (alpha 1) and
        // hides at any smaller value; checking visibility first avoids redundant setVisibility
        // calls on every offset tick.
        if (alpha >= 1f) {
            if (binding.llScrollTop.visibility == View.INVISIBLE) {
                binding.llScrollTop.visibility = View.VISIBLE
            }
        } else {
            if (binding.llScrollTop.visibility == View.VISIBLE) {
                binding.llScrollTop.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Wires clicks, the chip row, the carousel and the section list, then starts the first load
     * through showLoading, which fires the onRefresh callback.
     */
    override fun initViews() {
        // The six header controls share onClick, and single debouncing drops repeated taps made
        // within the debounce window.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(binding.clSearchBar, binding.ivScan, binding.ivPhoto, binding.ivIndicatorMenu, binding.llCustomService, binding.llScrollTop),
            this
        )
        initTopIndicator()
        initBanner()
        initRecyclerView()
        // Refresh reloads every section from page 1. Load-more fetches only the next page of
        // recommended products, because that is the only paged block.
        binding.refreshLayout.onRefresh {
            page = 1
            getHomeData()
        }.onLoadMore {
            // Without a category there is nothing to page, so the footer is closed at once and
            // page is not advanced.
            if (sortId.isNullOrEmpty()) {
                binding.refreshLayout.finish()
            } else {
                page++
                getRecommendProduct()
            }
        }.showLoading()
        // The guard prevents a second registration if the view is rebuilt. Registering here
        // delivers any sticky LoginEvent immediately, and that triggers another getHomeData.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Sets up the horizontal chip row shown for zones beyond the first ten. It holds three model
     * types: an Int renders the recommend chip, an ImageZone renders an image chip, and a plain
     * Zone renders a text chip.
     */
    private fun initTopIndicator() {
        binding.rvIndicator.linear(RecyclerView.HORIZONTAL).dividerSpace(8.dp).setup {
            // 推荐项
            addType<Int>(R.layout.item_home_top_indicator_recommend)
            // 图片专区
            addType<ImageZone>(R.layout.item_home_top_indicator_image)
            // 文字专区
            addType<Zone>(R.layout.item_home_top_indicator_normal)
            // 点击图片
            onClick(R.id.iv_img) {
                // An image chip wraps its Zone, so reporting and routing use the wrapped zone.
                val zone = getModel<ImageZone>()
                reportTopZoneClick(zone.zone)
                onClickZone(zone.zone)
            }
            // 点击文字
            onClick(R.id.tv_name) {
                // tv_name may also appear in the other chip layouts, so only text chips, whose
                // model is a Zone, react here; casting any other model to Zone would fail.
                if (itemViewType == R.layout.item_home_top_indicator_normal) {
                    val zone = getModel<Zone>()
                    reportTopZoneClick(zone)
                    onClickZone(zone)
                }
            }
            // 绑定数据
            onBind {
                // The Int recommend chip has no case here, so its layout is shown without bound
                // data.
                when (itemViewType) {
                    R.layout.item_home_top_indicator_image -> {
                        val item = getModel<ImageZone>()
                        val binding = getBinding<ItemHomeTopIndicatorImageBinding>()
                        // FOCUS_CROP fills the chip's image view and keeps the crop centered on
                        // the focus point.
                        binding.ivImg.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                        binding.ivImg.setImageURI(item.zone.phone_home_url)
                    }
                    R.layout.item_home_top_indicator_normal -> {
                        val item = getModel<Zone>()
                        val binding = getBinding<ItemHomeTopIndicatorNormalBinding>()
                        binding.tvName.text = item.area_name
                    }
                }
            }
        }
    }

    /**
     * Configures the top carousel: Glide loads each page image, taps go to onClickBanner, and page
     * changes refresh the blurred backdrop behind the header.
     */
    private fun initBanner() {
        // Null models are ignored, so a tap on an empty page does nothing.
        val delegate: BGABanner.Delegate<ImageView?, HomeBanner?> =
            BGABanner.Delegate { _: BGABanner?, _: ImageView?, model: HomeBanner?, _: Int ->
                model?.let {
                    onClickBanner(it)
                }
            }
        // centerCrop fills the page view and crops any overflow; pages with a null model or view
        // are left unbound.
        val adapter: BGABanner.Adapter<ImageView?, HomeBanner?> =
            BGABanner.Adapter { _: BGABanner?, itemView: ImageView?, model: HomeBanner?, _: Int ->
                if (model != null && itemView != null) {
                    Glide.with(this)
                        .load(model.img_url)
                        .centerCrop()
                        .into(itemView)
                }
            }
        // Each selected page repaints ivBigImage with a blurred version of that banner, preferring
        // center_img_url and falling back to img_url when it is null or empty.
        val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // position comes from the banner and indexes topBanner, which holds the same list
                // that setData received.
                val center_img_url = topBanner[position].center_img_url
                val url = if (center_img_url.isNullOrEmpty()) {
                    topBanner[position].img_url
                } else {
                    topBanner[position].center_img_url
                }
                try {
                    // A null URL becomes a null source rather than a parse call.
                    // IterativeBoxBlurPostProcessor runs 5 box-blur passes of radius 10 on the
                    // decoded bitmap before it is shown.
                    val request = ImageRequestBuilder.newBuilderWithSource(
                        if (url == null) null else Uri.parse(url)
                    ).setPostprocessor(IterativeBoxBlurPostProcessor(5, 10)).build()
                    // Passing the old controller lets Fresco reuse it instead of building a new
                    // one each time the page changes.
                    val controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(binding.ivBigImage.controller)
                        .setImageRequest(request)
                        .build()
                    binding.ivBigImage.controller = controller
                } catch (e: Exception) {}
            }
        }
        // The delegate, adapter and listener are attached before any data arrives; getTopData
        // supplies the data later through setData.
        binding.banner.setDelegate(delegate)
        binding.banner.setAdapter(adapter)
        binding.banner.setOnPageChangeListener(pageChangeListener)
    }

    /**
     * Builds the home list as one DelegateAdapter over a VirtualLayoutManager, with each section a
     * sub-adapter. The order of the addAdapter calls is the top-to-bottom order on screen.
     */
    private fun initRecyclerView() {
        layoutManager = VirtualLayoutManager(requireContext()).also {
            binding.recyclerView.layoutManager = it
        }
        // The second argument is false, so the DelegateAdapter does not assume its sub-adapters
        // share view types or recycled views.
        val delegateAdapter = DelegateAdapter(layoutManager!!, false).also {
            binding.recyclerView.adapter = it
        }
        // Choosing a category replaces the recommended list: it stores the new sortId and
        // sortName, resets page to 1, and getRecommendProduct then calls setModels instead of
        // appending.
        recommendProductIndicatorAdapter.onClick = {
            sortId = it.sort_id
            sortName = it.sort_name
            page = 1
            getRecommendProduct()
        }
        // Zones tapped in the in-list navigation go straight to routing without a TOP_BAR report;
        // only chips in the header row report.
        topZoneAdapter.onClick = {
            onClickZone(it)
        }
        marketCard3500Adapter.onClick = {
            onClickMarketAd(it)
        }
        marketCard3501Adapter.onClick = {
            onClickMarketAd(it)
        }
        marketCard3502Adapter.onClick = {
            onClickMarketAd(it)
        }
        recommendActivityAdapter.onClick = {
            onClickBanner(it)
        }
        centerAdAdapter.onClick = {
            onClickAD(it)
        }
        // Sections whose data has not arrived, or came back empty, stay in place, and how they
        // render is up to each sub-adapter.
        delegateAdapter.addAdapter(topZoneAdapter)                  // 首页-顶部导航
        delegateAdapter.addAdapter(liveAdapter)                     // 首页-直播
        delegateAdapter.addAdapter(newerAdapter)                    // 首页-新人专享
        delegateAdapter.addAdapter(marketCard3500Adapter)           // 首页-四广告位
        delegateAdapter.addAdapter(marketCard3501Adapter)           // 首页-一宫格一横幅
        delegateAdapter.addAdapter(marketCard3502Adapter)           // 首页-一大横幅
        delegateAdapter.addAdapter(discountAdapter)                 // 首页-限时特价
        delegateAdapter.addAdapter(recommendActivityAdapter)        // 推荐活动
        delegateAdapter.addAdapter(seckillAdapter)                  // 首页-限时秒杀
        delegateAdapter.addAdapter(groupAdapter)                    // 团购专区
        delegateAdapter.addAdapter(recommendStoreAdapter)           // 首页-推荐店铺
        delegateAdapter.addAdapter(homeBrandAdapter)                // 首页-推荐品牌
        delegateAdapter.addAdapter(centerAdAdapter)                 // 中间广告
        // The indicator sits directly above the products it filters.
        delegateAdapter.addAdapter(recommendProductIndicatorAdapter)    // 推荐商品-浮动指示器
        delegateAdapter.addAdapter(recommendProductAdapter)         // 推荐商品
    }

    /**
     * Re-applies the immersive bar each time the page becomes visible, because other screens may
     * change the system bar colors.
     */
    override fun onResume() {
        super.onResume()
        // The toolbar gets a top margin equal to the status bar height, and the header container
        // gets the same amount as top padding, so both clear the transparent status bar.
        ImmersionBar.with(this, false)
            .titleBarMarginTop(binding.toolBar)
            .also {
                binding.llHomeTop.setPadding(0, statusBarHeight, 0, 0)
            }
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .init()
        // The listener is attached only while the page is resumed and is removed in onPause, so
        // the paired calls never stack up.
        binding.appBarLayout.addOnOffsetChangedListener(this)
        // Re-runs the color mapping with the saved offset, because the re-init above has just
        // reset the status bar to transparent.
        onOffsetChanged(binding.appBarLayout, currentVerticalOffset)
        // The page-enter event here pairs with the page-leave event sent in onPause.
        EventReportUtils.reportPageName(PAGE_NAME, null)
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(PAGE_NAME))
    }

    /**
     * Detaches the offset listener added in onResume and reports leaving the page.
     */
    override fun onPause() {
        super.onPause()
        binding.appBarLayout.removeOnOffsetChangedListener(this)
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(PAGE_NAME))
    }

    /**
     * Unregisters before the superclass teardown so no EventBus event can reach a destroyed
     * fragment.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Handles the six debounced header controls registered in initViews.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Both scan and photo search need the camera. The type, 1 for scan or 2 for photo, is
            // passed through to the scan screen unchanged.
            R.id.iv_scan -> { requestCameraPermission(1) }
            R.id.iv_photo -> { requestCameraPermission(2) }
            R.id.cl_search_bar -> {
                ARouter.getInstance()
                    .build("/common/search")
                    .navigation(context)
                EventReportUtils.reportEvent(ReqEvent.createClickEvent(PAGE_NAME, "SEARCH_BAR"))
            }
            R.id.iv_indicator_menu -> {
                ARouter.getInstance()
                    .build("/common/recommend_list")
                    .navigation(context)
            }
            R.id.ll_custom_service -> {
                ARouter.getInstance()
                    .build("/common/custom_service")
                    .navigation(context)
            }
            R.id.ll_scroll_top -> scrollToTop()
        }
    }

    /**
     * Starts every home section request at once. Each runs in its own coroutine and updates only
     * its own adapter, so a failed request shows a message and leaves the other sections
     * untouched.
     */
    private fun getHomeData() {
        getTopData()
        getLiveInfoData()
        getMarketCardInfo()
        getSpecialPriceGoods()
        getFlashGoods()
        getGroupGoods()
        getBrand()
        getCenterAd()
        getRecommendStore()
        getRecommendProductIndicator()
        // Runs right after the requests are launched, not after they finish, so the refresh state
        // is cleared while data is still loading.
        binding.refreshLayout.showContent()
    }

    /**
     * Collapses the whole screen back to its start: list at position 0 and header expanded.
     */
    private fun scrollToTop() {
        // Does nothing while a refresh or load-more is in progress.
        if (binding.refreshLayout.state != RefreshState.None) return
        // An active fling would keep moving the list after scrollToPosition, so it is stopped
        // first.
        if (binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            binding.recyclerView.stopScroll()
        }
        layoutManager?.scrollToPosition(0)
        // Expanding the app bar with animation also sends the offset back toward 0, which repaints
        // the header and hides this button.
        binding.appBarLayout.setExpanded(true, true)
    }

    /**
     * Scene: 相机权限申请
     */
    private fun requestCameraPermission(type: Int) {
        // Proceeds to the scan screen only when the callback's second list is empty; otherwise it
        // shows the permission-denied explanation with the same rationale text.
        requestPermission(
            listOf(PermissionLists.getCameraPermission()),
            "青禾优选获取您设备的相机权限以便使用扫一扫、拍照购功能"
        ) { _, denied -> if (denied.isEmpty()) goScan(type) else permissionDenied("青禾优选获取您设备的相机权限以便使用扫一扫、拍照购功能") }
    }

    /**
     * Opens the shared scan screen with the caller's mode and reports a SCAN click.
     */
    private fun goScan(type: Int) {
        ARouter.getInstance()
            .build("/common/scan_code")
            .withInt("type", type)
            .navigation(context)
        EventReportUtils.reportEvent(ReqEvent.createClickEvent(PAGE_NAME, "SCAN"))
    }

    /**
     * 获取上方数据
     * v2/api/common/index
     */
    private fun getTopData() {
        // Feeds four sections from one response: carousel banners, zone navigation, new-customer
        // goods and recommended activities.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/index")
                .toAwait<HttpResult<HomeBannerData, Any?>>()
                .awaitResult()
                .onSuccess {
                if (it.isOk()) {
                    // 轮播
                    topBanner.clear()
                    // The list is cleared and refilled rather than reassigned, because the page
                    // listener reads from this same list object.
                    topBanner.addAll(it.content.banners)
                    binding.banner.setData(topBanner, null)
                    // 顶部菜单
                    topZoneAdapter.zoneList = it.content.allZones.take(10)
                    // Only zones beyond the first ten go to the chip row. Example: with 13 zones
                    // the row holds [recommend chip 0, ImageZone of zone 11, zone 12, zone 13],
                    // while zones 1 to 10 fill the navigation section.
                    if (it.content.allZones.size > 10) {
                        // The leading 0 is an Int model, so it renders the recommend chip layout.
                        val models = mutableListOf<Any>(0)
                        models.add(ImageZone(it.content.allZones.drop(10).first()))
                        models.addAll(it.content.allZones.drop(11))
                        binding.rvIndicator.setModels(models)
                    }
                    // Notified even when ten or fewer zones came back, so the navigation section
                    // always reflects the latest response.
                    topZoneAdapter.notifyDataSetChanged()
                    // 新人专享
                    newerAdapter.newerGoodsList = it.content.newCustZone
                    newerAdapter.notifyDataSetChanged()
                    // 推荐活动
                    recommendActivityAdapter.secondBanner = it.content.secondBanners
                    recommendActivityAdapter.notifyDataSetChanged()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                showMessage(it.getErrorMsg())
            }
        }
    }

    /**
     * 获取直播数据
     * v2/api/common/indexRoom
     */
    private fun getLiveInfoData() {
        // The whole live info object, which may be null, is handed to the live section.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/indexRoom")
                .toAwait<HttpResult<LiveInfo?, Any?>>()
                .awaitResult()
                .onSuccess {
                if (it.isOk()) {
                    liveAdapter.liveInfo = it.content
                    liveAdapter.notifyDataSetChanged()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                showMessage(it.getErrorMsg())
            }
        }
    }

    /**
     * 获取限时特价商品
     * v2/api/common/zone/timeSpecial
     */
    private fun getSpecialPriceGoods() {
        // Also reads the response's attrs: phone_url is passed to the discount section alongside
        // the goods.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/zone/timeSpecial")
                .toAwait<HttpResult<List<SpecialPriceGoods>, SpecialPriceAttr>>()
                .awaitResult()
                .onSuccess {
                if (it.isOk()) {
                    // Each show_price has the fullwidth currency sign U+FFE5 removed, so the
                    // adapter receives a bare number string; a null price stays null.
                    it.content.forEach { item ->
                        item.show_price = item.show_price?.replace("\uffe5", "")
                    }
                    discountAdapter.goodsList = it.content
                    discountAdapter.phoneUrl = it.attrs.phone_url
                    discountAdapter.notifyDataSetChanged()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                showMessage(it.getErrorMsg())
            }
        }
    }

    /**
     * 获取秒杀产品
     * v2/api/common/flash/indexList
     */
    private fun getFlashGoods() {
        // Fetches flash-sale goods and keeps only the first two rows; a null rows list leaves the
        // section with null.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/flash/indexList")
                .toAwait<HttpResult<PageResult<FlashGoods>, Any?>>()
                .awaitResult()
                .onSuccess {
                if (it.isOk()) {
                    // Strips the fullwidth currency sign from every row before the list is cut
                    // down to two.
                    it.content.rows?.forEach { item ->
                        item.show_price = item.show_price?.replace("\uffe5", "")
                    }
                    seckillAdapter.flashGoods = it.content.rows?.take(2)
                    seckillAdapter.notifyDataSetChanged()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                showMessage(it.getErrorMsg())
            }
        }
    }

    /**
     * 获取团购商品
     * v2/api/common/group/list
     */
    private fun getGroupGoods() {
        // Fetches group-buy goods the same way as the flash sale: prices are stripped and only the
        // first two rows are kept.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/group/list")
                .toAwait<HttpResult<PageResult<GroupGoods>, Any?>>()
                .awaitResult()
                .onSuccess {
                if (it.isOk()) {
                    it.content.rows?.forEach { item ->
                        item.show_price = item.show_price?.replace("\uffe5", "")
                    }
                    groupAdapter.groupGoods = it.content.rows?.take(2)
                    groupAdapter.notifyDataSetChanged()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                showMessage(it.getErrorMsg())
            }
        }
    }

    /**
     * Scene: 中间广告
     * v2/api/common/ads/info?position=2061
     */
    private fun getCenterAd() {
        // Loads the single ad for position 2061 into the middle ad section; a null content is
        // passed on as is.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/ads/info")
                .addQuery("position", 2061)
                .toAwait<HttpResult<ADInfo?, Any?>>()
                .awaitResult()
                .onSuccess {
                if (it.isOk()) {
                    centerAdAdapter.centerAd = it.content
                    centerAdAdapter.notifyDataSetChanged()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                showMessage(it.getErrorMsg())
            }
        }
    }

    /**
     * 获取宫格卡片信息
     * v2/api/common/ads/info?position=2069
     */
    private fun getMarketCardInfo() {
        // Loads ad position 2069 and routes it to exactly one of three card layouts according to
        // ads_show_type.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/ads/info")
                .addQuery("position", 2069)
                .toAwait<HttpResult<HomeMarketCardInfoResult?, Any?>>()
                .awaitResult()
                .onSuccess {
                if (it.isOk()) {
                    // All three lists are cleared first so a change of show type between refreshes
                    // leaves no stale cards in the other layouts.
                    marketCard3500Adapter.marketCardAdList.clear()
                    marketCard3501Adapter.marketCardAdList.clear()
                    marketCard3502Adapter.marketCardAdList.clear()
                    // The card items go only to the adapter whose number matches ads_show_type;
                    // any other type leaves all three empty.
                    if (!it.content?.appAdsItemInfos.isNullOrEmpty()) {
                        when (it.content?.ads_show_type) {
                            3500 -> marketCard3500Adapter.marketCardAdList.addAll(it.content?.appAdsItemInfos!!)
                            3501 -> marketCard3501Adapter.marketCardAdList.addAll(it.content?.appAdsItemInfos!!)
                            3502 -> marketCard3502Adapter.marketCardAdList.addAll(it.content?.appAdsItemInfos!!)
                        }
                    }
                    // Image entries are kept apart from the card items and only feed the banner
                    // lists.
                    val bannerItems = it.content?.appAdsImgInfos
                    marketCard3501Adapter.bannerCardAdList.clear()
                    marketCard3502Adapter.bannerCardAdList.clear()
                    // For show type 3501 or 3502, the image list is copied into the banner lists
                    // of both the 3501 and 3502 adapters; for 3500 or any other type both stay
                    // empty.
                    if (!bannerItems.isNullOrEmpty()) {
                        when (it.content?.ads_show_type) {
                            3501 -> {
                                marketCard3501Adapter.bannerCardAdList.addAll(bannerItems)
                                marketCard3502Adapter.bannerCardAdList.addAll(bannerItems)
                            }
                            3502 -> {
                                marketCard3501Adapter.bannerCardAdList.addAll(bannerItems)
                                marketCard3502Adapter.bannerCardAdList.addAll(bannerItems)
                            }
                        }
                    }
                    // All three sections are notified so that the ones just emptied also redraw.
                    marketCard3500Adapter.notifyDataSetChanged()
                    marketCard3501Adapter.notifyDataSetChanged()
                    marketCard3502Adapter.notifyDataSetChanged()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                showMessage(it.getErrorMsg())
            }
        }
    }

    /**
     * 获取首页品牌
     * v2/api/common/product/selectedBrands
     */
    private fun getBrand() {
        // Loads featured brands with their product lists; prices inside every brand's products
        // lose the fullwidth currency sign.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/product/selectedBrands")
                .toAwait<HttpResult<List<HomeRecommendBrand>, Any?>>()
                .awaitResult()
                .onSuccess {
                if (it.isOk()) {
                    // products may be null for a brand, in which case the brand is kept with
                    // nothing stripped.
                    it.content.forEach { list ->
                        list.products?.onEach { item ->
                            item.show_price = item.show_price?.replace("\uffe5", "")
                        }
                    }
                    // The adapter's list is cleared and refilled in place, keeping the same list
                    // instance the adapter holds.
                    homeBrandAdapter.homeBrandList.clear()
                    homeBrandAdapter.homeBrandList.addAll(it.content)
                    homeBrandAdapter.notifyDataSetChanged()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                showMessage(it.getErrorMsg())
            }
        }
    }

    /**
     * 获取推荐店铺
     * v2/api/common/findShopAds
     */
    private fun getRecommendStore() {
        // Replaces the recommended stores list in place with the response.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/findShopAds")
                .toAwait<HttpResult<List<RecommendStore>, Any?>>()
                .awaitResult()
                .onSuccess {
                if (it.isOk()) {
                    recommendStoreAdapter.recommendStoreList.clear()
                    recommendStoreAdapter.recommendStoreList.addAll(it.content)
                    recommendStoreAdapter.notifyDataSetChanged()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                showMessage(it.getErrorMsg())
            }
        }
    }

    /**
     * 获取推荐商品分类指示器
     * v2/api/common/search/homeData
     */
    private fun getRecommendProductIndicator() {
        // Loads the category tabs for recommended products and then immediately loads the first
        // page of the first category.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/search/homeData")
                .toAwait<HttpResult<HomeRecommendProductIndicator, Any?>>()
                .awaitResult()
                .onSuccess {
                if (it.isOk()) {
                    // Clear-and-refill keeps the same list instance the adapter holds.
                    recommendProductIndicatorAdapter.isLoad = false
                    recommendProductIndicatorAdapter.sortList.clear()
                    recommendProductIndicatorAdapter.sortList.addAll(it.content.sortList!!)
                    recommendProductIndicatorAdapter.notifyDataSetChanged()
                    // The first tab becomes the active category. If the list is empty, sortId
                    // becomes null and load-more will finish without requesting.
                    sortId = it.content.sortList?.firstOrNull()?.sort_id
                    sortName = it.content.sortList?.firstOrNull()?.sort_name
                    // Any previous paging is discarded, so the following request replaces the
                    // product list.
                    page = 1
                    getRecommendProduct()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                showMessage(it.getErrorMsg())
            }
        }
    }

    /**
     * 获取推荐商品
     * v2/api/common/search/homeSortData
     */
    private fun getRecommendProduct() {
        // Loads one page of products for the current sortId and page. Page 1 replaces the list and
        // later pages append, so the page counter must be set before each call.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/search/homeSortData")
                .addQuery("sortId", sortId)
                .addQuery("page", page)
                .toAwait<HttpResult<List<CommonGoods>, Any?>>()
                .awaitResult()
                .onSuccess {
                // The loading state is cleared whether or not the server accepted the request.
                binding.refreshLayout.showContent()
                if (it.isOk()) {
                    it.content.forEach { item ->
                        item.show_price = item.show_price?.replace("\uffe5", "")
                        item.sortName = sortName
                    }
                    // Example: a category tap sets page 1, so the list is replaced; a third
                    // load-more sets page 3 and appends.
                    if (page == 1) {
                        recommendProductAdapter.rvProduct?.setModels(it.content)
                    } else {
                        recommendProductAdapter.rvProduct?.addModels(it.content)
                    }
                    // A page with fewer than 10 items is taken as the last one; 7 items disables
                    // load-more, while exactly 10 keeps it enabled.
                    binding.refreshLayout.setNoMoreData(it.content.size < 10)
                } else {
                    // Undoing the increment lets the next load-more ask for the same page again;
                    // page 1 is never lowered below 1.
                    if (page > 1) page--
                    showMessage(it.msg)
                }
            }.onFailure {
                binding.refreshLayout.showContent()
                // Same rollback on a transport failure: a failed page 3 returns the counter to 2,
                // so the next load-more requests 3 again.
                if (page > 1) page--
                showMessage(it.getErrorMsg())
            }
        }
    }

    /**
     * Sticky, so a login event posted before this fragment registered is still delivered at
     * registration and the sections reload for the logged-in user.
     */
    @Subscribe(sticky = true)
    fun onLoginSuccess(event: LoginEvent?) {
        getHomeData()
    }

    /**
     * Reloads all sections after logout so nothing specific to the user stays on screen.
     */
    @Subscribe
    fun onLogout(event: LogoutEvent?) {
        getHomeData()
    }

    /**
     * Reloads after an order is submitted, since the sections hold goods whose data can change
     * with orders.
     */
    @Subscribe
    fun onOrderSubmit(event: OrderSubmitSuccessEvent) {
        getHomeData()
    }

    /**
     * Reloads after an order is cancelled, for the same reason as after submission.
     */
    @Subscribe
    fun onOrderCancel(event: OrderCancelEvent) {
        getHomeData()
    }

    /**
     * 根据链接跳转对应的页面
     */
    private fun onClickBanner(banner: HomeBanner) {
        // Chooses a destination from target_page and then by testing url against a fixed list of
        // patterns; the first pattern that matches wins, so the order of the tests matters.
        val bannerUrl = banner.url
        // 714 opens the mini program named on the banner, and 715 does nothing; both still send
        // the click report.
        when (banner.target_page) {
            714 -> openWechatMiniProgram(banner.xcx_id, banner.xcx_path)
            715 -> {}
            else -> {
                // An empty url returns before any routing, so no click report is sent either.
                if (StringUtils.isEmpty(bannerUrl)) return
                // A bare 24-character value with no '#' and no 'http' is treated as a product id
                // and opens product detail directly.
                if (bannerUrl.length == 24 && !bannerUrl.contains("#") && !bannerUrl.contains("http")) {
                    ARouter.getInstance()
                        .build("/product/product_detail")
                        .withString("productId", bannerUrl)
                        .navigation(context)
                } else if (bannerUrl.contains("/search/")) {
                    // A url containing /search/ opens the search screen without passing any
                    // keyword.
                    ARouter.getInstance().build("/common/search").navigation(context)
                } else if (bannerUrl.contains("/product/")) {
                    // Takes the last path segment without its extension. Example: .../product/<24
                    // chars>.html yields the 24 characters; any other length is ignored.
                    val productId = bannerUrl.substringAfterLast("/").substringBeforeLast(".")
                    if (!StringUtils.isEmpty(productId) && productId.length == 24) {
                        ARouter.getInstance()
                            .build("/product/product_detail")
                            .withString("productId", productId)
                            .navigation(context)
                    }
                } else if (bannerUrl.contains("plus.html")) {
                    // The remaining tests match fixed substrings of the url to app screens; none
                    // of them passes parameters.
                    ARouter.getInstance().build("/common/register_plus").navigation(context)
                } else if (bannerUrl.contains("integralmall.html")) {
                    ARouter.getInstance().build("/function/point_store").navigation(context)
                } else if (bannerUrl.contains("voucher/showVoucher")) {
                    ARouter.getInstance().build("/function/get_coupon").navigation(context)
                } else if (bannerUrl.contains("recharge")) {
                    ARouter.getInstance().build("/account/wallet").navigation(context)
                } else if (bannerUrl.contains("huoke.html")) {
                    ARouter.getInstance().build("/function/send_wechat_timeline").navigation(context)
                } else if (bannerUrl.contains("act/zone_")) {
                    // Zone activity pages are tested before the generic http case, so they open in
                    // the in-app web view rather than the system browser.
                    openUrlWithWebView(bannerUrl)
                } else if (bannerUrl.contains("http")) {
                    // Any other url containing http opens in the system browser.
                    openUrlWithSystemWeb(bannerUrl)
                } else if (bannerUrl.contains("yyxq")) {
                    // These two tests are only reached when the url has no http, because the http
                    // case above catches it first.
                    openWechatMiniProgram("YOUR_MINI_PROGRAM_ID_1", "")
                } else if (bannerUrl.startsWith("cpk://")) {
                    openWechatMiniProgram("YOUR_MINI_PROGRAM_ID_2", "pages/index/index")
                }
            }
        }
        // The raw url is used as the target id of the click report, whichever route was taken.
        val event = ReqEvent.createClickEvent(PAGE_NAME, "INDEX_BANNER")
        event.click_target_id = bannerUrl
        EventReportUtils.reportEvent(event)
    }

    /**
     * Routes a zone by zone_type; unlisted types fall back to phone_url.
     */
    private fun onClickZone(zone: Zone) {
        // 1505 switches tabs in the hosting activity through an EventBus event instead of opening
        // a new screen.
        when (zone.zone_type) {
            1503 -> ARouter.getInstance().build("/common/register_plus").navigation(context)
            1504 -> ARouter.getInstance().build("/common/brand_search").navigation(context)
            1505 -> EventBus.getDefault().post(MainTogglePageEvent(1))
            1508 -> ARouter.getInstance().build("/function/get_coupon").navigation(context)
            1509 -> ARouter.getInstance().build("/function/point_store").navigation(context)
            1510 -> ARouter.getInstance().build("/function/get_coupon").navigation(context)     // 领券
            1514 -> ARouter.getInstance().build("/function/send_wechat_timeline").navigation(context)
            1515 -> ARouter.getInstance().build("/common/recommend_list").navigation(context)
            1516 -> openWechatMiniProgram("YOUR_MINI_PROGRAM_ID_1", "pages/index/index?fromType=6")
            1517 -> openWechatMiniProgram("YOUR_MINI_PROGRAM_ID_2", "pages/index/index")
            // Type 1518 is configurable: the mini program flag is checked first, then internal
            // access picks the in-app web view over the system browser.
            1518 -> {
                if (zone.is_redirect_xcx == 1) {
                    openWechatMiniProgram(zone.xcx_id, zone.xcx_path)
                } else if (zone.is_internal_access == 1) {
                    openUrlWithWebView(zone.phone_url)
                } else {
                    openUrlWithSystemWeb(zone.phone_url)
                }
            }   // 可配置URL跳转
            1519 -> openUrlWithWebView(zone.phone_url)
            1520 -> ARouter.getInstance().build("/function/send_wechat_timeline").navigation(context)    // 分享活动
            1521 -> openUrlWithWebView(zone.phone_url)
            9999 -> ARouter.getInstance().build("/function/medicine_auth").navigation(context)
            9998 -> ARouter.getInstance().build("/function/vip_auth").navigation(context)
            // Type 1522 needs a logged-in user; it then asks the server which page to open before
            // showing it.
            1522 -> {
                if (UserManager.instance.isLogin()) {
                    getZoneId()
                } else {
                    goLogin()
                }
            }
            else -> {
                // For unknown types a zone without phone_url does nothing; otherwise
                // is_internal_access decides between the in-app web view and the system browser.
                if (!zone.phone_url.isNullOrEmpty()) {
                    if (zone.is_internal_access == 1) {
                        openUrlWithWebView(zone.phone_url)
                    } else {
                        openUrlWithSystemWeb(zone.phone_url)
                    }
                }
            }
        }
    }

    /**
     * Scene: 中间广告
     * ads_jump_type 跳转方式
     * 2080 积分商城
     * 2082 商品
     * 2094 小程序
     * 2087 区域活动
     * 2088 领券中心
     * 2089 会员plus
     * 2090 品牌
     * 2091 搜索
     * 2092 我的余额
     */
    private fun onClickAD(adInfo: ADInfo) {
        // Types not in this list navigate nowhere but are still reported.
        when (adInfo.ads_jump_type) {
            2080 -> {
                ARouter.getInstance().build("/function/point_store").navigation(context)
            }
            2082 -> {
                // The ad's parameter is passed to product detail as saleId, while banner routing
                // uses productId.
                ARouter.getInstance().build("/product/product_detail").withString("saleId", adInfo.ads_param_value).navigation(context)
            }
            2094 -> {
                openWechatMiniProgram("YOUR_MINI_PROGRAM_ID_3", adInfo.ads_param_value)
            }
            2087 -> {
                // The parameter is inserted into a zone page url of the form zone_<value>.html,
                // which opens in the in-app web view.
                openUrlWithWebView("https://m.shop.example/act/zone_${adInfo.ads_param_value}.html")
            }
            2088 -> {
                ARouter.getInstance().build("/function/get_coupon").navigation(context)
            }
            2089 -> {
                ARouter.getInstance().build("/common/register_plus").navigation(context)
            }
            2090 -> {
                ARouter.getInstance().build("/common/brand_search").navigation(context)
            }
            2091 -> {
                ARouter.getInstance()
                    .build("/common/search")
                    .withString("searchKey", adInfo.ads_param_value)
                    .navigation(context)
            }
            2092 -> {
                ARouter.getInstance().build("/account/wallet").navigation(context)
            }
        }
        // Reports every tap with the ad's id and name, whether or not a route matched.
        val event = ReqEvent.createClickEvent(PAGE_NAME, "INDEX_MIDDLE_AD")
        event.click_target_id = adInfo.id
        event.click_target_name = adInfo.ads_name
        EventReportUtils.reportEvent(event)
    }

    /**
     * 跳转WebView打开URL
     * @param url URL
     * @param isHideTitleBar 是否隐藏浏览器title
     */
    private fun openUrlWithWebView(url: String, isHideTitleBar: Boolean = false) {
        // Every in-app page goes through the shared web route; isHideTitleBar defaults to false.
        ARouter.getInstance()
            .build("/common/web")
            .withString("url", url)
            .withBoolean("isHideTitleBar", isHideTitleBar)
            .navigation(context)
    }

    /**
     * 跳转系统浏览器打开URL
     */
    private fun openUrlWithSystemWeb(url: String) {
        // ACTION_VIEW with an http url lets any installed browser handle it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // Starting an intent that nothing can handle would throw, so it is checked first and a
        // message is shown instead.
        if (IntentUtils.isIntentAvailable(intent)) {
            startActivity(intent)
        } else {
            showMessage("没有可用的浏览器选择")
        }
    }

    /**
     * 跳转微信小程序
     */
    private fun openWechatMiniProgram(gid: String, path: String?) {
        // In an Android-compatibility environment on HarmonyOS NEXT, only a message is shown.
        if (DeviceOs.isHarmonyOsNextAndroidCompatible()) {
            showMessage("卓易通内无法使用该功能")
        } else {
            // Without the WeChat client installed, the launch is refused with a message.
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                showMessage("您的设备未安装微信客户端")
                return
            }
            // The app is registered with WeChat right before every launch, so the launch call
            // always runs after registration.
            WXApi.getInstance().registerToWx(requireActivity().application)
            WXApi.getInstance().go2miniProgram(gid, path)
        }
    }

    /**
     * 获取活动ID
     * v2/api/common/cust/activityAreaId
     */
    private fun getZoneId() {
        // Decides the page for zone type 1522: users whose auth flag is true get the server-given
        // route, everyone else gets a fixed page explaining they are not eligible.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/cust/activityAreaId")
                .toAwait<HttpResult<ZoneEnterAuthRes, Any?>>()
                .awaitResult()
                .onSuccess {
                if (it.isOk()) {
                    openUrlWithWebView(if (it.content.auth) it.content.zone_h5_route_url else "https://m.shop.example/jc/noSpecificUser.html")
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                showMessage(it.getErrorMsg())
            }
        }
    }

    /**
     * Opens login sliding up from the bottom.
     */
    private fun goLogin() {
        ARouter.getInstance()
            .build("/account/login")
            .withTransition(R.anim.window_bottom_in, R.anim.fake_anim)
            .navigation(context)
    }

    /**
     * Scene: 上报顶部导航栏点击事件
     */
    private fun reportTopZoneClick(zone: Zone) {
        // Used only by the header chip row; zones tapped inside the list section are not reported.
        val event = ReqEvent.createClickEvent(PAGE_NAME, "TOP_BAR")
        event.click_target_id = zone.id
        event.click_target_name = zone.area_name
        EventReportUtils.reportEvent(event)
    }

    /**
     * Scene: 点击宫格广告
     */
    private fun onClickMarketAd(ad: HomeMarketCardAd?) {
        // The login check runs first, so a guest tapping a card that needs login goes to login
        // even if the card also needs review.
        if (!UserManager.instance.isLogin() && ad?.is_login == 1) {  // 需要登录
            goLogin()
            return
        }
        // A card with is_auth 1 for cust_type 81 shows the review popup instead of navigating.
        if (ad?.is_auth == 1 && ad.cust_type == 81) {   // 需要审核
            showVipAuth()
            return
        }
        // A null ad, or an unknown app_jump_type, falls through with no action.
        when (ad?.app_jump_type) {
            3510 -> { // 3510 APP内部加载页面
                // 拼接用户信息参数
                val userInfo = UserManager.instance.userInfo
                // Builds the target url by appending query parameters to xcx_target_url, starting
                // with the user's phone and two fixed codes; a missing user info gives the text
                // null in those fields.
                val builder = StringBuilder(ad.xcx_target_url + "?phone=" + userInfo?.phone + "&channel=3232&apply_source=3461")
                // Only cust_type 80 adds the company and real name fields.
                if (ad.cust_type == 80) {
                    builder.append("&company_name=" + userInfo?.company_name)
                    builder.append("&real_name=" + userInfo?.real_name)
                    // Company types 240 and 243 add the encoded business license url, and 240 also
                    // adds license_url. Example: 243 gives phone, channel, apply_source,
                    // company_name, real_name and busi_lic_url.
                    if (ad.company_type == 240 || ad.company_type == 243) {
                        builder.append("&busi_lic_url=" + EncodeUtils.urlEncode(ad.busi_lic_url))
                        if (ad.company_type == 240) {
                            builder.append("&license_url=" + EncodeUtils.urlEncode(ad.license_url))
                        }
                    }
                }
                // is_hide_title_bar equal to 1 opens the page without the browser title bar.
                val targetUrl = builder.toString()
                openUrlWithWebView(targetUrl, ad.is_hide_title_bar == 1)
            }
            3511 -> { // 3511 打开小程序
                // Without an xcx_id nothing opens; a null path is passed as an empty string.
                if (!ad?.xcx_id.isNullOrEmpty()) {
                    openWechatMiniProgram(ad?.xcx_id.orEmpty(), ad?.xcx_path.orEmpty())
                }
            }
            3512 -> { // 3512 微信分享页
                ARouter.getInstance().build("/function/send_wechat_timeline").navigation(context)
            }
        }
    }

    /**
     * Scene: 弹窗(非VIP认证) UnVIPAuthPopup
     */
    private fun showVipAuth() {
        // The popup can be closed with back or by tapping outside it.
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(UnVIPAuthPopup(requireActivity()))
            .show()
    }
}
