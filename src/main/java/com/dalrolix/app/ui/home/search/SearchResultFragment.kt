/*
 * Shows search results in a RecyclerView that toggles between a one-column list and a two-column
 * grid, and shows a "guess you like" grid when the first page comes back empty. The host passes
 * each page of results to parseResult, which gives the same list to both adapters, so switching
 * layout needs no reload, and which sets the refresh layout's refresh, load-more and no-more-data
 * state. Tapping an item opens product detail and reports a click event. Tapping the cart icon
 * fetches product detail, opens a model-selection popup and, on confirm, posts the item to the
 * cart. relationList holds the model choices while that popup is open and is cleared when it is
 * dismissed.
 */
package com.dalrolix.app.ui.home.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentSearchResultBinding
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpExceptionHandle
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.HttpRetrofit
import com.dalrolix.app.http.RxHelper
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.req.ReqProduct2Cart
import com.dalrolix.app.http.res.CommonGoods
import com.dalrolix.app.http.res.ProductInfo
import com.dalrolix.app.http.res.SearchProduct
import com.dalrolix.app.http.res.ShoppingCartResult
import com.dalrolix.app.ui.home.adapter.ProductAdapter
import com.dalrolix.app.ui.product.popup.SelectModelPopup
import com.dalrolix.app.ui.product.popup.UnMedicineAuthPopup
import com.dalrolix.app.ui.product.popup.UnVIPAuthPopup
import com.dalrolix.app.widget.recyclerview.DefaultItemDecoration
import org.greenrobot.eventbus.EventBus

class SearchResultFragment : BaseFragment<FragmentSearchResultBinding>() {
    companion object {
        const val PAGE_NAME = "LIST"
        /**
         * MODEL_LINEAR and MODEL_GRID are only markers compared against model. model starts at 0,
         * which matches neither, so the first switchViewType call picks the grid.
         */
        const val MODEL_LINEAR = 888
        const val MODEL_GRID = 999

        @JvmStatic
        fun newInstance(): SearchResultFragment {
            return SearchResultFragment()
        }
    }

    /**
     * Readable from outside but changed only by switchViewType, which also returns the new value.
     */
    var model = 0
        private set
    /**
     * Both layout managers are created in initViews because they need a context; until then they
     * are null, and switchViewType would install a null layout manager.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Both decorations are kept as fields so switchViewType can remove the same instance it added
     * earlier; adding a new one on each switch would stack the spacing.
     */
    private val linearItemDecoration = DefaultItemDecoration(
        0, 0, SizeUtils.dp2px(10f)
    )
    /**
     * The span count of 2 has to match the two columns of gridLayoutManager, or the spacing is
     * worked out for the wrong column count.
     */
    private val gridSpacingItemDecoration = GridSpacingItemDecoration(
        2, SizeUtils.dp2px(10f), true
    )
    private val linearResultAdapter by lazy { LinearResultAdapter() }
    private val gridResultAdapter by lazy { GridResultAdapter() }
    private val guessLikeCellAdapter by lazy { ProductAdapter() }
    /**
     * Model choices cached across refetches while the model popup is open. parseProductInfo fills
     * it on the first fetch and reuses it after that; the popup's onDismiss empties it.
     */
    private val relationList = ArrayList<ProductInfo.Relation>()
    private var selectModelPopup: SelectModelPopup? = null
    /**
     * scrollY is a running sum of dy since the last reset, not a measured offset. For example,
     * three scrolls of 80px give 240, which is over 200 and shows the button; scrolling back up
     * subtracts.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        var scrollY = 0
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollY += dy
            // Show the scroll-to-top button once the list has scrolled past 200px
            if (scrollY > 200) {
                binding.ivScrollToTop.visibility = View.VISIBLE
            } else {
                binding.ivScrollToTop.visibility = View.GONE
            }
        }
    }

    /**
     * Read only in initViews, so the host must assign it before the view is created; later
     * assignments never reach the refresh layout.
     */
    var onRefreshLoadMoreListener: OnRefreshLoadMoreListener? = null

    /**
     * Flips the layout mode. It swaps the decoration before the layout manager so only one spacing
     * rule is ever attached. Both adapters already hold the same data, so the results stay on
     * screen without a refetch.
     */
    fun switchViewType(): Int {
        if (model != MODEL_GRID) {
            binding.rvResult.removeItemDecoration(linearItemDecoration)
            binding.rvResult.addItemDecoration(gridSpacingItemDecoration)
            binding.rvResult.layoutManager = gridLayoutManager
            binding.rvResult.adapter = gridResultAdapter
            model = MODEL_GRID
        } else {
            binding.rvResult.removeItemDecoration(gridSpacingItemDecoration)
            binding.rvResult.addItemDecoration(linearItemDecoration)
            binding.rvResult.layoutManager = linearLayoutManager
            binding.rvResult.adapter = linearResultAdapter
            model = MODEL_LINEAR
        }
        // A new layout starts at the top, so the accumulated scroll sum would leave the button
        // showing by mistake.
        resetScrollOffset()
        return model
    }

