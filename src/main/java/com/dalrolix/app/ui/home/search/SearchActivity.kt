/*
 * Runs the product search screen, which switches between three panels by visibility: a home panel
 * with recent searches, recommended keys, an ad banner and ranking lists; a suggestion list that
 * follows each keystroke; and a paged result list. Typing fills `searchKey` and requests
 * suggestions. A search writes its parameters into `queryMap` and starts paging through the result
 * layout's refresh callbacks, which call `getSearchProduct`. Sort buttons and the filter popup
 * edit the same two maps and then refresh. The cart button fetches product info and opens a
 * model-selection popup, and confirming that popup posts the item to the cart.
 */
package com.dalrolix.app.ui.home.search

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.drake.brv.utils.addModels
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.span.ColorSpan
import com.effective.android.panel.utils.hideSoftInput
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.bar.TitleBar
import com.hjq.device.compat.DeviceOs
import com.hjq.shape.view.ShapeTextView
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.mmkv.MMKV
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivitySearchBinding
import com.dalrolix.app.databinding.ItemSearchAdInfoGridBinding
import com.dalrolix.app.databinding.ItemSearchAdInfoLinearBinding
import com.dalrolix.app.databinding.ItemSearchProductGridBinding
import com.dalrolix.app.databinding.ItemSearchProductLinearBinding
import com.dalrolix.app.databinding.ItemSearchRecentlySearchKeyBinding
import com.dalrolix.app.databinding.ItemSearchRecommendSearchKeyBinding
import com.dalrolix.app.databinding.LayoutCommonProductItemBinding
import com.dalrolix.app.databinding.LayoutDynamicSearchKeyBinding
import com.dalrolix.app.databinding.LayoutRankCellBinding
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.req.ReqProduct2Cart
import com.dalrolix.app.http.res.CommonGoods
import com.dalrolix.app.http.res.HomeMarketCardAd
import com.dalrolix.app.http.res.ProductInfo
import com.dalrolix.app.http.res.ProductRelation
import com.dalrolix.app.http.res.Rank
import com.dalrolix.app.http.res.RankCell
import com.dalrolix.app.http.res.SearchKeyAttr
import com.dalrolix.app.http.res.SearchPageAd
import com.dalrolix.app.http.res.SearchProduct
import com.dalrolix.app.http.res.SearchResult
import com.dalrolix.app.http.res.SearchSuggestKey
import com.dalrolix.app.http.res.SearchSuggestResult
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.ui.product.popup.SelectModelPopup
import com.dalrolix.app.ui.product.popup.UnMedicineAuthPopup
import com.dalrolix.app.ui.product.popup.UnVIPAuthPopup
import com.dalrolix.app.wxapi.WXApi
import com.drake.spannable.replaceSpan
import com.drake.spannable.replaceSpanFirst
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Autowired

/**
 * The screen's state lives in which panel is visible. If `stateLayoutSuggest` and
 * `refreshLayoutResult` are both INVISIBLE, the home panel shows. Suggestions show while the box
 * holds text and no search has run. Results show after a search or a brand or sort launch.
 * `onLeftClick` and the text watcher depend on these exact INVISIBLE and VISIBLE values.
 */
@Route(path = RouterPath.SEARCH)
class SearchActivity : BaseActivity<ActivitySearchBinding>(), View.OnClickListener {
    /**
     * `MODEL_LINEAR` and `MODEL_GRID` are only compared with `resultShowModel`. The two page names
     * label every click, page-enter and page-leave event this screen reports.
     */
    companion object {
        const val MODEL_LINEAR = 888
        const val MODEL_GRID = 999
        const val HOT_SEARCH_PAGE_NAME = "HOT_SEARCH"
        const val RESULT_PAGE_NAME = "LIST"
    }

    /**
     * These three views come from the result layout's empty view. They stay null until
     * `initGuessLikeView` first runs inside the onEmpty callback, so each use goes through a
     * null-safe call.
     */
    private var tvApply: ShapeTextView? = null
    private var llGuessLike: LinearLayout? = null
    private var rvGuessLike: RecyclerView? = null
    /**
     * Filled by the router when the screen is opened with a key, then overwritten by the text
     * watcher on each edit. It is read to highlight matches in suggestion and result rows, and to
     * drop suggestion replies that arrive late.
     */
    @Autowired
    @JvmField
    var searchKey: String? = null
    /**
     * Read only in `initViews`, and only when `searchKey` is empty. If both `brandName` and
     * `sortName` are set, only `brandName` is sent.
     */
    @Autowired
    @JvmField
    var brandName: String? = null
    @Autowired
    @JvmField
    var sortName: String? = null
    /**
     * The rank tabs are built from this list in the same order, so a tab index selects the element
     * with the same index.
     */
    private var rankList: List<Rank>? = null
    /**
     * True sends the box text as `keyword`, false sends it as `productCode`. It is set by the type
     * popup and forced to true by `keySearch`.
     */
    private var isSearchKey = true
    /**
     * Read by `updateRecentlyLayout`. When false, the recent list is cut to its first three flex
     * lines.
     */
    private var isRecentlySearchExpanded = false
    private var recommendSearchVisible = true
    private var rankListVisible = true

    //结果展示模式（MODEL_LINEAR / MODEL_GRID）
    private var resultShowModel = 0

    //当前页码
    private var page = 1

    //搜索条件(后端接收的参数)
    private val queryMap = mutableMapOf<String, String>()

    //查询条件
    private val conditionMap = mutableMapOf<String, String>()


    //布局管理器
    private val linearLayoutManager by lazy { HoverLinearLayoutManager(this) }
    /**
     * Both layout managers are created once and swapped in and out by `switchViewType`. The grid
     * manager has two columns.
     */
    private val gridLayoutManager by lazy { HoverGridLayoutManager(this, 2) }

    /**
     * Kept so `parseProductInfo` can refresh a popup that is already showing instead of stacking a
     * second one.
     */
    private var selectModelPopup: SelectModelPopup? = null
    /**
     * Holds the model choices for the product whose popup is open. It is filled on the first
     * `parseProductInfo`, reused on later model switches, and cleared when the popup is dismissed.
     */
    private val relationList = mutableListOf<ProductRelation>()

    /**
     * `scrollY` is a running sum of scroll deltas, not a value read from the list. For example,
     * scrolling down 150 and then 60 gives 210, which is over 200 and shows the scroll-to-top
     * button. Scrolling back up 20 gives 190 and hides it again.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        var scrollY = 0
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollY += dy
            if (scrollY > 200) {
                binding.ivScrollToTop.visibility = View.VISIBLE
            } else {
                binding.ivScrollToTop.visibility = View.GONE
            }
        }
    }

    /**
     * The running sum must be zeroed whenever the list restarts from the top, on refresh or on a
     * layout switch. Otherwise the button would reflect an offset from the earlier content.
     */
    private fun resetScrollState() {
        onScrollListener.scrollY = 0
        binding.ivScrollToTop.visibility = View.GONE
    }

    override fun getViewBinding(): ActivitySearchBinding =
        ActivitySearchBinding.inflate(layoutInflater)

    /**
     * Back works in two steps. From suggestions or results it returns to the home panel, and only
     * from the home panel does it close the screen. System back is routed here too, through the
     * dispatcher callback.
     */
    override fun onLeftClick(titleBar: TitleBar) {
        hideSoftInput()
        if (binding.stateLayoutSuggest.visibility == View.INVISIBLE && binding.refreshLayoutResult.visibility == View.INVISIBLE) {
            super.onLeftClick(titleBar)
        } else {
            // Clearing the text fires the watcher's empty branch, which also reloads recent
            // searches. The explicit visibility changes after it set the same home-panel state.
            binding.etSearchKey.text.clear()
            binding.etSearchKey.clearFocus()
            binding.stateLayoutSuggest.visibility = View.INVISIBLE
            binding.refreshLayoutResult.visibility = View.INVISIBLE
            binding.tvSearch.visibility = View.VISIBLE
            binding.ivToggleShowModel.visibility = View.GONE
        }
    }

