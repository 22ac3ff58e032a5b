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

class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>(),
    View.OnClickListener {

    /** 商品id */
    @JvmField
    var productId: String? = null

    @JvmField
    var saleId: String? = null

    private val layoutManager = VirtualLayoutManager(this)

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


    var productInfo: ProductInfo? = null

    private var selectModelPopup: SelectModelPopup? = null       // 产品型号选择

    private var count = 1

    private val relationList: MutableList<ProductRelation> = ArrayList()

    private val deliveryDataQueryMap = HashMap<String, String>()

    override fun getViewBinding(): ActivityProductDetailBinding =
        ActivityProductDetailBinding.inflate(layoutInflater)

    override fun onRightClick(titleBar: TitleBar) {
        showQuickEnter(titleBar, productId) {
            shareProduct()
        }
    }

    override fun initViews() {
        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // repeated initViews.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault()
                .register(this)
        }
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.llBottomMenu.clCollect,
                binding.llBottomMenu.clCustomerService,
                binding.llBottomMenu.clShoppingCart,
                binding.llBottomMenu.tvLeft,
                binding.llBottomMenu.tvRight,
            ), this
        )

        onBackPressedDispatcher.addCallback {
            // When a video is playing full screen, back only leaves full screen and keeps the page
            // open.
            if (GSYVideoManager.backFromWindowFull(this@ProductDetailActivity)) {
                return@addCallback
            }
            finish()
        }

        // Tab切换
        binding.tabLayout.observeIndexChange { _, to, reselect, fromUser ->
            if (reselect || !fromUser) return@observeIndexChange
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
                    // An unknown tab index scrolls to the top of the list.
                    0
                }
            }
            layoutManager.startSmoothScroll(TopSmoothScroller(this).apply {
                targetPosition = topPosition
            })
        }

        initRecyclerView()

        binding.stateLayout
            .onRefresh {
                getProductDetail()
            }
            .showLoading()
    }

    /**
     * Starting at -1, which no item position can equal, means the first idle state always updates
     * the tab.
     */
    private var currentPosition = -1

    //评价
    private fun getEvaluatePosition(): Int {
        // The evaluate section starts right after every adapter added before evaluateAdapter. For
        // example, with item counts base 1, discount 1, model 1, cert 0, express 1, address 1,
        // group 0 and consult 1, this returns 6, which is the first evaluate row.
        return (baseInfoAdapter.itemCount + discountAdapter.itemCount + modelAdapter.itemCount +
                registerCertAdapter.itemCount +
                expressAdapter.itemCount + addressInfoAdapter.itemCount + groupInfoAdapter.itemCount +
                consultAdapter.itemCount)
    }

    //详情位置
    private fun getDetailPosition(): Int {
        // The detail section follows the evaluate and brand rows. Continuing the example with
        // evaluate 2 and brand 1, this gives 6 + 2 + 1 = 9.
        return getEvaluatePosition() + evaluateAdapter.itemCount + brandInfoAdapter.itemCount
    }

    //推荐位置
    private fun getRecommendPosition(): Int {
        // The recommend section follows the detail and after-sale rows. Matching and guess-like
        // rows at or past this index all map to tab 3.
        return getDetailPosition() + detailAdapter.itemCount + afterSaleInfoAdapter.itemCount
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        var totalScrollY = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // This sums every dy since the listener was attached, so it tracks the list's overall
            // vertical offset rather than the last step.
            totalScrollY += dy
            // The top tab bar appears once the list has scrolled more than half the screen width.
            // On a 1080 px wide screen, that is beyond 540 px.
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

        // Tab syncing waits for the scroll to stop, so the selected tab does not flicker while a
        // fling passes through several sections.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val position = layoutManager.findFirstVisibleItemPosition()
                // The tab is only reselected when the first visible item has changed since the
                // last idle state.
                if (position != currentPosition) {
                    currentPosition = position
                    // The checks run in ascending boundary order, so each branch only has to test
                    // its upper bound.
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

    private fun initRecyclerView() {
        binding.rvProduct.addOnScrollListener(onScrollListener)
        binding.rvProduct.layoutManager = layoutManager

        val vAdapter = DelegateAdapter(layoutManager, false)
        binding.rvProduct.adapter = vAdapter

        baseInfoAdapter.interval.life(this)

        baseInfoAdapter.setOnClickListener { v ->

            when (v.id) {

                R.id.ll_coupon_price -> {
                    //打开价格趋势图弹窗
                    showPriceTrendChartPopup()
                }

            }


        }

        discountAdapter.setOnClickCallback {
            //上架状态为 75 且有标签时展示标签
            productInfo?.let {
                // Labels open only when putaway_status is 75 and the discount adapter holds at
                // least one label. Otherwise the tap does nothing.
                if (it.putaway_status == 75) {
                    if (discountAdapter.labels?.isNotEmpty() == true) {
                        showLabels()
                    }
                }
            }
        }

        evaluateAdapter.setOnClickCallback {
            //跳转到评价列表界面
            ARouter.getInstance().build("/product/product_evaluate_list")
                .withString("saleId", saleId).navigation(this)
        }

        modelAdapter.setOnClickCallback {
            //显示选择产品型号的弹窗
            showSelectModel()
        }

        expressAdapter.setOnClickCallback {
            //选择快递
            selectExpress()
        }

        addressInfoAdapter.setOnClickCallback {
            //选择用户地址
            addressInfoAdapter.deliveryDataResult?.let {
                selectUserAddress(it)
            }
        }

        groupInfoAdapter.interval.life(this)
        groupInfoAdapter.setOnClickListener(object : GroupInfoAdapter.OnClickListener {
            override fun onClickMore() {
                //跳转到拼团列表界面
                joinOtherGroup()
            }

            override fun onClickJoin(groupId: String) {
                //参与拼团，获取拼团详情
                getGroupDetail(groupId)
            }

        })


        consultAdapter.setOnClickCallback {
            //跳转到咨询列表界面
            ARouter.getInstance().build("/product/product_consult_list")
                .withString("productId", productId)
                .navigation(this@ProductDetailActivity, CODE_PRODUCT_CONSULT)
        }

        // The tab positions computed by getEvaluatePosition, getDetailPosition and
        // getRecommendPosition assume exactly this adapter order. Reordering, inserting or
        // removing an adapter here also requires updating those sums, or tab taps and tab syncing
        // will point at the wrong section.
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

    override fun onClick(v: View) {

        when (v.id) {
            // Both bottom buttons open model selection.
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
        // Returning from the consult list with RESULT_OK acts like tapping the right bottom
        // button, which opens model selection.
        if (requestCode == CODE_PRODUCT_CONSULT && resultCode == Activity.RESULT_OK) {
            binding.llBottomMenu.tvRight.callOnClick()
        }
    }

    private fun go2shoppingCart() {
        // The main screen receives page index 2 through this event before it is opened.
        EventBus.getDefault().post(
            MainTogglePageEvent(
                2
            )
        )
        ARouter.getInstance().build("/common/main")
            .navigation(this)

        // The click is reported only after product info has loaded, because the event needs the
        // sale name.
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
        val info = productInfo
        // If product info has not loaded or faviStatus is not true, the product is treated as not
        // collected and a collect is attempted.
        if (info?.faviStatus == true) {
            cancelCollectProduct()
        } else {
            collectProduct()
        }
    }

    override fun onResume() {
        super.onResume()

        // Each enter event here is paired with a leave event in onPause with the same attr. Either
        // id may be null.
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

    /**
     * Listeners, the popup, the web view and videos are released before super.onDestroy.
     */
    override fun onDestroy() {
        binding.rvProduct.removeOnScrollListener(onScrollListener)

        selectModelPopup?.destroy()

        detailAdapter.destroyWebView()

        // Location updates are only unregistered when coarse location permission is granted.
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

    companion object {
        /**
         * This is the request code passed when opening the consult list, and onActivityResult
         * checks for it.
         */
        const val CODE_PRODUCT_CONSULT = 888

        const val PAGE_NAME = "PRODUCT_DETAIL"

        const val LIVE_FLOAT_TAG = "PRODUCT_DETAIL_LIVE"

        const val SHARE_FLOAT_TAG = "PRODUCT_SHARE_FLOAT_TAG"
    }
}