    private fun resetScrollOffset() {
        onScrollListener.scrollY = 0
        binding.ivScrollToTop.visibility = View.GONE
    }

    /**
     * True only when both adapters are empty. parseResult fills and clears them together, so they
     * normally agree.
     */
    fun isEmpty(): Boolean {
        return CollectionUtils.isEmpty(linearResultAdapter.data) && CollectionUtils.isEmpty(
            gridResultAdapter.data
        )
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchResultBinding {
        return FragmentSearchResultBinding.inflate(inflater)
    }

    /**
     * Listeners and layout managers are set up before the final switchViewType call, which
     * installs the grid adapter and layout.
     */
    override fun initViews() {
        binding.ivScrollToTop.setOnClickListener {
            binding.rvResult.smoothScrollToPosition(0)
        }
        binding.rvResult.addOnScrollListener(onScrollListener)
        onRefreshLoadMoreListener?.let { binding.refreshLayout.setOnRefreshLoadMoreListener(it) }
        // Opens the detail route by saleId, then reports a click event carrying the item's id,
        // name and adapter position.
        linearResultAdapter.setOnItemClickListener { _, _, position ->
            val info = linearResultAdapter.getItem(position)
            ARouter.getInstance()
                .build("/product/product_detail")
                .withString("saleId", info.saleId)
                .navigation(context)
            val event = ReqEvent.createClickEvent(PAGE_NAME, "SEARCH_RESULT")
            event.click_target_id = info.saleId
            event.click_target_name = info.salesName
            event.click_target_pos = position
            EventReportUtils.reportEvent(event)
        }
        linearResultAdapter.setOnItemChildClickListener { _, view, position ->
            val info = linearResultAdapter.getItem(position)
            // The store link depends on is_self. With a value of 1 it posts MainTogglePageEvent(0)
            // and routes to the main screen; any other value opens the store page for seller_id.
            if (view.id == R.id.ll_store) {
                if (info.is_self == 1) {
                    EventBus.getDefault().post(MainTogglePageEvent(0))
                    ARouter.getInstance().build("/common/main").navigation(context)
                } else {
                    ARouter.getInstance().build("/product/store_page").withString("sellerId", info.seller_id)
                        .navigation(context)
                }
            } else if (view.id == R.id.iv_join_shopping_cart) {
                // The cart icon does not add to the cart directly. It fetches detail first so the
                // user can choose a model and count in the popup.
                getProductInfo(info.saleId)
            }
        }
        gridResultAdapter.setOnItemClickListener { _, _, position ->
            val info = gridResultAdapter.getItem(position)
            ARouter.getInstance()
                .build("/product/product_detail")
                .withString("saleId", info.saleId)
                .navigation(context)
            val event = ReqEvent.createClickEvent(PAGE_NAME, "SEARCH_RESULT")
            event.click_target_id = info.saleId
            event.click_target_name = info.salesName
            event.click_target_pos = position
            EventReportUtils.reportEvent(event)
        }
        gridResultAdapter.setOnItemChildClickListener { _, view, position ->
            val info = linearResultAdapter.getItem(position)
            if (view.id == R.id.ll_store) {
                if (info.is_self == 1) {
                    EventBus.getDefault().post(MainTogglePageEvent(0))
                    ARouter.getInstance().build("/common/main").navigation(context)
                } else {
                    ARouter.getInstance().build("/product/store_page").withString("sellerId", info.seller_id)
                        .navigation(context)
                }
            } else if (view.id == R.id.iv_join_shopping_cart) {
                getProductInfo(info.saleId)
            }
        }
        linearLayoutManager = LinearLayoutManager(requireContext())
        gridLayoutManager = GridLayoutManager(requireContext(), 2)
        // Guess-you-like items are CommonGoods and open the detail route with both sale_id and
        // product_id.
        guessLikeCellAdapter.setOnItemClickListener { adapter, _, position ->
            val product = adapter.data[position] as CommonGoods
            val intent =
                ARouter.getInstance().build("/product/product_detail").withString("saleId", product.sale_id)
                    .withString("productId", product.product_id)
            intent.navigation(context)
        }
        // The empty-state grid gets its own layout manager and 15dp spacing, set once here.
        binding.emptyResult.layoutGuessYouLike.rvLike.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.emptyResult.layoutGuessYouLike.rvLike.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                SizeUtils.dp2px(15f),
                true
            )
        )
        binding.emptyResult.layoutGuessYouLike.rvLike.adapter = guessLikeCellAdapter
        // Single debouncing ignores repeated taps within the debounce window, so a double tap does
        // not open the route twice.
        ClickUtils.applySingleDebouncing(
            binding.emptyResult.tvApply
        ) {
            ARouter.getInstance().build("/function/edit_agent_shop").navigation(context)
        }
        // model is still 0 here, so this first switch always selects the grid.
        switchViewType()
    }

    override fun onResume() {
        super.onResume()
        // The page-enter event here and the page-leave event in onPause bracket each visible
        // period of the page.
        EventReportUtils.reportPageName(PAGE_NAME, null)
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(PAGE_NAME))
    }

    override fun onPause() {
        super.onPause()
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(PAGE_NAME))
    }

    /**
     * Page 1 replaces the results and page numbers above 1 append to them. A non-empty page 1 also
     * hides the empty view and ends the refresh; later pages end load-more instead.
     */
    fun parseResult(productList: List<SearchProduct>, searchKey: String?, page: Int, pageSize: Int) {
        if (page == 1) {
            // Fresh results start at the top, so the scroll sum is cleared before the list
            // changes.
            resetScrollOffset()
            if (productList.isEmpty()) {
                gridResultAdapter.setList(null)
                linearResultAdapter.setList(null)
                binding.refreshLayout.visibility = View.GONE
                binding.emptyResult.root.visibility = View.VISIBLE
                // Recommendations load for logged-out users, and for logged-in users only when
                // person_recommendation is 1. A missing user or setting clears the grid.
                if (UserManager.instance.isLogin) {
                    UserManager.instance.userInfo?.setting?.let {
                        if (it.person_recommendation == 1) {
                            getGuessLikeProduct()
                        } else {
                            guessLikeCellAdapter.setList(null)
                        }
                    } ?: let {
                        guessLikeCellAdapter.setList(null)
                    }
                } else {
                    getGuessLikeProduct()
                }
            } else {
                binding.refreshLayout.visibility = View.VISIBLE
                binding.emptyResult.root.visibility = View.GONE
                binding.refreshLayout.finishRefresh()
                // The search key goes to both adapters before the lists so the new rows are bound
                // with the current key.
                gridResultAdapter.setSearchKey(searchKey)
                linearResultAdapter.setSearchKey(searchKey)
                gridResultAdapter.setList(productList)
                linearResultAdapter.setList(productList)
            }
        } else {
            binding.refreshLayout.finishLoadMore()
            gridResultAdapter.addData(productList)
            linearResultAdapter.addData(productList)
        }
        // If fewer items than pageSize arrive, no page is left. For example, 13 items with a
        // pageSize of 20 stop load-more; an empty page 1 also stops it.
        binding.refreshLayout.setNoMoreData(productList.size < pageSize)
    }

    /**
     * Loads recommendations for the empty state. It strips "￥" from each show_price before
     * listing, and shows the server message or the mapped exception message on failure.
     */
    private fun getGuessLikeProduct() {
        HttpRetrofit.getInstance().apiService.guessWhatYouLike()
            .compose(RxHelper.schedulersTransformer()).compose(bindToLifecycle())
            .subscribe({ result: HttpResult<List<CommonGoods>, Any> ->
                if (result.isOk) {
                    result.content.forEach {
                        it.show_price = it.show_price!!.replace("￥", "")
                    }
                    guessLikeCellAdapter.setList(result.content)
                } else {
                    showMessage(result.msg)
                }
            }) { throwable: Throwable ->
                showMessage(HttpExceptionHandle.handleException(throwable).msg)
            }
    }

    /**
     * Fetches detail for one sale id at the given count, then passes it to parseProductInfo. The
     * cart icon uses the default count of 1; the popup's callbacks call it again on a count or
     * model change.
     */
    private fun getProductInfo(saleId: String, count: Int = 1) {
        HttpRetrofit.getInstance().apiService.getProductDetail(saleId, null, count).compose(bindToLifecycle())
            .compose(RxHelper.schedulersTransformer())
            .subscribe({ productInfoHttpResult: HttpResult<ProductInfo, Any> ->
                if (productInfoHttpResult.isOk) {
                    parseProductInfo(productInfoHttpResult.content, count)
                } else {
                    showMessage(productInfoHttpResult.msg)
                }
            }) { throwable: Throwable ->
                showMessage(HttpExceptionHandle.handleException(throwable).msg)
            }
    }

    /**
     * Strips "￥" from both prices, then fixes the model list. On a refetch the cached relationList
     * replaces the product's relations, and only the entry matching sale_id is marked selected.
     */
    private fun parseProductInfo(productInfo: ProductInfo, count: Int = 1) {
        productInfo.show_price = productInfo.show_price?.replace("￥", "")
        productInfo.new_sale_price = productInfo.new_sale_price?.replace("￥", "")
        if (relationList.isNotEmpty()) {
            relationList.forEach { it.isSelect = false }
            relationList.find { it.saleId == productInfo.sale_id }?.isSelect = true
            productInfo.relations.clear()
            productInfo.relations.addAll(relationList)
        } else {
            // First fetch: the entry matching sale_id is selected and moved to the front. If none
            // matches, the first entry is selected. If there are no relations at all, a single
            // entry is built from the model name, or default_text when that is empty, and marked
            // selected.
            if (productInfo.relations != null && productInfo.relations.isNotEmpty()) {
                val relation = productInfo.relations.find { it.saleId == productInfo.sale_id }
                if (relation == null) {
                    productInfo.relations.first().isSelect = true
                } else {
                    relation.isSelect = true
                    productInfo.relations.remove(relation)
                    productInfo.relations.add(0, relation)
                }
            } else {
                val model = if (productInfo.model.isNullOrEmpty()) getString(R.string.default_text) else productInfo.model!!
                val relation = ProductInfo.Relation(model, productInfo.sale_id, true)
                productInfo.relations = productInfo.relations ?: arrayListOf()
                productInfo.relations.add(relation)
            }
            // Caches the first fetch's choices so later model changes keep the same full list,
            // even if a refetch returns a different one.
            relationList.addAll(productInfo.relations)
        }
        // If the popup is already open, it is updated in place rather than stacked with a second
        // popup.
        if (selectModelPopup?.isShow == true) {
            selectModelPopup!!.setProductInfo(productInfo)
            selectModelPopup!!.refreshPage()
        } else {
            showSelectModel(productInfo, count)
        }
    }

    /**
     * Opens the model and count popup with keyboard auto-focus off and dragging disabled. The
     * dismiss callback clears relationList so the next cart tap rebuilds choices from the server.
     */
    private fun showSelectModel(productInfo: ProductInfo, count: Int = 1) {
        val builder = XPopup.Builder(context).popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .autoFocusEditText(false).setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    relationList.clear()
                }
            }).isLightStatusBar(true).autoOpenSoftInput(false).moveUpToKeyboard(true).enableDrag(false)
        // show() returns the popup view, which is cast back and kept so parseProductInfo can tell
        // whether it is open and refresh it.
        selectModelPopup = builder.asCustom(
            SelectModelPopup(requireActivity(), productInfo, count, 94, object : SelectModelPopup.Callback {
                // A count change refetches the shown model's sale_id with the new count. A model
                // change refetches with the default count of 1.
                override fun onCountChange(count: Int) {
                    getProductInfo((selectModelPopup?.productInfo ?: productInfo).sale_id, count)
                }

                override fun onChangeModel(saleId: String) {
                    getProductInfo(saleId)
                }

                override fun withOutLogin() {
                    goLogin()
                }

                // The right-hand button adds the chosen saleId and count to the cart.
                override fun onRightClick(count: Int, saleId: String) {
                    joinProductToCart(saleId, count)
                }
            })
        ).show() as SelectModelPopup
    }

    private fun goLogin() {
        ARouter.getInstance()
            .build("/account/login")
            .withTransition(R.anim.window_bottom_in, R.anim.fake_anim)
            .navigation(context)
    }

    /**
     * Sends a one-item cart request for saleId and count. The loading indicator is hidden on every
     * outcome. On success it posts RefreshShoppingCartEvent so cart views can reload.
     */
    private fun joinProductToCart(saleId: String, count: Int) {
        showLoading()
        val list: MutableList<ReqProduct2Cart> = ArrayList()
        list.add(ReqProduct2Cart(saleId, count, 0))
        HttpRetrofit.getInstance().apiService.joinProduct2ShoppingCart(list).compose(bindToLifecycle())
            .compose(RxHelper.schedulersTransformer())
            .subscribe({ result: HttpResult<ShoppingCartResult, Any> ->
                hideLoading()
                if (result.isOk) {
                    EventBus.getDefault().post(RefreshShoppingCartEvent())
                    showMessage(result.msg)
                } else {
                    // -1000: VIP authorisation missing, -1001: medicine authorisation missing
                    if (result.code == -1000) {
                        unVipAuth()
                    } else if (result.code == -1001) {
                        unMedicineAuth()
                    } else {
                        showMessage(result.msg)
                    }
                }
            }) { throwable: Throwable ->
                hideLoading()
                showMessage(HttpExceptionHandle.handleException(throwable).msg)
            }
    }

    /**
     * Both authorisation popups can be closed with back or an outside tap.
     */
    private fun unVipAuth() {
        XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).isLightStatusBar(true)
            .dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .asCustom(UnVIPAuthPopup(requireActivity()))
            .show()
    }

    private fun unMedicineAuth() {
        XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).isLightStatusBar(true)
            .dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .asCustom(UnMedicineAuthPopup(requireActivity()))
            .show()
    }
}