    /**
     * The adapters and listeners are set up before any request is started, so replies always find
     * a configured list. The start mode is chosen in this order: a key search, then a brand or
     * sort listing, then the plain home panel.
     */
    override fun initViews() {
        initViewEvent()
        initRecentlySearch()
        initRecommendSearch()
        initAdBanner()
        initRankList()
        initSearchSuggest()
        initResult()
        binding.tvSearchKeyType.text = if (isSearchKey) "关键字" else "商品编码"
        binding.tvRecommendShowHide.text = if (recommendSearchVisible) "隐藏" else "显示"
        binding.tvRankShowHide.text = if (rankListVisible) "隐藏" else "显示"
        // `keySearch` sets the text, which fires the watcher and a suggestion request. It then
        // clicks search, which replaces the suggestion panel with results.
        if (searchKey.orEmpty().isNotEmpty()) {
            keySearch(searchKey.orEmpty())
        } else {
            // A brand or sort launch skips the text box entirely. Its listing is fetched with only
            // `brandName` or `sortName` in `queryMap`.
            if (brandName.orEmpty().isNotEmpty() || sortName.orEmpty().isNotEmpty()) {
                binding.stateLayoutSuggest.visibility = View.INVISIBLE
                binding.refreshLayoutResult.visibility = View.VISIBLE
                binding.tvSearch.visibility = View.GONE
                binding.ivToggleShowModel.visibility = View.VISIBLE
                // This resets sorting, both maps and `page` to 1 before the single launch
                // parameter is added. No stale key can be sent with it.
                clearAllCondition()
                if (brandName.orEmpty().isNotEmpty()) {
                    queryMap["brandName"] = brandName.orEmpty()
                } else if (sortName.orEmpty().isNotEmpty()) {
                    queryMap["sortName"] = sortName.orEmpty()
                }
                // With the library's default arguments, `showLoading` runs the onRefresh block set
                // in `initResult`, which requests page 1 with the map built above.
                binding.refreshLayoutResult.showLoading()
            } else {
                binding.refreshLayoutResult.visibility = View.INVISIBLE
                binding.stateLayoutSuggest.visibility = View.INVISIBLE
            }
        }
        // The four home-panel loads run for every start mode. Each runs in its own coroutine, so
        // they complete in any order and each updates only its own section.
        getRecentlySearch()
        getRecommendSearch()
        getSearchPageAdInfo()
        getRankList()
    }


