/*
 * Shows one product's detail page as a single list built from fourteen section adapters stacked in
 * a vlayout DelegateAdapter, and runs the buy, cart, collect, share, delivery and customer-service
 * flows from it. The state layout's refresh handler calls getProductDetail, and parseProductInfo
 * spreads the result into productInfo, the adapters and the bottom menu; for status 75 it then
 * fires independent follow-up requests that each fill one section as they return. saleId,
 * productId and count are shared mutable state: the model popup rewrites them and reloads, and
 * every later request and the order page read whatever values are current. Buying runs as a chain,
 * selectModelRightResult, autoGetCoupon, checkBeforeOrder, go2PreviewOrder, where each step starts
 * the next only on an ok response. Tab targets are sums of adapter item counts, so they depend on
 * the order given to setAdapters.
 */
package com.dalrolix.app.ui.product

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.View
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.bar.TitleBar
import com.itxca.spannablex.utils.dp
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityProductDetailBinding
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.ProductInfo
import com.dalrolix.app.http.res.ProductRelation
import com.dalrolix.app.ui.product.adapter.AddressInfoAdapter
import com.dalrolix.app.ui.product.adapter.AfterSaleInfoAdapter
import com.dalrolix.app.ui.product.adapter.BaseInfoAdapter
import com.dalrolix.app.ui.product.adapter.BrandInfoAdapter
import com.dalrolix.app.ui.product.adapter.ConsultAdapter
import com.dalrolix.app.ui.product.adapter.DiscountAdapter
import com.dalrolix.app.ui.product.adapter.EvaluateAdapter
import com.dalrolix.app.ui.product.adapter.ExpressAdapter
import com.dalrolix.app.ui.product.adapter.GroupInfoAdapter
import com.dalrolix.app.ui.product.adapter.GuessLikeAdapter
import com.dalrolix.app.ui.product.adapter.MatchProductAdapter
import com.dalrolix.app.ui.product.adapter.ModelAdapter
import com.dalrolix.app.ui.product.adapter.ProductDescAdapter
import com.dalrolix.app.ui.product.adapter.RegisterCertAdapter
import com.dalrolix.app.ui.product.popup.SelectModelPopup
import com.dalrolix.app.utils.LocationUtils
import com.dalrolix.app.widget.TopSmoothScroller
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.hjq.device.compat.DeviceOs
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.ui.product.popup.ShareProductPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.tencent.mmkv.MMKV
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.model.ProductBannerItem
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.http.res.DeliveryDataResult
import com.dalrolix.app.http.res.ReceiveAddress
import com.dalrolix.app.ui.common.SelectOtherAddressPopup
import com.dalrolix.app.ui.product.popup.ActivityPopup
import com.dalrolix.app.ui.product.popup.GroupListPopup
import com.dalrolix.app.ui.product.popup.SelectAddressPopup
import com.dalrolix.app.ui.product.popup.UnMedicineAuthPopup
import com.dalrolix.app.ui.product.popup.UnVIPAuthPopup
import org.jsoup.Jsoup
import com.dalrolix.app.http.res.GroupInfo
import com.dalrolix.app.http.res.ProductActivityLabel
import com.dalrolix.app.http.res.ProductConsult
import com.dalrolix.app.http.res.ProductCouponMoneyResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.res.CollectProductResult
import com.dalrolix.app.http.res.CommonGoods
import com.dalrolix.app.http.res.ProductEvaluateResult
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.http.req.ReqProduct2Cart
import com.dalrolix.app.http.res.CartResult
import com.dalrolix.app.http.res.GroupDetail
import com.dalrolix.app.http.res.QueryCustomServiceResult
import com.dalrolix.app.ui.product.popup.GroupDetailPopup
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.hjq.permissions.permission.PermissionLists
import com.dalrolix.app.event.LoginEvent
import com.dalrolix.app.event.WeChatShareProductResultEvent
import com.dalrolix.app.http.res.LiveInfo
import com.dalrolix.app.ui.common.CommonAlertPopup
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.ui.product.popup.PriceTrendChartPopup
import com.dalrolix.app.wxapi.WXApi
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.PRODUCT_DETAIL)
class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>(),
    View.OnClickListener {

    /** 商品id */
    @Autowired
    @JvmField
    var productId: String? = null

    /**
     * Sent as saleId to most requests in this class. parseProductInfo overwrites it and productId
     * with the ids in each detail response, and onChangeModel replaces it with the chosen guigeId
     * while clearing productId, so after the first load the server's values are the ones used.
     */
    @Autowired
    @JvmField
    var saleId: String? = null

    /**
     * One instance serves the RecyclerView, the tab-tap smooth scroll and the idle tab sync; its
     * findFirstVisibleItemPosition returns a global position across all section adapters, which is
     * what the position sums below are compared with.
     */
    private val layoutManager = VirtualLayoutManager(this)

    /**
     * The section adapters are declared in display order; that order must match the list given to
     * setAdapters and the item-count sums in getEvaluatePosition, getDetailPosition and
     * getRecommendPosition.
     */
    private val baseInfoAdapter = BaseInfoAdapter()      // 基础信息

    private val discountAdapter = DiscountAdapter()      // 优惠

    private val modelAdapter = ModelAdapter()      // 型号选择

    private val registerCertAdapter = RegisterCertAdapter()      // 注册证

    private val expressAdapter = ExpressAdapter()        // 配送方式选择

    private val addressInfoAdapter = AddressInfoAdapter()      // 地址信息

    private val groupInfoAdapter = GroupInfoAdapter()  // 拼团

    private val consultAdapter = ConsultAdapter()      // 咨询

    private val evaluateAdapter = EvaluateAdapter()      // 评价

    private val brandInfoAdapter = BrandInfoAdapter()      // 品牌介绍

    private val detailAdapter = ProductDescAdapter()     // 商品详情

    private val afterSaleInfoAdapter = AfterSaleInfoAdapter()      // 售后

    private val matchProductAdapter = MatchProductAdapter()      // 搭配购买

    private val guessLikeAdapter = GuessLikeAdapter()      // 猜你喜欢


    /**
     * Replaced wholesale on each detail load, then mutated in place by handlers (cleaned prices
     * and HTML, collect status, attentionId, reductions). showPriceTrendChartPopup,
     * joinOtherGroup, showLabels' caller path and collectProduct dereference it with !!, so they
     * assume a detail load has succeeded.
     */
    var productInfo: ProductInfo? = null

    /**
     * Holds only the most recently shown model popup; showSelectModel replaces it on each call,
     * parseProductInfo and getProductActivityLabel refresh it in place while it is showing, and
     * onDestroy destroys it.
     */
    private var selectModelPopup: SelectModelPopup? = null       // 产品型号选择

    /**
     * The quantity starts at 1 and carries over each time the popup is reopened. It is sent to the
     * check as productNum and to the preview as count.
     */
    private var count = 1

    /**
     * Filled once, on the first load, from the server's relations or a single synthesized row; it
     * is never cleared, and the same ProductRelation objects are handed to every later
     * productInfo.relations, so setting isSelect on them changes all references.
     */
    private val relationList: MutableList<ProductRelation> = ArrayList()

    /**
     * Query parameters for the delivery data request, filled with coordinates after the location
     * permission result. This map is never reset, so its entries carry over to every following
     * delivery request.
     */
    private val deliveryDataQueryMap = HashMap<String, String>()

    override fun getViewBinding(): ActivityProductDetailBinding =
        ActivityProductDetailBinding.inflate(layoutInflater)

    /**
     * The title bar's right button passes productId and shareProduct to showQuickEnter, so the
     * share action there opens the same share popup as the floating share button.
     */
    override fun onRightClick(titleBar: TitleBar) {
        showQuickEnter(titleBar, productId) {
            shareProduct()
        }
    }

    /**
     * Registers for EventBus once (guarded, so a repeated call doesn't register twice), wires the
     * bottom menu, back handling and tab scrolling, builds the list, and finally puts the state
     * layout into loading. The first detail request goes through the onRefresh handler set here,
     * not a direct call.
     */
    override fun initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault()
                .register(this)
        }
        // Single debouncing drops rapid repeat taps across these five views, so one burst of taps
        // opens at most one popup or request.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.llBottomMenu.clCollect,
                binding.llBottomMenu.clCustomerService,
                binding.llBottomMenu.clShoppingCart,
                binding.llBottomMenu.tvLeft,
                binding.llBottomMenu.tvRight,
            ), this
        )

        // While a video is in window fullscreen, back only leaves fullscreen; otherwise the
        // activity finishes. The callback is always enabled, so it takes over back handling for
        // the whole activity.
        onBackPressedDispatcher.addCallback {
            if (GSYVideoManager.backFromWindowFull(this@ProductDetailActivity)) {
                return@addCallback
            }
            finish()
        }

        // Tab切换
        binding.tabLayout.observeIndexChange { _, to, reselect, fromUser ->
            if (reselect || !fromUser) return@observeIndexChange
            // Each tab maps to the first global position of its section. With item counts base 1,
            // discount 1, model 1, register cert 0, express 1, address 1, group 0 and consult 1,
            // tab 1 targets 1+1+1+0+1+1+0+1 = 6.
            val topPosition = when (to) {
                0 -> {
                    //商品
                    getProductPosition()
                }

                1 -> {
                    //评价
                    getEvaluatePosition()
                }

                2 -> {
                    //详情
                    getDetailPosition()
                }

                3 -> {
                    //推荐
                    getRecommendPosition()
                }

                else -> {
                    0
                }
            }
            // A fresh scroller is built for each tap with the computed target; tab 0 always
            // targets position 0.
            layoutManager.startSmoothScroll(TopSmoothScroller(this).apply {
                targetPosition = topPosition
            })
        }

        // The adapters and their callbacks are registered before loading starts, so
        // parseProductInfo always finds every section attached.
        initRecyclerView()

        binding.stateLayout
            .onRefresh {
                getProductDetail()
            }
            .showLoading()
    }

    /**
     * Last first-visible position mapped to a tab by the idle handler; starting at -1 makes the
     * first idle event always resync the tab.
     */
    private var currentPosition = -1

    //评价
    private fun getEvaluatePosition(): Int {
        // Counts of the eight sections above evaluations, i.e. where evaluations begin. Sections
        // with no data yet contribute their current count, often 0, so the result moves as
        // follow-up responses arrive and is recomputed on every call.
        return (baseInfoAdapter.itemCount + discountAdapter.itemCount + modelAdapter.itemCount +
                registerCertAdapter.itemCount +
                expressAdapter.itemCount + addressInfoAdapter.itemCount + groupInfoAdapter.itemCount +
                consultAdapter.itemCount)
    }

    //详情位置
    private fun getDetailPosition(): Int {
        // Details begin after evaluations and brand info; with the evaluation start at 6, one
        // evaluation item and one brand item, this returns 8.
        return getEvaluatePosition() + evaluateAdapter.itemCount + brandInfoAdapter.itemCount
    }

    //推荐位置
    private fun getRecommendPosition(): Int {
        // Recommendations begin after details and after-sale info, so tab 3 lands on the match
        // section, or on guess-like when the match section has no items.
        return getDetailPosition() + detailAdapter.itemCount + afterSaleInfoAdapter.itemCount
    }

    /**
     * Tracks its own scroll offset for two jobs: showing the top tab bar once the list has moved
     * past half the screen width, and selecting the tab of the section at the top whenever
     * scrolling stops.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        // Running sum of every dy delivered; it is never reset, so it stands for the distance from
        // the top only as long as all scroll deltas reach this listener.
        var totalScrollY = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            totalScrollY += dy
            // The threshold is half the screen width in pixels: on a 1080 px wide screen the tabs
            // appear after 541 px of downward scroll and hide again once the list returns to 540
            // or less. Visibility is written only when it differs, switching between VISIBLE and
            // INVISIBLE.
            if (totalScrollY > ScreenUtils.getScreenWidth() / 2) {
                // 顶部Tab展示
                if (binding.tabLayout.visibility == View.INVISIBLE) binding.tabLayout.visibility =
                    View.VISIBLE
            } else {
                // 顶部Tab隐藏
                if (binding.tabLayout.visibility == View.VISIBLE) binding.tabLayout.visibility =
                    View.INVISIBLE
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Tab sync waits for the idle state, so a tab-triggered smooth scroll isn't
                // re-evaluated mid-flight, and an unchanged first position is skipped.
                val position = layoutManager.findFirstVisibleItemPosition()
                if (position != currentPosition) {
                    currentPosition = position
                    // Boundaries are checked in ascending order with the same sums used for tab
                    // taps: with section starts 6, 8 and 10, first visible position 7 selects tab
                    // 1 and position 12 selects tab 3.
                    if (currentPosition < getEvaluatePosition()) {
                        //商品
                        binding.tabLayout.setCurrentItem(0, true, false)
                    } else if (currentPosition < getDetailPosition()) {

                        binding.tabLayout.setCurrentItem(1, true, false)
                    } else if (currentPosition < getRecommendPosition()) {

                        binding.tabLayout.setCurrentItem(2, true, false)
                    } else {

                        binding.tabLayout.setCurrentItem(3, true, false)
                    }
                }
            }
        }
    }

    /**
     * Installs the vlayout manager and a DelegateAdapter, connects each section's callbacks to
     * this activity, and only then registers all sections in one setAdapters call.
     */
    private fun initRecyclerView() {
        binding.rvProduct.addOnScrollListener(onScrollListener)
        binding.rvProduct.layoutManager = layoutManager

        val vAdapter = DelegateAdapter(layoutManager, false)
        binding.rvProduct.adapter = vAdapter

        baseInfoAdapter.interval.life(this)

        // Base info clicks are dispatched by view id, and only the coupon price view is handled;
        // any other id is ignored.
        baseInfoAdapter.onClickListener = View.OnClickListener { v ->

            when (v.id) {

                R.id.ll_coupon_price -> {
                    //打开价格趋势图弹窗
                    showPriceTrendChartPopup()
                }

            }


        }

        // discountAdapter.labels is filled later by getProductActivityLabel, so taps before that
        // response arrives, or when it returned no labels, do nothing.
        discountAdapter.onClickCallback = {
            //上架状态为 75 且有标签时展示标签
            productInfo?.let {
                if (it.putaway_status == 75) {
                    if (discountAdapter.labels?.isNotEmpty() == true) {
                        showLabels()
                    }
                }
            }
        }

        // Opens the evaluation list for whatever saleId is current, which follows any model change
        // made in the popup.
        evaluateAdapter.onClickCallback = {
            //跳转到评价列表界面
            ARouter.getInstance().build("/product/product_evaluate_list")
                .withString("saleId", saleId).navigation(this)
        }

        modelAdapter.onClickCallback = {
            //显示选择产品型号的弹窗
            showSelectModel()
        }

        expressAdapter.onClickCallback = {
            //选择快递
            selectExpress()
        }

        // Acts only after a delivery response has reached the address adapter; before that, or
        // when getDeliveryData went into the location flow, the tap is ignored.
        addressInfoAdapter.onClickCallback = {
            //选择用户地址
            addressInfoAdapter.deliveryDataResult?.let {
                selectUserAddress(it)
            }
        }

        groupInfoAdapter.interval.life(this)
        // More opens the popup of already loaded group records (login required), and join fetches
        // the chosen group's detail before anything else happens.
        groupInfoAdapter.onClickListener = object : GroupInfoAdapter.OnClickListener {
            override fun onClickMore() {
                //跳转到拼团列表界面
                joinOtherGroup()
            }

            override fun onClickJoin(groupId: String) {
                //参与拼团，获取拼团详情
                getGroupDetail(groupId)
            }

        }


        // Started with CODE_PRODUCT_CONSULT as the request code; onActivityResult reacts to
        // RESULT_OK from it by clicking the right bottom button.
        consultAdapter.onClickCallback = {
            //跳转到咨询列表界面
            ARouter.getInstance().build("/product/product_consult_list")
                .withString("productId", productId)
                .navigation(this@ProductDetailActivity, CODE_PRODUCT_CONSULT)
        }

        // This is the visual order and the order assumed by the position helpers; adding, removing
        // or moving a section means updating getEvaluatePosition, getDetailPosition and
        // getRecommendPosition to match.
        vAdapter.setAdapters(ArrayList<DelegateAdapter.Adapter<*>>().apply {
            add(baseInfoAdapter)      // 基础信息
            add(discountAdapter)      // 优惠
            add(modelAdapter)      // 型号选择
            add(registerCertAdapter)      // 注册证
            add(expressAdapter)      // 配送方式
            add(addressInfoAdapter)      // 地址信息
            add(groupInfoAdapter)      // 拼团
            add(consultAdapter)      // 咨询
            add(evaluateAdapter)      // 评价
            add(brandInfoAdapter)      // 品牌信息
            add(detailAdapter)      // 商品详情
            add(afterSaleInfoAdapter)      // 售后
            add(matchProductAdapter)      // 搭配购买
            add(guessLikeAdapter)      // 猜你喜欢
        })

    }

    // 分享浮窗
    private fun initShareFloat() {
        // A share button float limited to this activity, tagged SHARE_FLOAT_TAG and placed at the
        // top end 430 dp down; its created view gets a debounced click that opens the share popup.
        // parseProductInfo calls this on loads where the user's isYjfxButton is 1.
        EasyFloat.with(this)
            .setLayout(R.layout.layout_product_detail_share_float)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setTag(SHARE_FLOAT_TAG)
            .setGravity(Gravity.END or Gravity.TOP, 0, 430.dp)
            .registerCallback {
                createResult { _, _, view ->
                    ClickUtils.applySingleDebouncing(view) {
                        shareProduct()
                    }
                }
            }
            .show()
    }

    /**
     * Both bottom buttons open the model popup rather than acting directly; the cart, group or buy
     * action runs from the popup's own buttons through selectModelLeftResult and
     * selectModelRightResult.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.tv_left -> {
                //选择型号
                showSelectModel()
            }

            R.id.tv_right -> {
                //选择型号
                showSelectModel()
            }

            R.id.cl_customer_service -> {
                //打开客服页面
                getProductBrandCustomerService()
            }

            R.id.cl_shopping_cart -> {
                //跳转到购物车界面
                go2shoppingCart()
            }

            R.id.cl_collect -> {
                //收藏商品
                toggleProductCollect()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK return from the consult list clicks the right bottom button
        // programmatically, which opens the model popup as if the user had tapped it.
        if (requestCode == CODE_PRODUCT_CONSULT && resultCode == Activity.RESULT_OK) {
            binding.llBottomMenu.tvRight.callOnClick()
        }
    }

    private fun go2shoppingCart() {
        // Posts MainTogglePageEvent(2) before navigating to the main route so the main screen can
        // switch to that page; the PD_CART click is reported only when product info is loaded.
        EventBus.getDefault().post(
            MainTogglePageEvent(
                2
            )
        )
        ARouter.getInstance().build("/common/main")
            .navigation(this)

        productInfo?.let {
            EventReportUtils.reportEvent(
                ReqEvent.createClickEvent(PAGE_NAME, "PD_CART").apply {
                    click_target_id = saleId
                    click_target_name = it.sale_name
                }
            )
        }
    }

    private fun toggleProductCollect() {
        // The choice rests on the cached faviStatus: null productInfo or null status counts as not
        // collected and leads to collectProduct.
        val info = productInfo
        if (info?.faviStatus == true) {
            cancelCollectProduct()
        } else {
            collectProduct()
        }
    }

    override fun onResume() {
        super.onResume()

        // Enter and leave events are paired with onResume and onPause, so coming back from another
        // page reports a new enter; both carry the ids current at that moment, which may already
        // be the server's after a load.
        EventReportUtils.reportEvent(
            ReqEvent.createPageEnterEvent(PAGE_NAME).apply {
                attr = mapOf(
                    "productId" to productId, "saleId" to saleId
                )
            }
        )
    }

    override fun onPause() {
        super.onPause()
        EventReportUtils.reportEvent(
            ReqEvent.createPageLeaveEvent(PAGE_NAME).apply {
                attr = mapOf(
                    "productId" to productId, "saleId" to saleId
                )
            }
        )
    }

    override fun onDestroy() {
        // Teardown runs before super: scroll listener, model popup, the detail WebView, location,
        // all videos, then EventBus. LocationUtils.unregister is called only when coarse location
        // is currently granted.
        binding.rvProduct.removeOnScrollListener(onScrollListener)

        selectModelPopup?.destroy()

        detailAdapter.destroyWebView()

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            LocationUtils.unregister()
        }

        GSYVideoManager.releaseAllVideos()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun shareProduct() {
        // 分享弹窗
        val sharePopup = ShareProductPopup(this) {
            // The share popup dispatches on the clicked view id: chat session, timeline, or the
            // promotion web page; other ids do nothing.
            when (it.id) {
                R.id.ll_wechat -> shareToWechat(SendMessageToWX.Req.WXSceneSession)
                R.id.ll_wechat_circle -> shareToWechat(SendMessageToWX.Req.WXSceneTimeline)
                R.id.ll_share_desc -> routeToActivityPromotion()
            }
        }
        XPopup.Builder(this).asCustom(sharePopup).show()
    }

    /**
     * 路由到活动推广页面
     */
    private fun routeToActivityPromotion() {
        ARouter.getInstance().build("/common/web")
            .withString(
                "url",
                "https://m.promo.example/hdxq/hdxq.html"
            ).navigation(this)
    }

    /**
     * 分享商品到微信
     */
    private fun shareToWechat(targetScene: Int) {
        // 判断为纯血鸿蒙的时候，直接提 Toast
        if (DeviceOs.isHarmonyOsNextAndroidCompatible()) {
            showMessage("卓易通内无法使用该功能")
            return
        }
        // 检查是否安装微信
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            showMessage("你的设备未安装微信客户端")
            return
        }
        val middelPic = productInfo?.pics?.firstOrNull()?.middelPic
        // 检查商品主图是否存在
        if (middelPic.isNullOrEmpty()) {
            showMessage("无商品主图,无法分享")
            return
        }
        // Glide's submit().get() blocks, so the bitmap load runs on Dispatchers.IO, sized by
        // override to 100 by 100. A load failure shows the error on the main thread and ends the
        // coroutine without sharing.
        lifecycleScope.launch(Dispatchers.IO) {
            val mbp = try {
                Glide.with(this@ProductDetailActivity)
                    .asBitmap()
                    .override(100, 100)
                    .load(middelPic)
                    .submit()
                    .get()
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showMessage(e.getErrorMsg())
                }
                return@launch
            }
            // Control returns to the main thread before shareProductToWechat is called.
            withContext(Dispatchers.Main) {
                shareProductToWechat(this@ProductDetailActivity, mbp, targetScene)
            }

        }
    }

    /**
     * 获取商品详情
     */
    private fun getProductDetail() {
        // Requests the detail with the current saleId, productId and count (as productNum); after
        // a model change productId is null. A non-ok response or a network failure shows the
        // message and switches the state layout to its error view.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/product")
                .addQuery("saleId", saleId)
                .addQuery("productId", productId)
                .addQuery("productNum", count)
                .toAwait<HttpResult<ProductInfo?, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        binding.stateLayout.showContent()
                        parseProductInfo(it)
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

    private fun parseProductInfo(parseData: HttpResult<ProductInfo?, Any?>) {
        // Adopts the response's ids, so every later request, route and event uses the product and
        // sale the server actually returned.
        productInfo =  parseData.content
        productId = productInfo?.product_id
        saleId = productInfo?.sale_id
        EventReportUtils.reportPageName("PRODUCT_DETAIL", productId)
        // Stores lastTokenId from each load in the default MMKV instance under last_token_id,
        // overwriting the previous value.
        MMKV.defaultMMKV().putString("last_token_id",productInfo?.lastTokenId)
        // The currency sign is removed so the adapters get bare amounts, e.g. "￥12.50" becomes
        // "12.50"; the 议价 comparison below runs on the stripped show_price.
        productInfo?.show_price = productInfo?.show_price?.replace("￥", "")
        productInfo?.new_sale_price = productInfo?.new_sale_price?.replace("￥", "")
        // The model list of the first load is kept; later loads only move the selection to the current sale
        if (relationList.isEmpty().not()){
            relationList.forEach { m ->
                m.isSelect = false
            }
            relationList.find { m -> m.saleId == this.saleId }?.isSelect = true
            productInfo?.relations = relationList
        }else{
            // First load with server relations: the relation matching the current saleId is
            // selected, or the first one when none matches.
            if (productInfo?.relations?.isNotEmpty() == true){
                productInfo?.relations?.find { m -> m.saleId == this.saleId }?.let{
                    it.isSelect = true
                }?:also {
                    productInfo?.relations?.first()?.isSelect = true
                }
            }else{
                // With no relations from the server, one selected row is made from the model text,
                // or the default string when it is null or empty, paired with the current saleId,
                // so the model popup always has at least one entry.
                var model:String? = ""
                if (!productInfo?.model.isNullOrEmpty()){
                    model = productInfo?.model
                }else model = getString(R.string.default_text)
                val row = ProductRelation(model,saleId,true)
                productInfo?.relations = mutableListOf(row)
            }
            productInfo?.relations?.let { relationList.addAll(it) }
        }

        // Bottom buttons follow putaway_status: 76 hides the left button and disables the right
        // one with the 已下架 text; 75 enables the right button and picks one layout by priority 议价,
        // then flash, then group, else both cart and buy. Any other status leaves the buttons as
        // they were.
        if (productInfo?.putaway_status == 76){
            binding.llBottomMenu.tvLeft.visibility = View.GONE
            binding.llBottomMenu.tvRight.text = "商品已下架"
            binding.llBottomMenu.tvRight.isEnabled = false
        }else if (productInfo?.putaway_status == 75){
            binding.llBottomMenu.tvRight.isEnabled = true
            if (productInfo?.show_price == "议价"){
                binding.llBottomMenu.tvLeft.visibility = View.GONE
                binding.llBottomMenu.tvRight.visibility = View.VISIBLE
                binding.llBottomMenu.tvRight.text = "去议价"
            }else if (productInfo?.is_flash==1){
                binding.llBottomMenu.tvLeft.visibility = View.GONE
                binding.llBottomMenu.tvRight.visibility = View.VISIBLE
                binding.llBottomMenu.tvRight.text = "立即抢购"
            }else if (productInfo?.is_tuan==1){
                binding.llBottomMenu.tvLeft.visibility = View.GONE
                binding.llBottomMenu.tvRight.visibility = View.VISIBLE
                binding.llBottomMenu.tvRight.text = "我要参团"
            }else{
                binding.llBottomMenu.tvLeft.visibility = View.VISIBLE
                binding.llBottomMenu.tvRight.visibility = View.VISIBLE
                binding.llBottomMenu.tvLeft.text = "加入购物车"
                binding.llBottomMenu.tvRight.text = "立即购买"
            }
        }

        binding.llBottomMenu.ivCollect.setImageResource(if (productInfo?.faviStatus == true) R.drawable.icon_product_collect else R.drawable.icon_product_uncollect)
        binding.llBottomMenu.tvCollect.text = if (productInfo?.faviStatus == true) "已收藏" else "收藏"

        // Cart badge from cartProductNum: 120 shows "99+", 5 shows "5", 0 or less hides it, and
        // null hides it as well.
        if (productInfo?.cartProductNum!=null){
            binding.llBottomMenu.tvShoppingCount.text = if (productInfo?.cartProductNum!! > 99) "99+" else "${productInfo?.cartProductNum}"
            binding.llBottomMenu.tvShoppingCount.visibility = if (productInfo?.cartProductNum!! <=0) View.INVISIBLE else View.VISIBLE
        }else binding.llBottomMenu.tvShoppingCount.visibility = View.INVISIBLE

        // Line breaks are stripped from rank_name in place before the adapters read it.
        productInfo?.rankInfo?.rank_name = productInfo?.rankInfo?.rank_name?.replace("\n","")

        // The banner list is rebuilt from scratch on each load: all videos first, then all images,
        // each image carrying detail_label_url.
        baseInfoAdapter.bannerItemList.clear()

        productInfo?.vedios?.map { ProductBannerItem.createVideo(it.middelPic, it.vedioUrl) }?.let {
            baseInfoAdapter.bannerItemList.addAll(it)
        }
        productInfo?.pics?.map { ProductBannerItem.createImage(it.bigPic, productInfo?.detail_label_url) }?.let {
            baseInfoAdapter.bannerItemList.addAll(it)
        }

        baseInfoAdapter.productInfo = productInfo
        baseInfoAdapter.notifyDataSetChanged()

        registerCertAdapter.productInfo = productInfo
        registerCertAdapter.notifyDataSetChanged()

        modelAdapter.productInfo = productInfo
        modelAdapter.notifyDataSetChanged()

        brandInfoAdapter.shopInfo = productInfo?.shopInfo
        brandInfoAdapter.notifyDataSetChanged()

        // When seller after-sale entries exist, csText is set to null so handleHtmlData drops it,
        // and each entry's content gets "<br/>" replaced by newlines with exact case matching;
        // without entries the after-sale adapter gets null.
        if (productInfo?.sellerProductCsList.isNullOrEmpty().not()){
            productInfo?.csText = null
            productInfo?.sellerProductCsList?.forEach { m ->
                m.content = m.content?.replace("<br/>","\n",false)
            }
            afterSaleInfoAdapter.productAfterSaleInfoList = productInfo?.sellerProductCsList
        }else afterSaleInfoAdapter.productAfterSaleInfoList = null
        afterSaleInfoAdapter.notifyDataSetChanged()

        // Runs before detailAdapter receives productInfo, so the adapter sees the rewritten HTML
        // and the collected image list.
        handleHtmlData()

        detailAdapter.productInfo = productInfo
        detailAdapter.notifyDataSetChanged()

        // Follow-up requests only for status 75; they run concurrently and each fills its own
        // section whenever it returns. Group records are fetched only for group products, match
        // products only when the product is neither group nor flash.
        if (productInfo?.putaway_status == 75){
            getProductActivityLabel()
            getProductConsult()
            getProductEvaluate()
            getDeliveryData()
            if (productInfo?.is_tuan==1) getProductGroupInfo()
            if (productInfo?.is_tuan!=1 && productInfo?.is_flash!=1) getMatchProduct()
            getLiveInfo()
        }

        // Guess-like depends only on the user's recommendation setting and the share float only on
        // isYjfxButton, whatever the putaway status.
        if (UserManager.instance.userInfo?.setting?.person_recommendation == 1)getGuessLikeProduct()

        if (UserManager.instance.userInfo?.isYjfxButton == 1) initShareFloat()

        // An open model popup is handed the new productInfo and refreshed, so quantity and model
        // changes made in it show updated data without reopening it.
        if (selectModelPopup?.isShow == true && productInfo !=null){
            selectModelPopup?.productInfo = productInfo!!
            selectModelPopup?.refreshPage()
        }
        hideLoading()

        // is_search_hide 1 ends the load with an alert that can't be dismissed by back or outside
        // touch.
        if (productInfo?.is_search_hide ==1) showLimitPopup()
    }

    // 处理HTML数据
    private fun handleHtmlData() {
        // The three HTML fields go through the same steps. A field of 20 characters or fewer, or
        // null, becomes null; a longer one is parsed with Jsoup, each img loses style and title
        // and gets a max-width style plus an onclick calling window.bridge.openImage with its src,
        // and the field is replaced by the document's outer HTML. Sources are collected in field
        // order, so introduce with two images and useText with one gives a three-entry
        // detailImageList starting with introduce's.
        val imgUrlList = ArrayList<String>()
        if (StringUtils.length(productInfo?.introduce) > 20) {
            val doc = Jsoup.parse("${productInfo?.introduce}")
            val elementList = doc.getElementsByTag("img")
            elementList.forEach {
                val imgUrl = it.attributes()["src"]
                imgUrlList.add(imgUrl)
                it.removeAttr("style")
                it.removeAttr("title")
                it.attributes().add("style", "max-width:100%;height:auto")
                it.attributes().add("onclick", "window.bridge.openImage(this.src);")
            }
            // Jsoup.parse wraps the fragment in html, head and body, so the stored value is a full
            // document.
            productInfo?.introduce = doc.outerHtml()
        } else {
            productInfo?.introduce = null
        }
        if (StringUtils.length(productInfo?.useText) > 20) {
            val doc = Jsoup.parse("${productInfo?.useText}")
            val elementList = doc.getElementsByTag("img")
            elementList.forEach {
                val imgUrl = it.attributes()["src"]
                imgUrlList.add(imgUrl)
                it.removeAttr("style")
                it.removeAttr("title")
                it.attributes().add("style", "max-width:100%;height:auto")
                it.attributes().add("onclick", "window.bridge.openImage(this.src);")
            }
            productInfo?.useText = doc.outerHtml()
        } else {
            productInfo?.useText = null
        }
        if (StringUtils.length(productInfo?.csText) > 20) {
            val doc = Jsoup.parse("${productInfo?.csText}")
            val elementList = doc.getElementsByTag("img")
            elementList.forEach {
                val imgUrl = it.attributes()["src"]
                imgUrlList.add(imgUrl)
                it.removeAttr("style")
                it.removeAttr("title")
                it.attributes().add("style", "max-width:100%;height:auto")
                it.attributes().add("onclick", "window.bridge.openImage(this.src);")
            }
            productInfo?.csText = doc.outerHtml()
        } else {
            productInfo?.csText = null
        }
        // The list is replaced on every call, so images from an earlier load never linger.
        productInfo?.detailImageList = imgUrlList
    }

    // 显示选择规格
    private fun showSelectModel(groupId: String? = null) {
            // displayMode is 90 when a groupId is passed, otherwise 88; the groupId is also
            // captured for the right button, so confirming joins that group.
            val displayMode = if (!groupId.isNullOrEmpty()) 90 else 88
            // Nothing happens while productInfo is null; each call builds a new popup with the
            // current count, and the field keeps only this latest instance.
            productInfo?.also {
                selectModelPopup = XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .autoFocusEditText(false)
                    .isLightStatusBar(true)
                    .enableDrag(false)
                    .asCustom(SelectModelPopup(this, it, count, displayMode, object : SelectModelPopup.Callback {

                        // A quantity change stores the number and reloads the detail with it,
                        // which also refreshes the open popup in parseProductInfo.
                        override fun onCountChange(num: Int) {
                            count = num
                            getProductDetail()
                        }

                        // A model change switches saleId, clears productId and reloads;
                        // parseProductInfo then takes productId from the response.
                        override fun onChangeModel(guigeId: String) {
                            saleId = guigeId
                            productId = null
                            getProductDetail()
                        }

                        // Left and right buttons store the chosen quantity; later requests read
                        // the activity's saleId field, not the saleId argument passed here.
                        override fun onLeftClick(num: Int, saleId: String) {
                            count = num
                            selectModelLeftResult()
                        }

                        override fun onRightClick(num: Int, saleId: String) {
                            count = num
                            selectModelRightResult(groupId)
                        }

                        override fun withOutLogin() {
                            goLogin()
                        }

                    }))
                    .show() as SelectModelPopup

            }

    }

    // 选择规格左边按钮的结果
    private fun selectModelLeftResult() {
        // For group products the left button opens the group list popup; otherwise it adds saleId
        // with the chosen count to the cart.
        if (productInfo?.is_tuan == 1) {
            joinOtherGroup()
        } else {
            joinProduct2Cart()
        }
    }

    // 选择规格右边的确认结果
    private fun selectModelRightResult(groupOrderId: String?) {
        // Requires login, and 议价 products go to brand customer service. Otherwise a group product
        // with no groupOrderId starts a new group (create true), one with an id joins it, and
        // anything else buys now, flagged as flash with flash_id when is_flash is 1. E.g. is_tuan
        // 1 with groupOrderId "g1" sends buyNow false, create false, isGroup true and groupOrderId
        // "g1".
        if (UserManager.instance.isLogin()) {
            // 议价商品转联系品牌客服
            if (productInfo?.show_price == "议价") {
                getProductBrandCustomerService()
                return
            }
            when {
                productInfo?.is_tuan == 1 -> {
                    // 拼团
                    if (groupOrderId.isNullOrEmpty()) {
                        autoGetCoupon(
                            buyNow = false,
                            create = true,
                            isFlash = false,
                            flashId = null,
                            isGroup = true,
                            productGroupId = productInfo?.group_id,
                            groupOrderId = null
                        )
                    } else {
                        autoGetCoupon(
                            buyNow = false,
                            create = false,
                            isFlash = false,
                            flashId = null,
                            isGroup = true,
                            productGroupId = productInfo?.group_id,
                            groupOrderId = groupOrderId
                        )
                    }
                }
                else -> {
                    val isFlash = productInfo?.is_flash == 1
                    autoGetCoupon(
                        buyNow = true,
                        create = false,
                        isFlash = isFlash,
                        flashId = productInfo?.flash_id,
                        isGroup = false,
                        productGroupId = null,
                        groupOrderId = null
                    )
                }
            }
        } else {
            goLogin()
        }
    }

    /**
     * VIP 等级不足
     */
    private fun unVipAuth() {
        // Shown when the order check or the cart add returns code -1000; back or an outside touch
        // dismisses it.
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .isLightStatusBar(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(UnVIPAuthPopup(this))
            .show()
    }

    /**
     * 药品资质未认证
     */
    private fun unMedicineAuth() {
        // Shown when the order check or the cart add returns code -1001; back or an outside touch
        // dismisses it.
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .isLightStatusBar(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(UnMedicineAuthPopup(this))
            .show()
    }

    /**
     * 加入他人的团
     */
    private fun joinOtherGroup() {
        // Requires login and a loaded productInfo; the popup lists the group records already
        // loaded into groupInfoAdapter. Joining fetches that group's detail, while opening a new
        // group calls selectModelRightResult(null) and goes straight into the order chain without
        // the model popup.
        if (UserManager.instance.isLogin()) {
            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isLightStatusBar(true)
                .asCustom(GroupListPopup(this,
                    groupInfoAdapter.groupInfos,
                    productInfo!!.groupSaveMoney, object : GroupListPopup.Callback {

                        override fun onClickJoinGroup(groupId: String) {
                            getGroupDetail(groupId)
                        }

                        override fun onClickOpenGroup() {
                            // 我要开团
                            selectModelRightResult(null)
                        }

                    }))
                .show()
        } else {
            goLogin()
        }
    }

    // 选择之后可以获取快递信息
    private fun selectUserAddress(deliveryDateResult: DeliveryDataResult) {
        // Logged-in users pick a saved address: region and coordinate keys are removed and
        // receive_id is set, so the next delivery query uses that address plus any stored
        // delivery_id. Logged-out users go to the region picker instead.
        if (UserManager.instance.isLogin()) {
            XPopup.Builder(this)
                .asCustom(SelectAddressPopup(this, deliveryDateResult, object : SelectAddressPopup.Callback {
                    override fun onSelectAddress(address: ReceiveAddress) {
                        deliveryDataQueryMap.remove("province_name")
                        deliveryDataQueryMap.remove("city_name")
                        deliveryDataQueryMap.remove("district_name")
                        deliveryDataQueryMap.remove("longitude")
                        deliveryDataQueryMap.remove("latitude")
                        deliveryDataQueryMap["receive_id"] = address.receive_id
                        getDeliveryData()
                    }

                    override fun onClickOther() {
                        selectOtherAddress()
                    }
                }))
                .show()
        } else {
            selectOtherAddress()
        }
    }

    // 用户选择的其他地址
    private fun selectOtherAddress() {
        // A chosen region replaces receive_id and coordinates with province, city and district
        // names; delivery_id stays in the map, so the chosen method carries over.
        XPopup.Builder(this)
            .enableDrag(false)
            .asCustom(SelectOtherAddressPopup(this) { province, city, area ->
                deliveryDataQueryMap.remove("receive_id")
                deliveryDataQueryMap.remove("longitude")
                deliveryDataQueryMap.remove("latitude")
                deliveryDataQueryMap["province_name"] = province.name
                deliveryDataQueryMap["city_name"] = city.name
                deliveryDataQueryMap["district_name"] = area.name
                getDeliveryData()
            })
            .show()
    }

    // 选择配送
    private fun selectExpress() {
        expressAdapter.deliveryDataResult?.also {
            // Preselects the method whose name equals the current delivery_name, or -1 when none
            // matches; choosing one stores its delivery_id and refetches with the address keys
            // unchanged.
            val selectPosition = it.deliverys.indexOfFirst { item ->
                it.delivery_name == item.delivery_name
            }
            XPopup.Builder(this)
                .asBottomList(null, it.deliverys.map { item ->
                    item.delivery_name
                }.toTypedArray(), null, selectPosition) { i, _ ->
                    it.deliverys[i].also { express ->
                        deliveryDataQueryMap["delivery_id"] = express.delivery_id
                        getDeliveryData()
                    }
                }.show()
        }
    }

    // 显示商家活动列表
    private fun showLabels() {
        // Its only caller checks that labels is non-empty, which the !! relies on.
        XPopup.Builder(this)
            .asCustom(ActivityPopup(this, discountAdapter.labels!!))
            .show()
    }

    // 去登录
    private fun goLogin() {
        // The login page slides in from the bottom; after login, onLogin may prompt for a password
        // change.
        ARouter.getInstance().build("/account/login")
            .withTransition(
                R.anim.window_bottom_in,
                R.anim.fake_anim
            ).navigation(this)
    }

    private fun autoGetCoupon(
        buyNow: Boolean,
        create: Boolean,
        isFlash: Boolean,
        flashId: String?,
        isGroup: Boolean,
        productGroupId: String?,
        groupOrderId: String?
    ) {
        // Posts saleId to the voucher receiveAll endpoint and continues to checkBeforeOrder only
        // on an ok response; a non-ok response or failure shows the message and ends the chain.
        // This step shows no loading indicator.
        lifecycleScope.launch {
            RxHttp.postJson("v2/api/common/shuang/voucher/receiveAll")
                .add("saleId", saleId)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        // The flags and ids pass through unchanged. flashId and productGroupId
                        // are not sent to the check, only to the preview page.
                        checkBeforeOrder(
                            buyNow,
                            create,
                            isFlash,
                            flashId,
                            isGroup,
                            productGroupId,
                            groupOrderId
                        )
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun checkBeforeOrder(
        buyNow: Boolean,
        isCreator: Boolean,
        isFlash: Boolean,
        flashSaleId: String?,
        isTeam: Boolean,
        shuangSaleId: String?,
        groupOrderId: String?
    ) {
        // Sends saleId, count and the flags under the server's names (isCreator as isCreater,
        // isTeam as isTuan). Loading is shown for the request and hidden on both outcomes; on ok
        // it navigates and reports PD_BUY, code -1000 and -1001 open their auth popups, and other
        // codes show the message.
        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/order/checkBeforeOrder")
                .addQuery("saleId", saleId)
                .addQuery("productNum", count)
                .addQuery("buyNow", buyNow)
                .addQuery("isCreater", isCreator)
                .addQuery("isTuan", isTeam)
                .addQuery("groupOrderId", groupOrderId)
                .addQuery("isFlash", isFlash)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        go2PreviewOrder(
                            buyNow,
                            isCreator,
                            isFlash,
                            flashSaleId,
                            isTeam,
                            shuangSaleId,
                            groupOrderId
                        )
                        // The PD_BUY event is reported right after navigation starts, with the
                        // saleId current at that time.
                        ReqEvent.createClickEvent("PRODUCT_DETAIL", "PD_BUY").apply {
                            click_target_id = saleId
                            click_target_name = productInfo?.sale_name
                        }.let { ev -> EventReportUtils.reportEvent(ev) }
                    } else if (it.code == -1000) {
                        unVipAuth()
                    } else if (it.code == -1001) {
                        unMedicineAuth()
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun go2PreviewOrder(
        buyNow: Boolean,
        isCreator: Boolean,
        isFlash: Boolean,
        flashSaleId: String?,
        isTeam: Boolean,
        shuangSaleId: String?,
        groupOrderId: String?
    ) {
        // Receives the same ids and flags under the order page's keys, naming the group id
        // productGroupId and the flash id flash_id; count is read from the field at navigation
        // time.
        ARouter.getInstance().build("/order/order_submit")
            .withString("saleId", saleId)
            .withInt("count", count)
            .withBoolean("buyNow", buyNow)
            .withBoolean("create", isCreator)
            .withBoolean("isGroup", isTeam)
            .withString("productGroupId", shuangSaleId)
            .withString("groupOrderId", groupOrderId)
            .withBoolean("isFlash", isFlash)
            .withString("flash_id", flashSaleId)
            .navigation(this)
    }

    private fun getProductActivityLabel() {
        lifecycleScope.launch {
            // Requests labels for the sale with its group and flash flags; content carries the
            // labels and attrs carries the price reductions.
            RxHttp.get("v2/api/common/product/findActivityDescription")
                .addQuery("saleId", saleId)
                .addQuery("isTuan", productInfo?.is_tuan)
                .addQuery("isFlash", productInfo?.is_flash)
                .toAwait<HttpResult<List<ProductActivityLabel>, ProductCouponMoneyResult?>>()
                .awaitResult()
                .onSuccess { result ->
                    when(result.isOk()) {
                        true -> {
                            // Reductions are written into the productInfo held by baseInfoAdapter,
                            // which parseProductInfo set to the same object as productInfo.
                            baseInfoAdapter.productInfo?.voucherReductInfos = result.attrs?.voucherReductInfos
                            baseInfoAdapter.productInfo?.lowestReductInfo = result.attrs?.lowestReductInfo
                            baseInfoAdapter.notifyDataSetChanged()
                            //勾选型号
                            if (selectModelPopup != null
                                && selectModelPopup!!.isShow
                                && productInfo != null) {

                                // An open model popup is refreshed so it shows the reductions just
                                // attached.
                                selectModelPopup?.productInfo = productInfo!!
                                selectModelPopup?.refreshPage()
                            }

                            discountAdapter.labels = result.content
                            discountAdapter.notifyDataSetChanged()
                        }
                        else -> showMessage(result.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun getProductConsult() {
        lifecycleScope.launch {
            // Only the first page of consults for product_id is loaded; the full list is on the
            // consult page.
            RxHttp.get("v2/api/question/list")
                .addQuery("product_id", productId)
                .addQuery("page", 1)
                .toAwait<HttpResult<List<ProductConsult>,Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    when(result.isOk()) {
                        true -> {
                            consultAdapter.consultList = result.content
                            consultAdapter.notifyDataSetChanged()
                        }
                        else -> showMessage(result.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun getProductGroupInfo() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/group/order/findTenRecord")
                .addQuery("sale_id", saleId)
                .toAwait<HttpResult<List<GroupInfo>,Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    when(result.isOk()) {
                        true -> {
                            groupInfoAdapter.groupInfos = result.content
                            // joiningGroupNumTotal comes from the detail response, not from this
                            // one, and is set alongside the records.
                            groupInfoAdapter.joiningGroupNumTotal = productInfo?.joiningGroupNumTotal
                            groupInfoAdapter.notifyDataSetChanged()
                        }
                        else -> showMessage(result.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun getProductEvaluate() {
        lifecycleScope.launch {
            // Evaluations are requested with grade 0, page 1 and needTotal 1 as fixed values.
            RxHttp.get("v2/api/common/productdiscuss/list")
                .addQuery("saleId", saleId)
                .addQuery("grade", 0)
                .addQuery("pageNumber", 1)
                .addQuery("needTotal", 1)
                .toAwait<HttpResult<ProductEvaluateResult, Any>>()
                .awaitResult()
                .onSuccess { list ->
                    if (list.isOk()) {
                        evaluateAdapter.evaluateResult = list.content
                        evaluateAdapter.notifyDataSetChanged()
                    } else {
                        showMessage(list.msg)
                    }
                }
                .onFailure { e ->
                    showMessage(e.errorMsg)
                }
        }
    }

    private fun getMatchProduct() {
        lifecycleScope.launch {
            // Called only for products that are neither group nor flash, keyed by productId.
            RxHttp.get("v2/api/common/product/findMatchProduct")
                .addQuery("productId", productId)
                .toAwait<HttpResult<List<CommonGoods>, Any>>()
                .awaitResult()
                .onSuccess { list ->
                    if (list.isOk()) {
                        matchProductAdapter.commonGoods = list.content
                        matchProductAdapter.notifyDataSetChanged()
                    } else {
                        showMessage(list.msg)
                    }
                }
                .onFailure { e ->
                    showMessage(e.errorMsg)
                }
        }
    }

    private fun getGuessLikeProduct() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/search/favorite")
                .toAwait<HttpResult<List<CommonGoods>, Any>>()
                .awaitResult()
                .onSuccess { list ->
                    if (list.isOk()) {
                        // Prices are stripped of the currency sign the same way as the detail,
                        // e.g. "￥9.90" becomes "9.90".
                        list.content.forEach { it.show_price = it.show_price.replace("￥", "") }
                        guessLikeAdapter.likeList = list.content
                        guessLikeAdapter.notifyDataSetChanged()
                    } else {
                        showMessage(list.msg)
                    }
                }
                .onFailure { e ->
                    showMessage(e.errorMsg)
                }
        }
    }

    /**
     * 收藏商品 添加到关注
     */
    private fun collectProduct() {
        // Loading and the PD_FAV event happen before the request, so the event is reported
        // whatever the outcome. On success attentionId is stored, because cancelCollectProduct
        // sends it.
        showLoading()
        EventReportUtils.reportEvent(ReqEvent.createClickEvent("PRODUCT_DETAIL", "PD_FAV").apply {
            click_target_id = saleId
            click_target_name = productInfo!!.sale_name
        })
        lifecycleScope.launch {
            RxHttp.postJson("v2/api/member/myfavor/addToAttention")
                .addQuery("productId", productId)
                .toAwait<HttpResult<CollectProductResult, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        productInfo?.attentionId = result.content.id
                        productInfo?.faviStatus = true
                        binding.llBottomMenu.ivCollect.setImageResource(R.drawable.icon_product_collect)
                        binding.llBottomMenu.tvCollect.text = "已收藏"
                        showMessage("收藏成功")
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure { t ->
                    hideLoading()
                    showMessage(t.errorMsg)
                }
        }
    }

    /**
     * 取消收藏
     */
    private fun cancelCollectProduct() {
        showLoading()
        lifecycleScope.launch {
            // Sends the attentionId from the detail or from an earlier collect; on success it is
            // cleared and the icon and text switch back, with no toast.
            RxHttp.postJson("v2/api/member/myfavor/cancelAtten")
                .addQuery("attentionId", this@ProductDetailActivity.productInfo?.attentionId)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        this@ProductDetailActivity.productInfo?.faviStatus = false
                        this@ProductDetailActivity.productInfo?.attentionId = null
                        binding.llBottomMenu.ivCollect.setImageResource(R.drawable.icon_product_uncollect)
                        binding.llBottomMenu.tvCollect.text = "收藏"
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * 加入购物车
     */
    private fun joinProduct2Cart() {
        lifecycleScope.launch {
            showLoading()
            // Posts a one-item list of saleId, count and 0, with loading shown until either
            // outcome.
            RxHttp.postBody("v2/api/common/cart/addCartList2").setBody(listOf(ReqProduct2Cart(saleId, count, 0)))
                .toAwait<HttpResult<CartResult, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        showMessage(result.msg)
                        val event = RefreshShoppingCartEvent()
                        EventBus.getDefault().post(event)
                        val cartResult = result.content
                        //更新购物车的数量
                        if (cartResult.totalNum > 0) {
                            binding.llBottomMenu.tvShoppingCount.visibility = View.VISIBLE
                            if (cartResult.totalNum > 99) {
                                binding.llBottomMenu.tvShoppingCount.text = "99+"
                            } else {
                                binding.llBottomMenu.tvShoppingCount.text = cartResult.totalNum.toString()
                            }
                        } else {
                            binding.llBottomMenu.tvShoppingCount.visibility = View.INVISIBLE
                        }
                        val reqEvent = ReqEvent.createClickEvent(
                            "PRODUCT_DETAIL",
                            "PD_ADD_CART"
                        )
                            .also {
                                it.click_target_id = saleId
                                it.click_target_name = productInfo!!.sale_name
                            }
                        EventReportUtils.reportEvent(reqEvent)
                    } else {
                        // Error codes map as in checkBeforeOrder: -1000 and -1001 open their auth
                        // popups, any other code shows the message.
                        when (result.code) {
                            -1000 -> {
                                unVipAuth()
                            }

                            -1001 -> {
                                unMedicineAuth()
                            }

                            else -> {
                                showMessage(result.msg)
                            }
                        }
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun getDeliveryData() {
        lifecycleScope.launch {
            // Base query is product_id and count, then every stored key in deliveryDataQueryMap is
            // added: one address source (receive_id, region names or coordinates) and the
            // delivery_id.
            RxHttp.get("v2/api/common/product/delivery/list").addQuery("product_id", productId).addQuery("product_num", count)
                .addAllQuery(deliveryDataQueryMap)
                .toAwait<HttpResult<DeliveryDataResult, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        val deliveryDataResult = result.content
                        // A null send_info starts the location flow, which clears the address
                        // keys, sets coordinates and calls this method again; the adapters are
                        // left untouched in that case.
                        if (deliveryDataResult.send_info == null) {
                            //没有获取到地址
                            requestLocationPermission()
                        } else {
                            // The server's delivery_id is stored so later requests after a
                            // quantity or address change keep the same method; one result object
                            // goes to all three adapters.
                            deliveryDataQueryMap["delivery_id"] = deliveryDataResult.delivery_id
                            baseInfoAdapter.deliveryDataResult = deliveryDataResult
                            baseInfoAdapter.notifyDataSetChanged()
                            addressInfoAdapter.deliveryDataResult = deliveryDataResult
                            addressInfoAdapter.notifyDataSetChanged()
                            expressAdapter.deliveryDataResult = deliveryDataResult
                            expressAdapter.notifyDataSetChanged()
                        }
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * 使用协程进行的网络请求的方式
     */
    private fun getGroupDetail(groupOrderId: String) {
        // Requires login; on ok the group detail popup opens, and its confirm opens the model
        // popup with this group's id.
        if (UserManager.instance.isLogin()) {
            lifecycleScope.launch {
                showLoading()
                RxHttp.get("v2/api/common/group/order/findOrderRecord")
                    .addQuery("groupOrderId", groupOrderId)
                    .toAwait<HttpResult<GroupDetail, Any>>()
                    .awaitResult()
                    .onSuccess { result ->
                        hideLoading()
                        if (result.isOk()) {
                            showGroupDetail(result.content)
                        } else {
                            showMessage(result.msg)
                        }
                    }
                    .onFailure { e ->
                        hideLoading()
                        showMessage(e.getErrorMsg())
                    }
            }
        } else {
            goLogin()
        }
    }

    private fun showGroupDetail(groupDetail: GroupDetail) {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(
                GroupDetailPopup(
                    this,
                    groupDetail,
                    productInfo
                ) {
                    showSelectModel(groupDetail.id)
                }
            )
            .show()
    }

    private fun getProductBrandCustomerService() {
        // Requires login. The response says whether the brand has customer service: true offers a
        // choice of service types, false opens type 2810 directly.
        if (UserManager.instance.isLogin()) {
            lifecycleScope.launch {
                showLoading()
                RxHttp.get("v2/api/jim/message/findBrandCS")
                    .addQuery("brandId", productInfo?.brand_id)
                    .toAwait<HttpResult<Boolean, Any>>()
                    .awaitResult()
                    .onSuccess { result ->
                        hideLoading()
                        if (result.isOk()) {
                            if (result.content) {
                                selectCustomServiceType()
                            } else { //没有品牌客服
                                getCustomService(2810)
                            }
                        } else showMessage(result.msg)
                    }
                    .onFailure { e ->
                        hideLoading()
                        showMessage(e.getErrorMsg())
                    }
            }
        } else {
            goLogin()
        }
    }

    private fun selectCustomServiceType() {
        // The first item's label depends on shopInfo and isShop through the same condition that
        // position 0 uses below; the second item is the brand entry.
        val items =
            arrayOf(
                if (productInfo?.shopInfo != null) {
                    if (productInfo?.shopInfo?.isShop == 0) {
                        "\u81ea\u8425\u5ba2\u670d"
                    } else {
                        "\u5e97\u94fa\u5ba2\u670d"
                    }
                } else {
                    "\u81ea\u8425\u5ba2\u670d"
                }, "\u54c1\u724c\u5ba2\u670d"
            )
        XPopup.Builder(this)
            .asBottomList(
                "\u9009\u62e9\u5ba2\u670d\u7c7b\u578b", items
            ) { position: Int, text: String? ->
                when (position) {
                    // Position 0 is the first item: self-operated (2810) when there is no shopInfo
                    // or isShop is 0, otherwise shop (2811). Any other position is the brand
                    // item (2812), so the item order must match these branches.
                    0 -> {
                        if (productInfo?.shopInfo != null) {
                            if (productInfo?.shopInfo === null) {
                                getCustomService(2811)
                            } else {
                                if (productInfo?.shopInfo?.isShop == 0) getCustomService(
                                    2810
                                ) else getCustomService(2811)
                            }
                        } else {
                            getCustomService(2810)
                        }
                    }
                    else -> getCustomService(2812)
                }
            }
            .show()
    }

    // 客服类型：2810 自营，2811 店铺，2812 品牌
    private fun getCustomService(csType: Int) {
        // Requires login; resolves the chat target for productId and csType, opens the chat, and
        // reports PD_CS only after that success.
        if (!UserManager.instance.isLogin()) {
            goLogin()
            return
        }
        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/jim/message/csTargetId")
                .addQuery("productId", productId)
                .addQuery("csType", csType)
                .toAwait<HttpResult<QueryCustomServiceResult, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        go2Chat(result.content)
                        //打点数据
                        val reqEvent = ReqEvent.createClickEvent("PRODUCT_DETAIL", "PD_CS")
                        reqEvent.click_target_id = saleId
                        reqEvent.click_target_name = productInfo?.sale_name
                        EventReportUtils.reportEvent(reqEvent)
                    } else showMessage(result.msg)
                }
                .onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }
    }

    private fun getLiveInfo() {
        lifecycleScope.launch {
            // Any result other than status 101 or 102, including a null content, dismisses the
            // live float; failures only show a message.
            RxHttp.get("v2/api/common/productRoom")
                .addQuery("productId", productId)
                .toAwait<HttpResult<LiveInfo?, Any?>>()
                .awaitResult {
                    if (it.isOk()) {
                        val liveInfo = it.content
                        if (liveInfo != null) {
                            // Status 101 or 102 shows the float only when none tagged
                            // "PRODUCT_DETAIL_LIVE" is already up, and keeps one already showing;
                            // every other status dismisses it.
                            if (liveInfo.live_status == 101 || liveInfo.live_status == 102) {
                                if (!EasyFloat.isShow("PRODUCT_DETAIL_LIVE")) {
                                    showLiveFloatView(liveInfo)
                                }
                            } else {
                                EasyFloat.dismiss("PRODUCT_DETAIL_LIVE")
                            }
                        } else {
                            EasyFloat.dismiss("PRODUCT_DETAIL_LIVE")
                        }
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * Only called with status 101 or 102, so the else branch below is the 102 case.
     */
    private fun showLiveFloatView(liveInfo: LiveInfo) {
        val activity = this
        EasyFloat.with(this)
            // 设置浮窗xml布局文件，并可设置详细信息
            .setLayout(R.layout.layout_product_detail_live)
            // 设置浮窗显示类型，默认只在当前Activity显示，可选一直显示、仅前台显示、仅后台显示
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            // 设置吸附方式，共15种模式，更有Left、Right等直接固定在边的模式，详情参考SidePattern
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            // 设置浮窗的标签，用于区分多个浮窗
            .setTag("PRODUCT_DETAIL_LIVE")
            // 右上角，向下偏移300dp
            .setGravity(Gravity.END or Gravity.TOP, 0, SizeUtils.dp2px(300f))
            .registerCallback {
                // createResult 每个浮窗独立回调
                createResult { isCreated, msg, view ->
                    val ivLiveCover = view?.findViewById<SimpleDraweeView>(R.id.iv_live_cover)
                    val ivLiveStatus = view?.findViewById<ImageView>(R.id.iv_live_status)
                    val ivClose = view?.findViewById<ImageView>(R.id.iv_close)
                    ivLiveCover?.setImageURI(liveInfo.live_bd_img_url)
                    ivLiveCover?.setOnClickListener {
                        // The cover click repeats the HarmonyOS NEXT and WeChat checks from
                        // sharing, then registers with WeChat and opens the mini program at
                        // liveInfo.app_path.
                        if (DeviceOs.isHarmonyOsNextAndroidCompatible()) {
                            activity.showMessage("卓易通内无法使用该功能")
                            return@setOnClickListener
                        }
                        //调起直播间
                        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                            activity.showMessage("您的设备未安装微信客户端")
                            return@setOnClickListener
                        }
                        WXApi.getInstance().registerToWx(activity.application)
                        WXApi.getInstance().go2miniProgram(
                            "MINI_PROGRAM_ORIGINAL_ID",
                            liveInfo.app_path
                        )
                    }
                    ivClose?.setOnClickListener {
                        EasyFloat.dismiss("PRODUCT_DETAIL_LIVE")
                    }
                    if (liveInfo.live_status == 101) {//直播中
                        ivLiveStatus?.setImageResource(R.drawable.icon_product_detail_live_running)
                    } else { //未开始
                        ivLiveStatus?.setImageResource(R.drawable.icon_product_detail_live_not_start)
                    }
                }
            }.show()
    }

    private fun go2Chat(result: QueryCustomServiceResult) {
        // Passes the service target and the current product's ids, name and first middle picture
        // to the chat page.
        ARouter.getInstance()
            .build("/common/chat")
            .withString("targetId", result.cust_id)
            .withString("nickName", result.cs_name)
            .withString("customServiceHead", result.user_img)
            .withString("productId", productId)
            .withString("saleId", saleId)
            .withString("productName", productInfo?.sale_name)
            .withString("productCover", productInfo?.pics?.firstOrNull()?.middelPic)
            .navigation(this)
    }

    private fun requestLocationPermission() {
        // Region names and receive_id are cleared so the next delivery request is keyed only by
        // coordinates.
        deliveryDataQueryMap.remove("province_name")
        deliveryDataQueryMap.remove("city_name")
        deliveryDataQueryMap.remove("district_name")
        deliveryDataQueryMap.remove("receive_id")
        requestPermission(
            listOf(
                PermissionLists.getAccessCoarseLocationPermission(),
                PermissionLists.getAccessFineLocationPermission()
            ), "示例App获取您设备的位置权限以为您匹配距离最近的物流仓库"
        ) { _, deniedList ->
            if (deniedList.isEmpty()) {
                val location = LocationUtils.getLocation(applicationContext) {
                }
                if (location != null) {
                    // Granted with positive coordinates sends the device location as text, e.g.
                    // 113.0 and 28.2 become "113.0" and "28.2"; granted with zero or negative
                    // values falls back to the fixed coordinates, as does a denied request.
                    if (location.longitude > 0L && location.latitude > 0L) {
                        deliveryDataQueryMap["longitude"] = location.longitude.toString()
                        deliveryDataQueryMap["latitude"] = location.latitude.toString()
                        getDeliveryData()
                    } else {
                        deliveryDataQueryMap["longitude"] = "112.84987"
                        deliveryDataQueryMap["latitude"] = "28.23743"
                        getDeliveryData()
                    }
                }
            } else {
                //默认长沙坐标
                deliveryDataQueryMap["longitude"] = "112.84987"
                deliveryDataQueryMap["latitude"] = "28.23743"
                getDeliveryData()
            }
        }
    }

    @Subscribe
    fun onLogin(loginEvent: LoginEvent) {
        // A login event while a ProductDetailActivity is the top activity and validOldPwd is 0
        // prompts a password change.
        val userInfo = UserManager.instance.userInfo
        val topActivity = ActivityUtils.getTopActivity()
        if (userInfo != null && userInfo.validOldPwd == 0) {
            if (topActivity is ProductDetailActivity) {
                remindModifyPassword()
            }
        }
    }

    @Subscribe
    fun onShareProductSuccessEvent(event: WeChatShareProductResultEvent) {
        // Shows success only for a share whose saleId matches this page's current saleId.
        if (event.saleId == saleId) {
            showMessage("分享成功")
        }
    }

    private fun remindModifyPassword() {
        XPopup.Builder(this).asCustom(
            CommonConfirmPopup(
                this,
                content = "您的密码过于简单。为保护账号安全，建议修改密码。",
                leftText = "关闭",
                rightText = "修改密码",
                callback = object : CommonConfirmCallback {
                    override fun onYes() {
                        // Confirming opens identity_auth with target 3; the left button only
                        // closes the popup.
                        ARouter.getInstance()
                            .build("/account/identity_auth")
                            .withInt("target", 3)
                            .navigation(this@ProductDetailActivity)
                    }
                })
        ).show()
    }


    private fun showLimitPopup() {
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(CommonAlertPopup(this, "提示信息", "对不起，当前商品限制访问", true, callback = object: CommonConfirmCallback {
                // The only way out posts MainTogglePageEvent(0) and opens the main route.
                override fun onYes() {
                    EventBus.getDefault().post(MainTogglePageEvent(0))
                    ARouter.getInstance().build("/common/main")
                        .navigation(this@ProductDetailActivity)
                }
            })).show()
    }

    private fun showPriceTrendChartPopup() {
        // Reached from the coupon price click in the base info section, which exists only after a
        // load.
        XPopup.Builder(this).asCustom(PriceTrendChartPopup(this, productInfo!!)).show()
    }

    private fun getProductPosition(): Int {
        // The product tab always targets the top of the list.
        return 0
    }

    companion object {
        /**
         * Request code for the consult list; PAGE_NAME matches the literal "PRODUCT_DETAIL" used
         * in the click events, and the tags identify the two floats for EasyFloat.
         */
        const val CODE_PRODUCT_CONSULT = 888

        const val PAGE_NAME = "PRODUCT_DETAIL"

        const val LIVE_FLOAT_TAG = "PRODUCT_DETAIL_LIVE"

        const val SHARE_FLOAT_TAG = "PRODUCT_SHARE_FLOAT_TAG"
    }
}