    /**
     * Buttons that start requests or popups get the default debounce interval.
     */
    private fun initViewEvent() {
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.llSearchType,
                binding.tvSearch,
                binding.ivClear,
                binding.ivClearRecentlySearch,
                binding.llComposite,
                binding.llSalesVolume,
                binding.llPrice,
                binding.llFilter,
                binding.ivScrollToTop
            ),
            this
        )
        // A zero interval is passed for these toggles, so repeated taps each flip their state.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.ivToggleShowModel,
                binding.ivRecentlySearchExpand,
                binding.tvRecommendShowHide,
                binding.tvRankShowHide
            ),
            0L,
            this
        )
        // This watcher drives the switch between the suggestion panel and the home panel. Because
        // `keySearch` and `onLeftClick` change the text through `setText` and `clear`, they pass
        // through here as well.
        binding.etSearchKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.ivClear.visibility = View.VISIBLE
                    // `searchKey` is updated on each keystroke. `getSearchSuggest` captures it so
                    // replies for older text can be ignored.
                    searchKey = s.toString()
                    binding.refreshLayoutResult.visibility = View.INVISIBLE
                    binding.stateLayoutSuggest.visibility = View.VISIBLE
                    binding.tvSearch.visibility = View.VISIBLE
                    binding.ivToggleShowModel.visibility = View.GONE
                    getSearchSuggest()
                } else {
                    binding.ivClear.visibility = View.INVISIBLE
                    binding.refreshLayoutResult.visibility = View.INVISIBLE
                    binding.stateLayoutSuggest.visibility = View.INVISIBLE
                    binding.tvSearch.visibility = View.VISIBLE
                    binding.ivToggleShowModel.visibility = View.GONE
                    getRecentlySearch()
                }
            }
        })
        // The keyboard's search action reuses the search button's click path. Returning false
        // leaves the editor's default action handling in place.
        binding.etSearchKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.tvSearch.callOnClick()
            }
            return@setOnEditorActionListener false
        }
        // The callback is registered with this activity as its lifecycle owner, so it stays
        // enabled while the activity is alive.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onLeftClick(binding.titleBar)
            }
        })
    }

    /**
     * Consuming every touch that reaches the list view itself stops it from reacting to drags.
     */
    private fun initRecentlySearch() {
        binding.rvRecentlySearch.layoutManager = FlexboxLayoutManager(this)
        binding.rvRecentlySearch.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        // Each key is a plain string. Tapping one runs a full keyword search and reports a
        // SEARCH_RECENT click carrying that key.
        binding.rvRecentlySearch.setup {
            addType<String>(R.layout.item_search_recently_search_key)
            onClick(R.id.tv_search_key) {
                val model = getModel<String>()
                keySearch(model)
                val clickEvent = ReqEvent.createClickEvent(HOT_SEARCH_PAGE_NAME, "SEARCH_RECENT")
                clickEvent.click_target_name = model
                EventReportUtils.reportEvent(clickEvent)
            }
            onBind {
                val model = getModel<String>()
                val binding = getBinding<ItemSearchRecentlySearchKeyBinding>()
                binding.tvSearchKey.text = model
            }
        }
    }


    /**
     * The server list is reloaded rather than re-shown, because the collapsed state may have
     * trimmed the local models to three lines. Expanding needs the full list back.
     */
    private fun toggleRecentlySearchExpand() {
        isRecentlySearchExpanded = !isRecentlySearchExpanded
        getRecentlySearch()
    }


    private fun initRecommendSearch() {
        // As with the recent list, touches reaching the list view itself are consumed.
        binding.rvRecommendSearch.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        binding.rvRecommendSearch.layoutManager = FlexboxLayoutManager(this)
        // Tapping a recommended key runs a keyword search and reports it as SEARCH_RECOMMEND.
        binding.rvRecommendSearch.setup {
            addType<String>(R.layout.item_search_recommend_search_key)
            onClick(R.id.tv_search_key) {
                val model = getModel<String>()
                keySearch(model)
                val clickEvent = ReqEvent.createClickEvent(HOT_SEARCH_PAGE_NAME, "SEARCH_RECOMMEND")
                clickEvent.click_target_name = model
                EventReportUtils.reportEvent(clickEvent)
            }
            onBind {
                val model = getModel<String>()
                val binding = getBinding<ItemSearchRecommendSearchKeyBinding>()
                binding.tvSearchKey.text = model
            }
        }
    }

    /**
     * The banner shows each ad's image. A tap is passed to `onAdClick` only when the banner
     * supplies a model.
     */
    private fun initAdBanner() {
        binding.searchAdBanner.setAdapter(object :
            BGABanner.Adapter<ImageView, SearchPageAd> {
            override fun fillBannerItem(
                banner: BGABanner,
                itemView: ImageView,
                model: SearchPageAd?,
                position: Int
            ) {
                itemView.load(model?.search_banner_img_url)
            }
        })
        binding.searchAdBanner.setDelegate(object : BGABanner.Delegate<ImageView, SearchPageAd> {
            override fun onBannerItemClick(
                banner: BGABanner?,
                itemView: ImageView?,
                model: SearchPageAd?,
                position: Int
            ) {
                model?.let {
                    onAdClick(it)
                }
            }
        })
    }

    /**
     * A tab change swaps the keyword list to that rank's `keywordsInfo`. Reselecting the current
     * tab is ignored, so the list is not rebound needlessly.
     */
    private fun initRankList() {
        binding.tabLayoutRankTitle.observeIndexChange { _, toIndex, reselect, _ ->
            if (reselect) return@observeIndexChange
            binding.rvRankList.models = rankList?.get(toIndex)?.keywordsInfo
        }

        // Scrolling is disabled so the list sizes to its content inside the page. Rows are spaced
        // 8dp apart.
        binding.rvRankList.linear(scrollEnabled = false).dividerSpace(8.dp).setup {
            addType<RankCell>(R.layout.layout_rank_cell)
            // Tapping a ranked keyword runs a keyword search with its name, or an empty string if
            // there is none, and reports SEARCH_RANK.
            onClick(R.id.cl_root) {
                val model = getModel<RankCell>()
                keySearch(model.name.orEmpty())
                val clickEvent = ReqEvent.createClickEvent(HOT_SEARCH_PAGE_NAME, "SEARCH_RANK")
                clickEvent.click_target_name = model.name
                EventReportUtils.reportEvent(clickEvent)
            }
            onBind {
                val model = getModel<RankCell>()
                val binding = getBinding<LayoutRankCellBinding>()
                // Positions 0 to 2 show medal icons with their own gradient colours. Every later
                // row shows its one-based number, so position 3 shows "4". Each branch sets every
                // view it touches, which keeps recycled rows from keeping an earlier row's look.
                when (modelPosition) {
                    0 -> {
                        binding.clRoot.shapeDrawableBuilder.setSolidGradientColors(
                            intArrayOf(
                                ColorUtils.getColor(R.color.c1a0c6ae1),
                                ColorUtils.getColor(R.color.white)
                            )
                        ).intoBackground()
                        binding.ivRankNumberIcon.visibility = View.VISIBLE
                        binding.tvNumber.visibility = View.INVISIBLE
                        binding.ivRankNumberIcon.setImageResource(R.drawable.icon_rank_1)
                    }

                    1 -> {
                        binding.clRoot.shapeDrawableBuilder.setSolidGradientColors(
                            intArrayOf(
                                ColorUtils.getColor(R.color.c1a0c6ae1),
                                ColorUtils.getColor(R.color.white)
                            )
                        ).intoBackground()
                        binding.ivRankNumberIcon.visibility = View.VISIBLE
                        binding.tvNumber.visibility = View.INVISIBLE
                        binding.ivRankNumberIcon.setImageResource(R.drawable.icon_rank_2)
                    }

                    2 -> {
                        binding.clRoot.shapeDrawableBuilder.setSolidGradientColors(
                            intArrayOf(
                                ColorUtils.getColor(R.color.c140068a5),
                                ColorUtils.getColor(R.color.white)
                            )
                        ).intoBackground()
                        binding.ivRankNumberIcon.visibility = View.VISIBLE
                        binding.tvNumber.visibility = View.INVISIBLE
                        binding.ivRankNumberIcon.setImageResource(R.drawable.icon_rank_3)
                    }

                    else -> {
                        binding.clRoot.shapeDrawableBuilder.setSolidGradientColors(
                            intArrayOf(
                                ColorUtils.getColor(R.color.cf2f2f2),
                                ColorUtils.getColor(R.color.white)
                            )
                        ).intoBackground()
                        binding.ivRankNumberIcon.visibility = View.INVISIBLE
                        binding.tvNumber.visibility = View.VISIBLE
                        binding.tvNumber.text = "${modelPosition + 1}"
                    }
                }
                binding.tvSearchKey.text = model.name
                // Only the sign of `rank_trend` matters: positive shows the up icon, negative the
                // down icon, and zero hides the icon.
                if (model.rank_trend > 0) {
                    binding.ivTrend.visibility = View.VISIBLE
                    binding.ivTrend.setImageResource(R.drawable.icon_trend_up)
                } else if (model.rank_trend < 0) {
                    binding.ivTrend.visibility = View.VISIBLE
                    binding.ivTrend.setImageResource(R.drawable.icon_trend_down)
                } else {
                    binding.ivTrend.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * The suggestion rows come from `getSearchSuggest`. Tapping one runs a keyword search with its
     * `aboutKey`.
     */
    private fun initSearchSuggest() {
        binding.rvSuggestKey.linear().setup {
            addType<SearchSuggestKey>(R.layout.layout_dynamic_search_key)
            onClick(R.id.cl_root) {
                keySearch(getModel<SearchSuggestKey>().aboutKey.orEmpty())
            }
            onBind {
                val model = getModel<SearchSuggestKey>()
                val binding = getBinding<LayoutDynamicSearchKeyBinding>()
                // Name rows colour the first case-insensitive match of the typed key inside the
                // suggestion and show a product count. Other rows show the typed key in colour
                // followed by a grey in-category count text.
                if (model.type == SearchSuggestKey.TYPE_NAME) {
                    binding.tvCount.visibility = View.VISIBLE
                    binding.tvCount.text = "约${model.aboutProductCount}个商品"
                    binding.tvKey.text = model.aboutKey?.replaceSpanFirst(
                        searchKey!!, true
                    ) { ColorSpan(ColorUtils.getColor(R.color.c00A5E3)) }
                } else {
                    binding.tvCount.visibility = View.GONE
                    binding.tvKey.text = spannable {
                        searchKey.orEmpty().color(ColorUtils.getColor(R.color.c00A5E3))
                        "分类中搜索约有${model.aboutProductCount}个商品".color(ColorUtils.getColor(R.color.c999999))
                    }
                }
            }
        }
        // The tip text is set each time the suggestion state layout shows its empty view.
        // `getSearchSuggest` does this when both reply lists are empty.
        binding.stateLayoutSuggest.onEmpty {
            findViewById<TextView>(R.id.tv_empty_tips)!!.text = "未匹配到关键词"
        }
    }


    /**
     * The result list holds products and market ads. Each type's layout id is chosen from
     * `resultShowModel` every time the adapter asks for a view type, so linear and grid rows are
     * distinct view types. Switching modes and laying out again picks the other layouts.
     */
    private fun initResult() {
        binding.rvResult.addOnScrollListener(onScrollListener)
        binding.rvResult.setup {
            addType<SearchProduct> {
                if (resultShowModel == MODEL_LINEAR) {
                    R.layout.item_search_product_linear
                } else {
                    R.layout.item_search_product_grid
                }
            }
            addType<HomeMarketCardAd> {
                if (resultShowModel == MODEL_LINEAR) {
                    R.layout.item_search_ad_info_linear
                } else {
                    R.layout.item_search_ad_info_grid
                }
            }
            // Products and ads are told apart by their layout id. Only product rows open the
            // detail page and report a SEARCH_RESULT click with id, name and position.
            onClick(R.id.cl_root, R.id.ll_root) {
                if (itemViewType == R.layout.item_search_product_linear || itemViewType == R.layout.item_search_product_grid) {
                    val model = getModel<SearchProduct>()
                    ARouter.getInstance().build("/product/product_detail")
                        .withString("saleId", model.saleId)
                        .navigation(context)
                    val clickEvent = ReqEvent.createClickEvent(RESULT_PAGE_NAME, "SEARCH_RESULT")
                    clickEvent.click_target_id = model.saleId
                    clickEvent.click_target_name = model.salesName
                    clickEvent.click_target_pos = modelPosition
                    EventReportUtils.reportEvent(clickEvent)
                } else {
                    onClickMarketAd(getModel<HomeMarketCardAd>())
                }
            }
            // The cart button acts only on product rows. A product without a `saleId` does
            // nothing.
            onClick(R.id.iv_join_shopping_cart) {
                if (itemViewType == R.layout.item_search_product_linear || itemViewType == R.layout.item_search_product_grid) {
                    val model = getModel<SearchProduct>()
                    getProductInfo(model.saleId ?: return@onClick)
                }
            }
            onBind {
                // Each mode binds only its own two layouts. Product rows strip nothing here,
                // because `handleSearchResult` has already removed the currency sign from
                // `show_price`.
                if (resultShowModel == MODEL_LINEAR) {
                    if (itemViewType == R.layout.item_search_product_linear) {
                        val model = getModel<SearchProduct>()
                        val binding = getBinding<ItemSearchProductLinearBinding>()
                        // The product name colours every case-insensitive occurrence of the
                        // current key.
                        binding.tvProductName.text =
                            model.salesName.toString().replaceSpan(
                                searchKey.toString(),
                                true
                            ) { ColorSpan(ColorUtils.getColor(R.color.c00A5E3)) }
                        binding.ivProductCover.setImageURI(model.listPic)

                        if (model.labelImgUrl.orEmpty().isNotEmpty()) {
                            binding.ivProductCoverLabel.visibility = View.VISIBLE
                            binding.ivProductCoverLabel.setImageURI(model.labelImgUrl)
                        } else {
                            binding.ivProductCoverLabel.visibility = View.INVISIBLE
                        }

                        // Only status 75 and 76 write `tvNoStock`. Any other status leaves that
                        // view as the layout or a previous binding left it.
                        when (model.putaway_status) {
                            75 -> {
                                //上架
                                if (model.available_stock > 0) {
                                    binding.tvNoStock.visibility = View.INVISIBLE
                                } else {
                                    binding.tvNoStock.visibility = View.VISIBLE
                                    binding.tvNoStock.text = "无货"
                                }
                            }

                            76 -> {
                                //下架
                                binding.tvNoStock.visibility = View.VISIBLE
                                binding.tvNoStock.text = "已下架"
                            }
                        }

                        // A price equal to the literal negotiable label is shown as is. Any other
                        // price gets a 12sp currency sign before an 18sp amount, for example "￥"
                        // and "35.00".
                        if (model.show_price == "议价") {
                            binding.tvProductPrice.text = model.show_price
                        } else {
                            binding.tvProductPrice.text =
                                spannable {
                                    "￥".absoluteSize(12)
                                    model.show_price.orEmpty().absoluteSize(18)
                                }
                        }

                        // The cart button appears only when all five conditions hold. A listed,
                        // in-stock, non-group, non-flash item with the negotiable label still gets
                        // no button.
                        if (
                            model.putaway_status == 75 &&
                            model.available_stock > 0 &&
                            model.is_tuan != 1 &&
                            model.is_flash != 1 &&
                            model.show_price != "议价"
                        ) {
                            //上架+有货+非团购+非闪购+非议价
                            binding.ivJoinShoppingCart.visibility = View.VISIBLE
                        } else {
                            binding.ivJoinShoppingCart.visibility = View.INVISIBLE
                        }

                        binding.tvModelCount.text = "${model.model_num}个规格"

                        // The no-free-shipping tag shows only when both shipping flags are 0. A 1
                        // in either flag hides it.
                        binding.tvNoFreeShipping.visibility = if (
                            model.is_free_delivery == 0 && model.free_delivery == 0
                        ) View.VISIBLE
                        else View.GONE

                        binding.tvGift.visibility = if (model.has_gift == 1) View.VISIBLE
                        else View.GONE

                    } else if (itemViewType == R.layout.item_search_ad_info_linear) {
                        val model = getModel<HomeMarketCardAd>()
                        val binding = getBinding<ItemSearchAdInfoLinearBinding>()
                        // Linear ad rows load `phone_ads_accessory_url`, while grid ad rows load
                        // `ads_accessory_url`.
                        binding.ivAdImage.setImageURI(model.phone_ads_accessory_url)
                    }
                } else {
                    // The grid branch repeats the linear product binding on the grid binding's
                    // views.
                    if (itemViewType == R.layout.item_search_product_grid) {
                        val model = getModel<SearchProduct>()
                        val binding = getBinding<ItemSearchProductGridBinding>()
                        binding.tvProductName.text = model.salesName.toString().replaceSpan(
                            searchKey.toString(),
                            true
                        ) { ColorSpan(ColorUtils.getColor(R.color.c00A5E3)) }

                        binding.ivProductCover.setImageURI(model.listPic)

                        if (model.labelImgUrl.orEmpty().isNotEmpty()) {
                            binding.ivProductCoverLabel.visibility = View.VISIBLE
                            binding.ivProductCoverLabel.setImageURI(model.labelImgUrl)
                        } else {
                            binding.ivProductCoverLabel.visibility = View.INVISIBLE
                        }

                        when (model.putaway_status) {
                            75 -> {
                                //上架
                                if (model.available_stock > 0) {
                                    binding.tvNoStock.visibility = View.INVISIBLE
                                } else {
                                    binding.tvNoStock.visibility = View.VISIBLE
                                    binding.tvNoStock.text = "无货"
                                }
                            }

                            76 -> {
                                //下架
                                binding.tvNoStock.visibility = View.VISIBLE
                                binding.tvNoStock.text = "已下架"
                            }
                        }

                        if (model.show_price == "议价") {
                            binding.tvProductPrice.text = model.show_price
                        } else {
                            binding.tvProductPrice.text = spannable {
                                "￥".absoluteSize(12)
                                model.show_price.orEmpty().absoluteSize(18)
                            }
                        }

                        if (
                            model.putaway_status == 75 &&
                            model.available_stock > 0 &&
                            model.is_tuan != 1 &&
                            model.is_flash != 1 &&
                            model.show_price != "议价"
                        ) {
                            //上架+有货+非团购+非闪购+非议价
                            binding.ivJoinShoppingCart.visibility = View.VISIBLE
                        } else {
                            binding.ivJoinShoppingCart.visibility = View.INVISIBLE
                        }

                        binding.tvModelCount.text = "${model.model_num}个规格"

                        binding.tvNoFreeShipping.visibility = if (
                            model.is_free_delivery == 0 && model.free_delivery == 0
                        ) View.VISIBLE
                        else View.GONE

                        binding.tvGift.visibility = if (model.has_gift == 1) View.VISIBLE
                        else View.GONE

                    } else if (itemViewType == R.layout.item_search_ad_info_grid) {
                        val model = getModel<HomeMarketCardAd>()
                        val binding = getBinding<ItemSearchAdInfoGridBinding>()
                        binding.ivAdImage.setImageURI(model.ads_accessory_url)
                    }
                }
            }
        }
        // A refresh restarts from page 1 and zeroes the scroll sum. Load-more increments `page`
        // before fetching, so after page 1 the next request asks for page 2.
        binding.refreshLayoutResult.onRefresh {
            page = 1
            resetScrollState()
            getSearchProduct()
        }.onLoadMore {
            page++
            getSearchProduct()
        }.onEmpty {
            // `this` is the empty view. Guest users always get guess-you-like products. Logged-in
            // users get them only when `person_recommendation` equals 1; otherwise the block is
            // made INVISIBLE.
            initGuessLikeView(this)
            if (UserManager.instance.isLogin()) {
                val settingConfig = UserManager.instance.userInfo?.setting
                if (settingConfig?.person_recommendation == 1) {
                    llGuessLike?.visibility = View.VISIBLE
                    getGuessLikeProduct()
                } else {
                    llGuessLike?.visibility = View.INVISIBLE
                }
            } else {
                llGuessLike?.visibility = View.VISIBLE
                getGuessLikeProduct()
            }
        }
        // `resultShowModel` starts at 0, which is not `MODEL_GRID`, so this first call takes the
        // else branch. The result list therefore opens in grid mode.
        switchViewType()
    }

    /**
     * The empty view can be shown many times. The null checks make the guess-you-like adapter and
     * the apply-button listener get set up only once.
     */
    private fun initGuessLikeView(emptyView: View) {
        if (rvGuessLike == null) {
            rvGuessLike = emptyView.findViewById(R.id.rv_like)
            // A two-column grid with 15dp grid spacing. Tapping an item opens product detail with
            // both the sale id and the product id.
            rvGuessLike?.grid(2)?.dividerSpace(15.dp, DividerOrientation.GRID)?.setup {
                addType<CommonGoods>(R.layout.layout_common_product_item)
                onClick(R.id.ll_root) {
                    val model = getModel<CommonGoods>()
                    ARouter.getInstance().build("/product/product_detail")
                        .withString("saleId", model.sale_id)
                        .withString("productId", model.product_id)
                        .navigation(context)
                }
                onBind {
                    val model = getModel<CommonGoods>()
                    val binding = getBinding<LayoutCommonProductItemBinding>()

                    binding.ivProductCover.setImageURI(model.product_img_url)

                    if (model.label_img_url.orEmpty().isNotEmpty()) {
                        binding.ivProductCoverLabel.visibility = View.VISIBLE
                        binding.ivProductCoverLabel.setImageURI(model.label_img_url)
                    } else {
                        binding.ivProductCoverLabel.visibility = View.INVISIBLE
                    }

                    binding.tvProductName.text = model.sale_name

                    // The same price display rule as the result rows. `getGuessLikeProduct` strips
                    // the currency sign before these models arrive.
                    if (model.show_price == "议价") {
                        binding.tvProductPrice.text = model.show_price
                    } else {
                        binding.tvProductPrice.text = spannable {
                            "￥".absoluteSize(12)
                            model.show_price.orEmpty().absoluteSize(18)
                        }
                    }
                    binding.tvNoFreeShipping.visibility = if (
                        model.is_free_delivery == 0 && model.free_delivery == 0
                    ) View.VISIBLE
                    else View.GONE

                    binding.tvGift.visibility = if (model.has_gift == 1) View.VISIBLE
                    else View.GONE
                }
            }
        }
        if (tvApply == null) {
            tvApply = emptyView.findViewById(R.id.tv_apply)
            // The apply button opens the agent shop editor, with the default debounce interval.
            ClickUtils.applySingleDebouncing(tvApply) {
                ARouter.getInstance().build("/function/edit_agent_shop")
                    .navigation(this)
            }
        }
        if (llGuessLike == null) {
            llGuessLike = emptyView.findViewById(R.id.ll_guess_like)
        }
    }

    /**
     * Removes the scroll listener added in `initResult` before the base teardown runs.
     */
    override fun onDestroy() {
        binding.rvResult.removeOnScrollListener(onScrollListener)
        super.onDestroy()
    }

    /**
     * One handler serves both debounce groups. Views are matched by id, and unknown ids are
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_search_type -> selectSearchType()
            R.id.iv_clear_recently_search -> confirmClearHistory()
            R.id.iv_recently_search_expand -> toggleRecentlySearchExpand()
            R.id.tv_search -> startSearchProduct()
            R.id.iv_clear -> binding.etSearchKey.text.clear()
            R.id.tv_recommend_show_hide -> recommendSearchToggle()
            R.id.tv_rank_show_hide -> rankListToggle()
            R.id.iv_toggle_show_model -> switchViewType()
            R.id.ll_composite -> compositeSearch()
            R.id.ll_sales_volume -> salesVolumeSearch()
            R.id.ll_price -> priceSearch()
            R.id.ll_filter -> showFilter()
            R.id.iv_scroll_to_top -> binding.rvResult.smoothScrollToPosition(0)
        }
    }

    /**
     * Each call flips the mode. Linear mode uses vertical-only padding with row spacing, and grid
     * mode uses padding on all sides with grid spacing. The current decorations are removed before
     * the new spacing is added.
     */
    fun switchViewType() {
        resetScrollState()
        if (resultShowModel == MODEL_GRID) {
            binding.ivToggleShowModel.setImageResource(R.drawable.icon_search_result_grid)
            for (i in 0 until binding.rvResult.itemDecorationCount) {
                binding.rvResult.removeItemDecorationAt(i)
            }
            binding.rvResult.layoutManager = linearLayoutManager
            binding.rvResult.dividerSpace(
                10.dp
            )
            binding.rvResult.setPadding(0, 10.dp, 0, 10.dp)
            // The mode is stored after the layout manager swap, and the type lambdas in
            // `initResult` read it when the list lays out again.
            resultShowModel = MODEL_LINEAR
        } else {
            binding.ivToggleShowModel.setImageResource(R.drawable.icon_search_result_linear)
            for (i in 0 until binding.rvResult.itemDecorationCount) {
                binding.rvResult.removeItemDecorationAt(i)
            }
            binding.rvResult.layoutManager = gridLayoutManager
            binding.rvResult.dividerSpace(
                10.dp,
                DividerOrientation.GRID
            )
            binding.rvResult.setPadding(10.dp, 10.dp, 10.dp, 10.dp)
            resultShowModel = MODEL_GRID
        }
    }


    /**
     * Used by the recent, recommended, rank and suggestion taps. It forces keyword type, because
     * these keys are words and not product codes.
     */
    private fun keySearch(key: String) {
        isSearchKey = true
        binding.tvSearchKeyType.text = "关键字"
        binding.etSearchKey.clearFocus()
        binding.etSearchKey.setText(key)
        binding.tvSearch.callOnClick()
    }

    /**
     * An empty box only shows a message and changes nothing. Otherwise the search resets all
     * conditions, sends the text under `keyword` or `productCode` by the current type, shows the
     * result panel and starts page 1 through `showLoading`.
     */
    private fun startSearchProduct() {
        hideSoftInput()
        binding.etSearchKey.clearFocus()
        if (binding.etSearchKey.text.isNullOrEmpty()) showMessage("请输入搜索内容")
        else {
            clearAllCondition()
            val searchKey = binding.etSearchKey.text.toString()
            if (isSearchKey) {
                // Only one of `keyword` and `productCode` is ever left in `queryMap`.
                queryMap.remove("productCode")
                queryMap["keyword"] = searchKey
            } else {
                queryMap.remove("keyword")
                queryMap["productCode"] = searchKey
            }
            binding.stateLayoutSuggest.visibility = View.INVISIBLE
            binding.refreshLayoutResult.visibility = View.VISIBLE
            binding.tvSearch.visibility = View.GONE
            binding.ivToggleShowModel.visibility = View.VISIBLE
            binding.refreshLayoutResult.showLoading()
            // The click event records whether the text was sent as a keyword or as a product code.
            val clickEvent = ReqEvent.createClickEvent(RESULT_PAGE_NAME, "SEARCH_BTN")
            if (isSearchKey) {
                clickEvent.click_target_type = "KEYWORD"
            } else {
                clickEvent.click_target_type = "PRODUCT_CODE"
            }
            clickEvent.click_target_name = searchKey
            EventReportUtils.reportEvent(clickEvent)
        }
    }


    /**
     * The flag, the list visibility and the button label change together. The label reads "隐藏"
     * (hide) while the list is visible.
     */
    private fun recommendSearchToggle() {
        recommendSearchVisible = !recommendSearchVisible
        binding.rvRecommendSearch.visibility =
            if (recommendSearchVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.tvRecommendShowHide.text =
            if (recommendSearchVisible) {
                "隐藏"
            } else {
                "显示"
            }
    }

    /**
     * Works the same way as the recommend toggle, for the rank list.
     */
    private fun rankListToggle() {
        rankListVisible = !rankListVisible
        binding.rvRankList.visibility =
            if (rankListVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.tvRankShowHide.text =
            if (rankListVisible) {
                "隐藏"
            } else {
                "显示"
            }
    }

    /**
     * The history is cleared only from the popup's confirm callback. Dismissing the popup does
     * nothing.
     */
    private fun confirmClearHistory() {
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
            ).show()
    }

    /**
     * Jump type 3511 opens a mini program, and 3510 opens the in-app web page. Each needs its
     * target field to be non-empty. Any other type does nothing.
     */
    private fun onClickMarketAd(ad: HomeMarketCardAd) {
        if (ad.app_jump_type == 3511) {
            if (ad.xcx_id.orEmpty().isNotEmpty()) {
                openWechatMiniProgram(
                    ad.xcx_id.orEmpty(),
                    ad.xcx_path.orEmpty()
                )
            }
        } else if (ad.app_jump_type == 3510) {
            if (ad.xcx_target_url.orEmpty().isNotEmpty()) {
                openUrlWithWebView(
                    ad.xcx_target_url.orEmpty(),
                    ad.is_hide_title_bar == 1
                )
            }
        }
    }

    /**
     * Inside the compatibility environment the mini program is refused. Without the WeChat client,
     * detected by package name, it is also refused. Otherwise the app registers with WeChat before
     * asking it to open the mini program.
     */
    private fun openWechatMiniProgram(gid: String, path: String) {
        if (DeviceOs.isHarmonyOsNextAndroidCompatible()) {
            showMessage("卓易通内无法使用该功能")
        } else {
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                showMessage("您的设备未安装微信客户端")
            } else {
                WXApi.getInstance().registerToWx(application)
                WXApi.getInstance().go2miniProgram(gid, path)
            }
        }
    }

    /**
     * The title-bar flag is passed through to the in-app web route.
     */
    private fun openUrlWithWebView(url: String, isHideTitleBar: Boolean = false) {
        ARouter.getInstance().build("/common/web")
            .withString("url", url)
            .withBoolean("isHideTitleBar", isHideTitleBar)
            .navigation(this)
    }

    /**
     * Enter and leave events always use the hot-search page name, whichever panel is visible.
     */
    override fun onResume() {
        super.onResume()
        EventReportUtils.reportPageName(HOT_SEARCH_PAGE_NAME, null)
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(HOT_SEARCH_PAGE_NAME))
    }

    override fun onPause() {
        super.onPause()
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(HOT_SEARCH_PAGE_NAME))
    }


    /**
     * On an OK reply, `attrs` is expected to be present and is passed to `parseSearchRecord`. A
     * failed or non-OK reply only shows a message and leaves the list as it was.
     */
    private fun getRecentlySearch() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/search/searchKey")
                .toAwait<HttpResult<Any?, SearchKeyAttr>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        parseSearchRecord(it.attrs!!)
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * A non-empty `lastTokenId` is saved in MMKV under "last_token_id", and an empty one leaves
     * the stored value alone. An empty history hides the whole section and resets the expanded
     * state, so the next history starts collapsed.
     */
    private fun parseSearchRecord(attr: SearchKeyAttr) {
        if (attr.lastTokenId.orEmpty().isNotEmpty()) {
            MMKV.defaultMMKV().putString("last_token_id", attr.lastTokenId)
        }
        if (attr.searchHistory.isNullOrEmpty()) {
            binding.clRecentlySearchTitle.visibility = View.GONE
            binding.ivRecentlySearchExpand.rotation = 0f
            binding.ivRecentlySearchExpand.visibility = View.GONE
            binding.rvRecentlySearch.visibility = View.GONE
            binding.rvRecentlySearch.models = null
            isRecentlySearchExpanded = false
        } else {
            binding.clRecentlySearchTitle.visibility = View.VISIBLE
            binding.rvRecentlySearch.visibility = View.VISIBLE
            binding.rvRecentlySearch.models = attr.searchHistory
        }
        updateRecentlyLayout()
    }

    /**
     * The check runs inside `post` so the flexbox has laid out the new models before its lines are
     * counted. Collapsed mode keeps only the items in the first three lines. For example, lines of
     * 4, 3, 5 and 2 keys give 12, so the list becomes the first 12 keys.
     */
    private fun updateRecentlyLayout() {
        if (!binding.rvRecentlySearch.models.isNullOrEmpty()) {
            binding.rvRecentlySearch.post {
                val flexboxLayoutManager =
                    binding.rvRecentlySearch.layoutManager as FlexboxLayoutManager
                // With three or fewer lines, the arrow is hidden and the full list stays.
                if (flexboxLayoutManager.flexLines.size > 3) {
                    binding.ivRecentlySearchExpand.visibility = View.VISIBLE
                    if (isRecentlySearchExpanded) {
                        //展开
                        binding.ivRecentlySearchExpand.rotation = 180f
                    } else {
                        //收起
                        binding.ivRecentlySearchExpand.rotation = 0f
                        var result = 0
                        flexboxLayoutManager.flexLines.take(3).forEach {
                            result += it.itemCount
                        }
                        binding.rvRecentlySearch.models = binding.rvRecentlySearch.models?.take(result)
                    }
                } else {
                    binding.ivRecentlySearchExpand.visibility = View.GONE
                }
            }
        }
    }

    /**
     * An empty or missing list hides the section. A non-OK reply only shows a message.
     */
    private fun getRecommendSearch() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/search/recommend_search")
                .toAwait<HttpResult<List<String>, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        if (it.content.orEmpty().isEmpty()) {
                            binding.clRecommendSearchTitle.visibility = View.GONE
                            binding.rvRecommendSearch.visibility = View.GONE
                        } else {
                            binding.clRecommendSearchTitle.visibility = View.VISIBLE
                            binding.rvRecommendSearch.visibility = View.VISIBLE
                            binding.rvRecommendSearch.models = it.content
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
     * A non-OK or failed reply hides the card as well as showing a message. Autoplay is turned on
     * only when there is more than one ad.
     */
    private fun getSearchPageAdInfo() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/search/findBannerAds")
                .toAwait<HttpResult<List<SearchPageAd>, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        if (it.content.orEmpty().isEmpty()) {
                            binding.cardSearchAd.visibility = View.GONE
                        } else {
                            binding.cardSearchAd.visibility = View.VISIBLE
                            binding.searchAdBanner.setData(it.content, null)
                            binding.searchAdBanner.setAutoPlayAble(it.content!!.size > 1)
                        }
                    } else {
                        showMessage(it.msg)
                        binding.cardSearchAd.visibility = View.GONE
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                    binding.cardSearchAd.visibility = View.GONE
                    //没有广告
                }
        }
    }

    /**
     * The reply is stored before `handleRankList`, because the tab listener later reads `rankList`
     * by index.
     */
    private fun getRankList() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/search/indexRank")
                .toAwait<HttpResult<List<Rank>, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        rankList = it.content
                        handleRankList()
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * One centred TextView tab is built per rank, after removing the old tabs, so a reload does
     * not double them. The first rank's keywords are shown at once.
     */
    private fun handleRankList() {
        if (rankList.isNullOrEmpty()) {
            binding.clRankTitle.visibility = View.GONE
            binding.rvRankList.visibility = View.GONE
        } else {
            binding.clRankTitle.visibility = View.VISIBLE
            binding.rvRankList.visibility = View.VISIBLE
            binding.tabLayoutRankTitle.removeAllViews()
            rankList?.forEach {
                val textView = TextView(this)
                textView.gravity = Gravity.CENTER
                textView.text = it.name
                binding.tabLayoutRankTitle.addView(textView)
            }
            binding.rvRankList.models = rankList?.first()?.keywordsInfo
        }
    }

    /**
     * The link opens in an outside browser only if some activity can handle the view intent.
     * Otherwise a message is shown.
     */
    private fun openUrlWithSystemWeb(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        if (IntentUtils.isIntentAvailable(intent)) {
            startActivity(intent)
        } else {
            showMessage("没有可用的浏览器选择")
        }
    }

    /**
     * The popup reports index 0 for keyword and anything else for product code. Changing the type
     * does not run a search; it takes effect on the next one.
     */
    private fun selectSearchType() {
        XPopup.Builder(this).atView(binding.llSearchType)
            .popupAnimation(PopupAnimation.NoAnimation)
            .hasShadowBg(false)
            .offsetY(SizeUtils.dp2px(10F))
            .offsetX(-SizeUtils.dp2px(5F))
            .isViewMode(true)
            .asCustom(SearchKeyTypePopup(this) {
                isSearchKey = it == 0
                binding.tvSearchKeyType.text = if (it == 0) "关键字" else "商品编码"
            }).show()
    }

    /**
     * A loading indicator covers the delete call. A successful clear reloads the recent list,
     * which then hides the section.
     */
    private fun clearSearchHistory() {
        lifecycleScope.launch {
            showLoading()
            RxHttp.deleteForm("v2/api/common/search/clearHistory")
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk) {
                        showMessage("清除成功")
                        getRecentlySearch()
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
     * The key is captured before the request. A reply is dropped when the box has changed
     * meanwhile: typing "ab" then "abc" discards the "ab" reply if it arrives second. Category
     * entries are listed before name entries.
     */
    fun getSearchSuggest() {
        val key = searchKey
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/search/suggest")
                .addQuery("keyword", key)
                .toAwait<HttpResult<SearchSuggestResult, Any?>>()
                .awaitResult()
                .onSuccess {
                    // This check comes before the OK test, so stale error replies are dropped
                    // silently as well.
                    if (key != searchKey) return@onSuccess
                    if (it.isOk) {
                        val suggestKeys = mutableListOf<SearchSuggestKey>()
                        suggestKeys.addAll(
                            it.content?.sort?.map {
                                return@map SearchSuggestKey(SearchSuggestKey.TYPE_SORT, it.text, it.count)
                            } ?: emptyList()
                        )
                        suggestKeys.addAll(
                            it.content?.name?.map {
                                return@map SearchSuggestKey(SearchSuggestKey.TYPE_NAME, it.text, it.count)
                            } ?: emptyList()
                        )
                        if (suggestKeys.isEmpty()) {
                            binding.stateLayoutSuggest.showEmpty()
                        } else {
                            binding.stateLayoutSuggest.showContent()
                            binding.rvSuggestKey.models = suggestKeys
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
     * Target type 2860 opens product detail. Type 2862 opens a mini program when `is_redirect_xcx`
     * is 1, and otherwise a web page. Type 2863 always opens a web page. The web page opens in the
     * app when `is_internal_access` is 1, and otherwise in an outside browser.
     */
    private fun onAdClick(searchPageAd: SearchPageAd) {
        if (searchPageAd.target_type == 2860) {
            ARouter.getInstance().build("/product/product_detail")
                .withString("saleId", searchPageAd.sale_id)
                .navigation(this)
        } else if (searchPageAd.target_type == 2862) {
            if (searchPageAd.is_redirect_xcx == 1) {
                WXApi.getInstance().registerToWx(application)
                WXApi.getInstance()
                    .go2miniProgram(searchPageAd.xcx_gh_id, searchPageAd.xcx_path)
            } else {
                if (searchPageAd.is_internal_access == 1) {
                    ARouter.getInstance().build("/common/web")
                        .withString("url", searchPageAd.target_url)
                        .navigation(this)
                } else {
                    openUrlWithSystemWeb(searchPageAd.target_url)
                }
            }
        } else if (searchPageAd.target_type == 2863) {
            if (searchPageAd.is_internal_access == 1) {
                ARouter.getInstance().build("/common/web")
                    .withString("url", searchPageAd.target_url)
                    .navigation(this)
            } else {
                openUrlWithSystemWeb(searchPageAd.target_url)
            }
        }
    }

    /**
     * This resets sort views and keys, reselects the composite tab, empties both maps and returns
     * to page 1. Callers add their own parameters after it.
     */
    fun clearAllCondition() {
        clearSortCondition()
        binding.tvComposite.isSelected = true
        queryMap.clear()
        conditionMap.clear()
        page = 1
    }

    /**
     * Only the sort keys and their indicator views are reset. Filter and keyword entries stay in
     * the maps.
     */
    fun clearSortCondition() {
        binding.tvSalesVolume.isSelected = false
        binding.tvEvaluateCount.isSelected = false
        binding.ivSalesVolume.setImageResource(R.drawable.icon_no_sort)
        binding.ivEvaluateCount.setImageResource(R.drawable.icon_no_sort)
        queryMap.remove("sort")
        queryMap.remove("seq")
    }

    /**
     * Composite order means sending no sort keys at all. `refresh` then runs the onRefresh block,
     * which restarts at page 1.
     */
    private fun compositeSearch() {
        hideSoftInput()
        clearSortCondition()
        binding.tvComposite.isSelected = true
        binding.refreshLayoutResult.refresh()
    }

    /**
     * The first tap selects sales-volume sorting in ascending order (`seq` 0). Later taps flip
     * `seq`: 0 to 1 shows the descending icon, and 1 back to 0 shows ascending. Because `seq` is
     * shared, switching from price always starts at 0.
     */
    private fun salesVolumeSearch() {
        hideSoftInput()
        if (binding.tvSalesVolume.isSelected) {
            if (queryMap["seq"] == "1") {
                queryMap["seq"] = "0"
                binding.ivSalesVolume.setImageResource(R.drawable.icon_asc)
            } else {
                queryMap["seq"] = "1"
                binding.ivSalesVolume.setImageResource(R.drawable.icon_desc)
            }
        } else {
            binding.tvComposite.isSelected = false
            binding.tvEvaluateCount.isSelected = false
            binding.ivEvaluateCount.setImageResource(R.drawable.icon_no_sort)
            binding.tvSalesVolume.isSelected = true
            binding.ivSalesVolume.setImageResource(R.drawable.icon_asc)
            queryMap["sort"] = "saled_num"
            queryMap["seq"] = "0"
        }
        binding.refreshLayoutResult.refresh()
    }

    /**
     * The price button drives the `tvEvaluateCount` and `ivEvaluateCount` views and the sort key
     * `discuss_num`. Its `seq` flips the same way as sales volume.
     */
    private fun priceSearch() {
        hideSoftInput()
        if (binding.tvEvaluateCount.isSelected) {
            if (queryMap["seq"] == "1") {
                queryMap["seq"] = "0"
                binding.ivEvaluateCount.setImageResource(R.drawable.icon_asc)
            } else {
                queryMap["seq"] = "1"
                binding.ivEvaluateCount.setImageResource(R.drawable.icon_desc)
            }
        } else {
            binding.tvComposite.isSelected = false
            binding.tvSalesVolume.isSelected = false
            binding.ivSalesVolume.setImageResource(R.drawable.icon_no_sort)
            binding.tvEvaluateCount.isSelected = true
            binding.ivEvaluateCount.setImageResource(R.drawable.icon_asc)
            queryMap["sort"] = "discuss_num"
            queryMap["seq"] = "0"
        }
        binding.refreshLayoutResult.refresh()
    }

    /**
     * The popup receives the live `queryMap` and `conditionMap`. Its callback only refreshes, so
     * the next request sends whatever both maps hold at that moment.
     */
    private fun showFilter() {
        XPopup.Builder(this).popupPosition(PopupPosition.Right)
            .asCustom(
                SearchFilterPopup(this, queryMap, conditionMap) {
                    binding.refreshLayoutResult.refresh()
                }
            ).show()
    }

    /**
     * `conditionMap` is added before `queryMap`, then page and a fixed page size of 20.
     * `handleSearchResult` uses that same 20 to decide whether more pages exist.
     */
    private fun getSearchProduct() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/search/keyword")
                .addAllQuery(conditionMap)
                .addAllQuery(queryMap)
                .addQuery("page", page)
                .addQuery("pageSize", 20)
                .apply {
                    // Query entries whose value is null are removed before the request is built.
                    param.queryParam?.removeIf { it.value == null }
                }
                .toAwait<HttpResult<SearchResult?, Any?>>()
                .awaitResult()
                .onSuccess {
                    // Any non-OK or failed reply shows the error state of the result layout,
                    // whichever page was requested.
                    if (it.isOk) {
                        handleSearchResult(it.content)
                    } else {
                        showMessage(it.msg)
                        binding.refreshLayoutResult.showError()
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                    binding.refreshLayoutResult.showError()
                }
        }
    }

    /**
     * The currency sign is stripped so binders can add their own styled one. A short or empty page
     * means the end of the results, and that is when a keyword ad is requested and appended last.
     * For example, page 1 with 20 items keeps load-more on. Page 2 with 7 items appends them,
     * fetches an ad and turns load-more off.
     */
    private fun handleSearchResult(result: SearchResult?) {
        //搜索结果数据处理
        result?.productListInfo?.onEach {
            it.show_price = it.show_price?.replace("￥", "")
        }
        if (page == 1) {
            if (result?.productListInfo.isNullOrEmpty()) {
                // An empty first page does not show the empty state here. `getSearchKeyWordAdInfo`
                // shows it only if no ad comes back either.
                binding.rvResult.models = null
                getSearchKeyWordAdInfo()
            } else {
                binding.refreshLayoutResult.showContent()
                binding.rvResult.models = result?.productListInfo
                if (result!!.productListInfo.size < 20) {
                    getSearchKeyWordAdInfo()
                }
            }
        } else {
            binding.refreshLayoutResult.showContent()
            if (result?.productListInfo.isNullOrEmpty()) {
                getSearchKeyWordAdInfo()
            } else {
                binding.rvResult.addModels(result!!.productListInfo)
                if (result.productListInfo.size < 20) {
                    getSearchKeyWordAdInfo()
                }
            }
        }
        // No more data is set when the page is empty or holds fewer than 20 items.
        if (result?.productListInfo.isNullOrEmpty()) {
            binding.refreshLayoutResult.setNoMoreData(true)
        } else {
            binding.refreshLayoutResult.setNoMoreData(result!!.productListInfo.size < 20)
        }
    }

    /**
     * The ad is looked up by the current `searchKey`. A returned ad is appended as the last row
     * and shows the content state. When no ad comes back, the empty state is shown only if page 1
     * is being shown with no rows.
     */
    private fun getSearchKeyWordAdInfo() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/ads/findAdvertisements")
                .addQuery("searchKeyword", searchKey)
                .toAwait<HttpResult<HomeMarketCardAd?, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        if (it.content == null) {
                            if (page == 1 && binding.rvResult.models.isNullOrEmpty()) {
                                binding.refreshLayoutResult.showEmpty()
                            }
                        } else {
                            binding.refreshLayoutResult.showContent()
                            binding.rvResult.addModels(listOf(it.content!!))
                        }
                    } else {
                        showMessage(it.msg)
                        binding.refreshLayoutResult.showError()
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                    binding.refreshLayoutResult.showError()
                }
        }
    }

    /**
     * On an OK reply, `content` is expected to be present. Currency signs are stripped before
     * binding, as the guess-you-like binder adds its own.
     */
    private fun getGuessLikeProduct() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/search/favorite")
                .toAwait<HttpResult<List<CommonGoods>, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        it.content!!.onEach {
                            it.show_price = it.show_price.replace("￥", "")
                        }
                        rvGuessLike?.models = it.content
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * The first step of adding to cart. It loads the product's available stock info under a
     * loading indicator and passes it on with the quantity, which defaults to 1. The model-change
     * callback also calls it.
     */
    private fun getProductInfo(
        saleId: String,
        count: Int = 1
    ) {
        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/common/buyNow/queryProductAvailableStock")
                .addQuery("saleId", saleId)
                .toAwait<HttpResult<ProductInfo, Any?>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk) {
                        getProductDiscount(it.content!!, count)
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
     * Runs `requestProductDiscount` in the activity's scope with this activity and the quantity.
     */
    fun getProductDiscount(productInfo: ProductInfo, count: Int) {
        lifecycleScope.launch {
            requestProductDiscount(productInfo, this@SearchActivity, count)
        }
    }

    /**
     * The first call for a product fills `relationList`. With no relations, it builds one selected
     * relation named after the model, or a default text, for this sale id. Otherwise it selects
     * the relation matching the sale id, or the first one if none matches. Later calls while the
     * popup is open keep the same choices and move only the selection.
     */
    fun parseProductInfo(productInfo: ProductInfo, count: Int = 1) {
        productInfo.show_price = productInfo.show_price?.replace("￥", "")
        productInfo.new_sale_price = productInfo.new_sale_price?.replace("￥", "")
        if (relationList.isEmpty()) {
            if (productInfo.relations.isNullOrEmpty()) {
                productInfo.relations =
                    listOf(
                        ProductRelation(
                            productInfo.model.orEmpty().ifEmpty {
                                getString(
                                    R.string.default_text
                                )
                            }, productInfo.sale_id, true
                        )
                    )
            } else {
                // An example: with relations A, B and C and `sale_id` B, only B is marked
                // selected. With `sale_id` D, A is marked selected instead.
                val current = productInfo.relations!!.find { it.saleId == productInfo.sale_id }
                if (current == null) {
                    productInfo.relations!!.first().isSelect = true
                } else {
                    current.isSelect = true
                }
            }
            productInfo.relations?.let { relationList.addAll(it) }
        } else {
            relationList.onEach {
                it.isSelect = false
            }
            relationList.find { it.saleId == productInfo.sale_id }?.isSelect = true
            productInfo.relations = relationList
        }
        // An open popup is refreshed in place with the new product. Otherwise a new one is shown
        // with the given quantity.
        if (selectModelPopup != null && selectModelPopup!!.isShow) {
            selectModelPopup!!.productInfo = productInfo
            selectModelPopup!!.refreshPage()
        } else {
            showSelectModel(productInfo, count)
        }
    }

    /**
     * Dismissing the popup clears `relationList`, so the next product builds its choices afresh.
     * Changing quantity, changing model and confirming each route back to this activity.
     */
    private fun showSelectModel(productInfo: ProductInfo, count: Int = 1) {
        selectModelPopup = XPopup.Builder(this)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    //清空关联数据
                    relationList.clear()
                }
            })
            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .moveUpToKeyboard(true)
            .enableDrag(false)
            .asCustom(
                SelectModelPopup(
                    this,
                    productInfo,
                    count,
                    94,
                    object : SelectModelPopup.Callback {
                        override fun onCountChange(count: Int) {
                            // The popup's current product is used, so after a model switch the new
                            // sale id is requested. The product passed in at creation is the
                            // fallback.
                            lifecycleScope.launch { requestProductInfo((selectModelPopup?.productInfo ?: productInfo).sale_id.orEmpty(), count, this@SearchActivity) }
                        }

                        override fun onChangeModel(saleId: String) {
                            // A model change reloads product info with the default quantity of 1,
                            // and that reload refreshes the open popup through `parseProductInfo`.
                            getProductInfo(saleId)
                        }

                        override fun withOutLogin() {
                            goLogin()
                        }

                        override fun onRightClick(
                            count: Int,
                            saleId: String
                        ) {
                            joinProductToCart(saleId, count)
                        }
                    }
                )
            ).show() as SelectModelPopup
    }

    /**
     * Opens login with a bottom-in enter animation.
     */
    private fun goLogin() {
        ARouter.getInstance()
            .build("/account/login")
            .withTransition(
                R.anim.window_bottom_in,
                R.anim.fake_anim
            )
            .navigation(this)
    }

    /**
     * The cart item is sent as a one-element list with the sale id, the quantity and 0. Success
     * posts `RefreshShoppingCartEvent` for EventBus subscribers and shows the server message.
     * Codes -1000 and -1001 open the two authorization popups, and any other failure shows its
     * message.
     */
    private fun joinProductToCart(saleId: String, count: Int) {
        lifecycleScope.launch {
            showLoading()
            RxHttp.postBody("v2/api/common/cart/addCartList2")
                .setBody(
                    listOf(
                        ReqProduct2Cart(
                            saleId,
                            count,
                            0
                        )
                    )
                ).toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk) {
                        //刷新购物车
                        EventBus.getDefault().post(RefreshShoppingCartEvent())
                        showMessage(it.msg)
                    } else {
                        if (it.code == -1000) {
                            unVipAuth()
                        } else if (it.code == -1001) {
                            unMedicineAuth()
                        } else {
                            showMessage(it.msg)
                        }
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * A centred popup that can be closed with back or by tapping outside it.
     */
    private fun unVipAuth() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(UnVIPAuthPopup(this))
            .show()
    }

    /**
     * Built like `unVipAuth`, but with the medicine authorization popup.
     */
    private fun unMedicineAuth() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(UnMedicineAuthPopup(this))
            .show()
    }
}
